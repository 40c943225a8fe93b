// Stand-in for the JX printer SDK, a device SDK that no registry serves: its logger, which also keeps the lines in memory.
package com.brirorex.printer.jxsdk;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class JXLog {
    private static final List<String> LINES = new ArrayList<>();

    public static void d(String tag, String msg) {
        synchronized (LINES) {
            LINES.add(tag + ": " + msg);
        }
        Log.d(tag, msg);
    }

    public static List<String> lines() {
        synchronized (LINES) {
            return new ArrayList<>(LINES);
        }
    }

    public static void clear() {
        synchronized (LINES) {
            LINES.clear();
        }
    }
}
