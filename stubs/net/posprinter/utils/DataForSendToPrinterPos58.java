// Stand-in for the XPrinter POS printer SDK (net.posprinter; not served here; a device that can't be had): only the
// members this app calls. Builds the ESC/POS byte commands of a 58 mm printer.
package net.posprinter.utils;

public class DataForSendToPrinterPos58 {

    // LF
    public static byte[] printAndFeedLine() {
        return new byte[]{0x0A};
    }
}
