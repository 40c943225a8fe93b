/*
 * The singleton's connection is replaced under its lock. type records how the connection was made,
 * and is 0 when there is none.
 */
package com.sylavan.Printer;

import com.brirorex.printer.jxsdk.JXPrinter;

/**
 * Holds the one printer connection of the app. A new connection replaces the previous one.
 */
public class PrinterManager {
    public static final int CONNECT_BLUETOOTH = 1;
    private static PrinterManager instance;
    private JXPrinter printer;
    private int type;

    private PrinterManager() {
    }

    public static synchronized PrinterManager getInstance() {
        if (instance == null) {
            instance = new PrinterManager();
        }
        return instance;
    }

    /**
     * The old printer is disconnected before the new attempt. A failed attempt therefore leaves no
     * printer, type 0, and isConnected false.
     */
    public synchronized boolean connectBluetooth(String address) {
        if (printer != null) {
            printer.disconnect();
        }
        JXPrinter candidate = new JXPrinter();
        if (!candidate.connect(address)) {
            printer = null;
            type = 0;
            return false;
        }
        printer = candidate;
        type = CONNECT_BLUETOOTH;
        return true;
    }

    public int getType() {
        return type;
    }

    public boolean isConnected() {
        // Needs both a held printer and a live link; getPrinter may still return null.
        return printer != null && printer.isConnected();
    }

    public JXPrinter getPrinter() {
        return printer;
    }
}
