// Stand-in for the JX printer SDK, a device SDK that no registry serves: the printer status flags.
package com.brirorex.printer.model;

public class JXPrinterStatus {
    public boolean isBatteryLow;
    public boolean isOverHeat;
    public boolean isNoPaper;
    public boolean isCoverOpened;
}
