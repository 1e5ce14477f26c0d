// Stand-in for the Julike cash drawer SDK (com.julike.jar; not served here; a device that can't be had): only the
// members this app calls. Opens no drawer; records every value written and counts the opens (CashBoxUtils opens
// the drawer by writing 5, then 4 after 100 ms).
package com.julike.jar;

import java.util.ArrayList;
import java.util.List;

public class Julijar {

    private static final List<Integer> writes = new ArrayList<>();
    private static int openCount;

    public void wirite(int value) {
        synchronized (writes) {
            writes.add(value);
            if (value == 5) {
                openCount++;
            }
        }
    }

    public static int getOpenCount() {
        synchronized (writes) {
            return openCount;
        }
    }

    public static List<Integer> getWrites() {
        synchronized (writes) {
            return new ArrayList<>(writes);
        }
    }
}
