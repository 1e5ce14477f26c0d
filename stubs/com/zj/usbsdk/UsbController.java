// Stand-in for the Zijiang USB printer SDK (com.zj.usbsdk; not served here; a device that can't be had): only the
// members this app calls. No USB printer is ever found (getDev gives null) and the paper status reads as present;
// what is sent is kept: every byte[] (text as bytes of the given charset) is appended to the file named by System
// property "pos.printer.out", else to <files dir>/printer-out.bin, and the bytes sent since the last close() make
// the last job (getLastJob).
package com.zj.usbsdk;

import android.app.Activity;
import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class UsbController {

    private static final Object lock = new Object();
    private static ByteArrayOutputStream currentJob = new ByteArrayOutputStream();
    private static volatile byte[] lastJob;

    private final Context context;

    public UsbController(Activity activity, Handler handler) {
        this.context = activity.getApplicationContext();
    }

    /**
     * Bytes sent since the last close(), or the finished job when nothing was sent since; null before any send.
     */
    public static byte[] getLastJob() {
        return lastJob;
    }

    public UsbDevice getDev(int vid, int pid) {
        return null;
    }

    public boolean isHasPermission(UsbDevice device) {
        return device != null;
    }

    public void getPermission(UsbDevice device) {
    }

    public void close() {
        synchronized (lock) {
            currentJob = new ByteArrayOutputStream();
        }
    }

    public void sendByte(byte[] bytes, UsbDevice device) {
        if (bytes == null) {
            return;
        }
        synchronized (lock) {
            try (FileOutputStream out = new FileOutputStream(outFile(), true)) {
                out.write(bytes);
            } catch (IOException e) {
                e.printStackTrace();
            }
            currentJob.write(bytes, 0, bytes.length);
            lastJob = currentJob.toByteArray();
        }
    }

    public void sendMsg(String msg, String charset, UsbDevice device) {
        try {
            sendByte(msg.getBytes(charset), device);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Printer status byte; 0x38 would mean out of paper.
     */
    public int revByte(UsbDevice device) {
        return 0;
    }

    private File outFile() {
        String path = System.getProperty("pos.printer.out");
        if (path != null && !path.isEmpty()) {
            return new File(path);
        }
        return new File(context.getFilesDir(), "printer-out.bin");
    }
}
