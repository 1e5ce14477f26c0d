// Stand-in for the XPrinter POS printer SDK (net.posprinter; not served here; a device that can't be had): only the
// members this app calls. Reports one virtual USB printer, whose output PosprinterService keeps.
package net.posprinter.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class PosPrinterDev {

    public static final String STAND_IN_USB_PATH = "stand-in-usb-printer";

    public static List<String> GetUsbPathNames(Context context) {
        List<String> names = new ArrayList<>();
        names.add(STAND_IN_USB_PATH);
        return names;
    }
}
