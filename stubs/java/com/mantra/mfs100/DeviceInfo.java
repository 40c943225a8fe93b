// Stand-in for the MFS100 fingerprint scanner SDK, a device SDK that no registry serves.
package com.mantra.mfs100;

public class DeviceInfo {
    public String SerialNo() {
        return "STANDIN-0001";
    }

    public String Make() {
        return "MANTRA";
    }

    public String Model() {
        return "MFS100";
    }
}
