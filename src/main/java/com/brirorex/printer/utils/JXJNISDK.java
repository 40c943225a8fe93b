/*
 * Loads the native jxsdk library once per process through init and declares two native methods,
 * crc and checkPrinter, whose work is done in that library.
 */
package com.brirorex.printer.utils;

import com.brirorex.printer.jxsdk.JXLog;

public class JXJNISDK
{
    private static boolean isInit = false; // JNI库是否已经初始化

    // 加载JXSDK库
    public static void init()
    {
        if (!isInit)
        {
            System.loadLibrary("jxsdk");
            isInit = true;
            JXLog.d("JXJNISDK", "JNI inited");
        }
    }

    public native int crc(byte[] buff);
    public native byte[] checkPrinter(long deviceHandle,long hAdapter);

}
