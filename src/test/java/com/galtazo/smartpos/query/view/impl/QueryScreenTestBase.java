package com.galtazo.smartpos.query.view.impl;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtazo.smartpos.AppTestBase;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.application.view.impl.MainActivity;
import com.galtazo.smartpos.db.entity.DaoSession;

import org.robolectric.shadows.ShadowDialog;


import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps shared by the tests of the screens in this package: the main menu, dialogs, taps, uploads. */
public abstract class QueryScreenTestBase extends AppTestBase {

    /** Opens the main menu, taps the entry and returns the screen it shows. */
    static <T extends Fragment> T openMenu(MainActivity main, String entry, Class<T> screen) {
        click(main.getWindow().getDecorView(), R.id.imgMenu);
        tap(laidOut(ShadowDialog.getLatestDialog().getWindow().getDecorView()), entry);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Screens switched away from stay in the manager, hidden; only the shown one counts.
            if (screen.isInstance(f) && !f.isHidden()) {
                return screen.cast(f);
            }
        }
        throw new AssertionError(entry + " not shown");
    }

    /** Taps where the text shows: the first clickable view under the finger gets the tap. */
    static void tap(View root, String text) {
        View view = find(root, text);
        assertTrue("no visible view shows " + text, view != null);
        // A text view is seldom clickable itself; the tap goes to the row or button around it.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }


    static View latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return laidOut(dialog.getWindow().getDecorView());
    }

    static <V extends View> V laidOut(V view) {
        // A RecyclerView creates its rows only during layout. The area is 1000 px wide and at most
        // 800 px high, so rows below that are not there to find.
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    /** A user's pause: debounced searches and fast-click guards settle. */
    static void pause() throws InterruptedException {
        // 600 ms is longer than those windows.
        Thread.sleep(600);
        idle();
    }

    /** The upload action of the service the app started last. */
    String nextUpload() {
        Intent last = null;
        // Drains every started service and keeps the last. Earlier starts are lost, the next call
        // sees only later starts, and null means none.
        for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
            last = next;
        }
        return last == null ? null : last.getStringExtra("syncMsg");
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static DaoSession dao() {
        return BaseApplication.getBaseApplication().getDaoInstant();
    }

    static String shop() {
        String shop = BaseApplication.getBaseApplication().getShopId();
        // Rows are inserted under this id, so an empty one fails here first.
        assertFalse(shop.isEmpty());
        return shop;
    }
}
