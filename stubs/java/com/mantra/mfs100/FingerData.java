// Stand-in for the MFS100 fingerprint scanner SDK, a device SDK that no registry serves.
package com.mantra.mfs100;

/** One capture, filled in by MFS100.AutoCapture. */
public class FingerData {
    byte[] image = new byte[0];
    byte[] raw = new byte[0];
    byte[] iso = new byte[0];
    int quality;
    int width;
    int height;

    public byte[] FingerImage() { return image; }
    public byte[] RawData() { return raw; }
    public byte[] ISOTemplate() { return iso; }
    public int Quality() { return quality; }
    public int Nfiq() { return quality >= 70 ? 1 : 3; }
    public double WSQCompressRatio() { return 10; }
    public double InWidth() { return width / 500.0; }
    public double InHeight() { return height / 500.0; }
    public double InArea() { return InWidth() * InHeight(); }
    public int Resolution() { return 500; }
    public int GrayScale() { return 256; }
    public int Bpp() { return 8; }
    public String WSQInfo() { return "WSQ " + width + "x" + height; }
}
