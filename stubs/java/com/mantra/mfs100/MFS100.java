// Stand-in for the MFS100 fingerprint scanner SDK, a device SDK that no registry serves: it
// answers as one attached scanner that always reads the same finger.
package com.mantra.mfs100;

import java.io.ByteArrayOutputStream;

public class MFS100 {
    private static final int ERR_NOT_INIT = -1307;
    private static final int ERR_NO_DATA = -1140;
    private final MFS100Event event;
    private boolean initialised;

    public MFS100(MFS100Event event) {
        this.event = event;
    }

    public int Init() {
        initialised = true;
        return 0;
    }

    public int UnInit() {
        if (!initialised) return ERR_NOT_INIT;
        initialised = false;
        return 0;
    }

    public int LoadFirmware() {
        return 0;
    }

    public String GetCertification() {
        return "STAND-IN";
    }

    public DeviceInfo GetDeviceInfo() {
        return initialised ? new DeviceInfo() : null;
    }

    public String GetErrorMsg(int code) {
        switch (code) {
            case ERR_NOT_INIT: return "Device not initialized";
            case ERR_NO_DATA: return "Invalid or empty data";
            default: return "Error " + code;
        }
    }

    public int StopAutoCapture() {
        return initialised ? 0 : ERR_NOT_INIT;
    }

    /** Reads the finger: a ridge pattern, its BMP image and a template derived from it. */
    public int AutoCapture(FingerData data, int timeout, boolean detectFinger) {
        // The timeout and detectFinger arguments are ignored and the same pattern is returned at
        // once, whereas the MFS100 SDK waits up to the timeout for a finger on the scanner.
        if (!initialised) return ERR_NOT_INIT;
        if (data == null) return ERR_NO_DATA;
        int w = 40, h = 48;
        byte[] raw = new byte[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                double r = Math.hypot(x - w / 2.0, y - h / 2.0);
                raw[y * w + x] = (byte) ((int) r % 4 < 2 ? 40 : 220);
            }
        }
        byte[] iso = new byte[32];
        for (int i = 0; i < raw.length; i++) iso[i % 32] += raw[i];
        data.raw = raw;
        data.iso = iso;
        data.image = bmp(raw, w, h);
        data.width = w;
        data.height = h;
        data.quality = 80;
        return 0;
    }

    /** Match score 0..100: the share of equal template bytes; negative when a template is empty. */
    public int MatchISO(byte[] probe, byte[] gallery) {
        if (probe == null || gallery == null || probe.length == 0 || gallery.length == 0) return ERR_NO_DATA;
        int n = Math.min(probe.length, gallery.length), same = 0;
        for (int i = 0; i < n; i++) if (probe[i] == gallery[i]) same++;
        return same * 100 / Math.max(probe.length, gallery.length);
    }

    private static byte[] bmp(byte[] gray, int w, int h) {
        int row = (w * 3 + 3) & ~3, size = 54 + row * h;
        ByteArrayOutputStream out = new ByteArrayOutputStream(size);
        int[] header = {'B', 'M', size, size >> 8, size >> 16, size >> 24, 0, 0, 0, 0, 54, 0, 0, 0, 40, 0, 0, 0,
                w, w >> 8, 0, 0, h, h >> 8, 0, 0, 1, 0, 24, 0};
        for (int b : header) out.write(b);
        for (int i = header.length; i < 54; i++) out.write(0);
        for (int y = h - 1; y >= 0; y--) {
            for (int x = 0; x < w; x++) for (int c = 0; c < 3; c++) out.write(gray[y * w + x]);
            for (int p = w * 3; p < row; p++) out.write(0);
        }
        return out.toByteArray();
    }
}
