package com.galtazo.smartpos.query.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtazo.smartpos.AppTestBase;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.view.impl.MainActivity;
import com.galtazo.smartpos.db.entity.Category;
import com.galtazo.smartpos.db.entity.Goods;
import com.galtazo.smartpos.db.util.DbUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Steps for the goods and purchase screens as a user drives them from the main screen, and the shop data they
 * start from. Process-wide statics (DAO helpers, EventBus) are renewed for each test's app.
 */
public abstract class ShopScreenTestBase extends AppTestBase {

    /** Process-wide statics outlive a test's app (in a device the process ends): fresh DAOs, a fresh EventBus. */
    @Before
    public void forgetOpenedActivities() {
        // opened is static. Without this, the next test's closeFinished would tear down activities
        // from a previous test.
        opened.clear();
    }

    /** Opens the menu dialog and taps the tile with this name; returns the fragment shown. */
    public static <T extends Fragment> T openMenuEntry(MainActivity main, String name, Class<T> type) {
        click(main.getWindow().getDecorView(), R.id.imgMenu);
        tap(dialogRoot(), name);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // isVisible also needs the fragment added with its view attached, which is stricter
            // than not hidden.
            if (type.isInstance(f) && f.isVisible()) {
                return type.cast(f);
            }
        }
        throw new AssertionError(name + " not shown");
    }

    public static View dialogRoot() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Taps the view showing this text, or its nearest parent that listens for clicks. */
    public static void tap(View root, String text) {
        // Destroys finished activities first, so the tap meets the same activities a device would
        // show.
        closeFinished();
        View v = find(root, text);
        assertTrue("no view shows " + text, v != null);
        // Stops at the root, whose parent is not a View. If nothing up there listens, performClick
        // does nothing.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }


    /** The texts of each row of a list, one string a row. */
    public static List<String> rows(RecyclerView list) {
        // Pending updates are bound first. Only rows the list has laid out are children, so rows
        // outside it are missing.
        idle();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(String.join(" ", visibleTexts(list.getChildAt(i))));
        }
        return out;
    }

    /** The number of lines a quick adapter holds (its empty view is a row too). */
    public static int lines(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The upload actions started since the last call (syncMsg of each UploadDbService start). */
    public static List<String> uploads(Activity activity) {
        List<String> out = new ArrayList<>();
        Intent i;
        // Drains the queue. Starts without a syncMsg are dropped, and those returned are gone for
        // the next call.
        while ((i = shadowOf(activity).getNextStartedService()) != null) {
            if (i.getStringExtra("syncMsg") != null) {
                out.add(i.getStringExtra("syncMsg"));
            }
        }
        return out;
    }

    /** Keys of a hardware scanner: the digits, then Enter, through the activity. */
    public static void scan(Activity activity, String code) {
        for (char c : (code + "\n").toCharArray()) {
            // Digits only: '7' gives KEYCODE_0 + 7, which is KEYCODE_7; any other character maps
            // to an unrelated key.
            int key = c == '\n' ? KeyEvent.KEYCODE_ENTER : KeyEvent.KEYCODE_0 + (c - '0');
            // Each key is pressed and released through the activity, as a device's keys arrive.
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }
        idle();
    }

    public static void enter(View field) {
        // Only the press is sent, with no release.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idle();
    }

    public static Category category(String name, String parentId) {
        Category c = new Category();
        c.setName(name);
        c.setParent_id(parentId);
        DbUtil.getCategoryDBHelper().insert(c);
        return c;
    }

    public static Goods goods(String name, String barcode, String categoryId, int stock, String price, int monthly) {
        Goods g = new Goods();
        g.setName(name);
        g.setBar_code(barcode);
        g.setCategory_id(categoryId);
        g.setUnit("瓶");
        g.setStock(stock);
        g.setSell_price(price);
        g.setCost_price("2.00");
        g.setMember_price(price);
        DbUtil.getGoodsDbHelper().insertOrReplace(g);
        g.setMonthly_sale_amount(monthly);
        DbUtil.getGoodsDbHelper().insertOrReplace(g);
        // Returns the row as read back from the database, not the object built here.
        return DbUtil.getGoodsDbHelper().queryById(g.getId());
    }

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** Destroys the activities that finished, as Android does before the user's next tap. */
    public static void closeFinished() {
        // Iterates a copy because matching controllers are removed from opened inside the loop.
        for (ActivityController<?> c : new ArrayList<>(opened)) {
            if (c.get().isFinishing()) {
                // Same order as the lifecycle: pause, stop, then destroy.
                c.pause().stop().destroy();
                opened.remove(c);
            }
        }
    }

    /** Starts the activity the last one asked for, after destroying those that finished (Android would). */
    public static <T extends Activity> T started(Activity from, Class<T> type) {
        closeFinished();
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails if the last activity asked for is another class; with none asked for, next is null
        // and this throws.
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Built from the requested intent so its extras arrive; setup takes it to resumed.
        ActivityController<T> controller = Robolectric.buildActivity(type, next).setup();
        opened.add(controller);
        idle();
        return controller.get();
    }

    /** Fills the editable cells of a purchase/batch row. */
    public static void fillRow(RecyclerView list, int row, String name, String sellPrice, String memberPrice, String price, String count) {
        // row counts laid-out children, not adapter positions.
        View r = list.getChildAt(row);
        String[] values = {name, sellPrice, memberPrice, price, count};
        int[] ids = {R.id.tvPurchaseGoodsName, R.id.tvPurchaseGoodsSellPrice, R.id.tvPurchaseMemberPrice, R.id.tvPurchasePrice,
                R.id.tvPurchaseCount};
        for (int i = 0; i < ids.length; i++) {
            // A null value leaves that cell as it is.
            if (values[i] != null) {
                ((TextView) r.findViewById(ids[i])).setText(values[i]);
            }
        }
        idle();
    }
}
