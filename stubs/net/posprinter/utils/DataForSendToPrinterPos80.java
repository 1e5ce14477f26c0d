// Stand-in for the XPrinter POS printer SDK (net.posprinter; not served here; a device that can't be had): only the
// members this app calls. Builds the ESC/POS byte commands of an 80 mm printer.
package net.posprinter.utils;

public class DataForSendToPrinterPos80 {

    // ESC @
    public static byte[] initializePrinter() {
        return new byte[]{0x1B, 0x40};
    }

    // GS ! n
    public static byte[] selectCharacterSize(int n) {
        return new byte[]{0x1D, 0x21, (byte) n};
    }

    // ESC p m t1 t2: drawer kick pulse on pin m, on time t1, off time t2
    public static byte[] creatCashboxContorlPulse(int m, int t1, int t2) {
        return new byte[]{0x1B, 0x70, (byte) m, (byte) t1, (byte) t2};
    }
}
