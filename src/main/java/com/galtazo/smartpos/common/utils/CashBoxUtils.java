/*
 * Opens the cash drawer through Julijar by writing 5 and then, 100 ms later, writing 4; the class
 * exposes one lazily created shared instance.
 */
package com.galtazo.smartpos.common.utils;

import android.os.Handler;

import com.julike.jar.Julijar;

public class CashBoxUtils {
    private static CashBoxUtils instance;
    public static CashBoxUtils getInstance(){
        if (instance==null){
            synchronized (CashBoxUtils.class){
                if (instance==null){
                    instance=new CashBoxUtils();
                }
            }
        }
        return instance;
    }
    /**
     * new Handler() binds to the calling thread's Looper, so this must be called from a thread
     * that has one, such as the main thread.
     */
    public void openCashBox(){
        new Julijar().wirite(5);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                new Julijar().wirite(4);
            }
        }, 100);
    }
}
