// Stand-in for the XPrinter POS printer SDK (net.posprinter; not served here; a device that can't be had): only the
// members this app calls. The bound service's binder connects to the virtual printer at once and keeps what it is
// sent: every byte[] of a job is appended to the file named by System property "pos.printer.out", else to
// <files dir of the connecting context>/printer-out.bin, and the last job is kept in memory (getLastJob).
package net.posprinter.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import net.posprinter.posprinterface.IMyBinder;
import net.posprinter.posprinterface.ProcessData;
import net.posprinter.posprinterface.UiExecute;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class PosprinterService extends Service {

    private static volatile byte[] lastJob;

    private final MyBinder binder = new MyBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Bytes of the last job written through any binder, in the order sent; null before the first job.
     */
    public static byte[] getLastJob() {
        return lastJob;
    }

    public static class MyBinder extends Binder implements IMyBinder {

        private Context context;

        @Override
        public void connectUsbPort(Context context, String usbPathName, UiExecute execute) {
            this.context = context.getApplicationContext();
            execute.onsucess();
        }

        /**
         * Fails when no port was connected before, like the device would.
         */
        @Override
        public void writeDataByYouself(UiExecute execute, ProcessData processData) {
            if (context == null) {
                execute.onfailed();
                return;
            }
            List<byte[]> list = processData.processDataBeforeSend();
            ByteArrayOutputStream job = new ByteArrayOutputStream();
            try (FileOutputStream out = new FileOutputStream(outFile(), true)) {
                for (byte[] data : list) {
                    if (data == null) {
                        continue;
                    }
                    out.write(data);
                    job.write(data);
                }
            } catch (IOException e) {
                e.printStackTrace();
                execute.onfailed();
                return;
            }
            lastJob = job.toByteArray();
            execute.onsucess();
        }

        private File outFile() {
            String path = System.getProperty("pos.printer.out");
            if (path != null && !path.isEmpty()) {
                return new File(path);
            }
            return new File(context.getFilesDir(), "printer-out.bin");
        }
    }
}
