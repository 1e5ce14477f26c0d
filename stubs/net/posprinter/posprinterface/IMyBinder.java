// Stand-in for the XPrinter POS printer SDK (net.posprinter; not served here; a device that can't be had): only the
// members this app calls. The binder handed out by PosprinterService.
package net.posprinter.posprinterface;

import android.content.Context;

public interface IMyBinder {

    void connectUsbPort(Context context, String usbPathName, UiExecute execute);

    void writeDataByYouself(UiExecute execute, ProcessData processData);
}
