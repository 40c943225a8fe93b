// Stand-in for the JX printer SDK, a device SDK that no registry serves: a ready printer that logs each command through JXLog.
package com.brirorex.printer.jxsdk;

import android.bluetooth.BluetoothAdapter;
import android.graphics.Bitmap;

import com.brirorex.printer.model.JXPrinterStatus;

public class JXPrinter {
    private static final String TAG = "JXPrinter";
    /** False simulates a printer that is switched off: connect() fails. */
    public static volatile boolean poweredOn = true;
    private volatile String address;

    public boolean connect(String address) {
        if (!poweredOn || !BluetoothAdapter.checkBluetoothAddress(address)) {
            JXLog.d(TAG, "connect failed " + address);
            return false;
        }
        this.address = address;
        JXLog.d(TAG, "connect " + address);
        return true;
    }

    public void disconnect() {
        JXLog.d(TAG, "disconnect " + address);
        address = null;
    }

    public boolean isConnected() {
        return address != null;
    }

    private boolean command(String line) {
        if (!isConnected()) {
            return false;
        }
        JXLog.d(TAG, line);
        return true;
    }

    public JXPrinterStatus gj_info_printer_status() {
        return command("gj_info_printer_status") ? new JXPrinterStatus() : null;
    }

    public boolean gj_motor_control(int mode, int forward, int backward) {
        return command("gj_motor_control " + mode + " " + forward + " " + backward);
    }

    public boolean esc_align(int align) {
        return command("esc_align " + align);
    }

    public boolean esc_bold(boolean bold) {
        return command("esc_bold " + bold);
    }

    public boolean esc_character_size(int size) {
        return command("esc_character_size " + size);
    }

    public boolean esc_print_text(String text) {
        return command("esc_print_text " + text);
    }

    public boolean esc_reset() {
        return command("esc_reset");
    }

    public boolean esc_print_formfeed() {
        return command("esc_print_formfeed");
    }

    public boolean esc_relative_print_position(int position) {
        return command("esc_relative_print_position " + position);
    }

    public boolean esc_absolute_print_position(int position) {
        return command("esc_absolute_print_position " + position);
    }

    public boolean esc_bitmap_mode(int mode, Bitmap bitmap) {
        return command("esc_bitmap_mode " + mode + " " + bitmap.getWidth() + "x" + bitmap.getHeight());
    }
}
