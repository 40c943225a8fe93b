// Stand-in for the MFS100 fingerprint scanner SDK, a device SDK that no registry serves.
package com.mantra.mfs100;

public interface MFS100Event {
    void OnDeviceAttached(int vid, int pid, boolean hasPermission);

    void OnDeviceDetached();

    void OnHostCheckFailed(String err);
}
