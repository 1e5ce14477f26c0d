package com.galtazo.smartpos;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.utils.SPUtils;
import com.galtazo.model.entity.login.RegisterBody;
import com.galtazo.model.entity.login.ShopModel;
import com.galtazo.model.network.HttpInterceptor;
import com.galtazo.model.network.HttpLoginInterceptor;
import com.galtazo.model.network.HttpRegisterInterceptor;
import com.galtazo.model.network.HttpRepository;
import com.galtazo.smartpos.application.view.impl.MainActivity;
import com.galtazo.smartpos.common.utils.ClickUtils;
import com.galtazo.smartpos.common.utils.XPrinterUtils;
import com.galtazo.smartpos.db.util.DbUtil;
import com.galtazo.smartpos.login.view.impl.EntryActivity;
import com.galtazo.smartpos.login.view.impl.SignInSteps;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the back-end stand-in on base_url's port and the app as Android would (BaseApplication from the
 * manifest, then the launcher activity), with helpers to wait for the app's background work.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public abstract class AppTestBase {

    protected static final String PHONE = "13800138000";
    protected static final String PASSWORD = "secret1";

    protected Application app;

    /** An exception that escaped a background thread (the crash reporter would end the process). */
    protected static volatile Throwable uncaught;

    /**
     * Robolectric makes a new application for each test in the same class loader, so the app's static
     * state (DbUtil's helpers over the last database, the printer singleton, the click timer, the default
     * EventBus with the earlier screens and sticky messages, a printer output file set by a test) is
     * cleared as a new process would have it.
     */
    private static void clearStaticState() throws Exception {
        // Drops a printer output path that an earlier test may have set.
        System.clearProperty("pos.printer.out");
        // With defaultInstance null, the next EventBus.getDefault() builds a new bus with no
        // subscribers or sticky events.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        for (Class<?> type : new Class<?>[]{DbUtil.class, XPrinterUtils.class, ClickUtils.class}) {
            for (Field field : type.getDeclaredFields()) {
                // Final statics are skipped because reflection cannot set them.
                if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                    field.setAccessible(true);
                    // Long fields such as the click timer go back to 0 and the rest to null. A
                    // static int or other primitive would fail here, so these classes may hold
                    // only long and reference statics.
                    field.set(null, field.getType() == long.class ? (Object) 0L : null);
                }
            }
        }
    }

    @Before
    public void startBackend() throws Exception {
        clearStaticState();
        app = RuntimeEnvironment.getApplication();
        uncaught = null;
        // Records the error instead of letting the process end; stopBackend then fails the test
        // with it.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            e.printStackTrace();
            uncaught = e;
        });
        Backend.start(backendPort());
        // Granted before any screen asks for it.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void stopBackend() {
        // The back-end is stopped first, then a background error fails the test.
        Backend.stop();
        if (uncaught != null) {
            throw new AssertionError("uncaught in a background thread", uncaught);
        }
    }

    /** The port of base_url, where the app looks for its back-end. */
    protected int backendPort() {
        return okhttp3.HttpUrl.parse(app.getString(R.string.base_url)).port();
    }

    protected HttpRepository repository(okhttp3.Interceptor interceptor) {
        return new HttpRepository(app.getString(R.string.base_url), app, interceptor);
    }

    /** A manager account on the server, as registration makes it. */
    protected void registerManager(String phone, String password) {
        repository(new HttpRegisterInterceptor(app)).getCode(phone, 1).blockingFirst();
        RegisterBody body = new RegisterBody();
        body.setPhone(phone);
        body.setPassword(password);
        body.setCode(Backend.codeSentTo(phone));
        repository(new HttpRegisterInterceptor(app)).register(body).blockingFirst();
    }

    /** A shop of that manager on the server; returns its id. */
    protected String createShopOnServer(String phone, String password, String name) {
        // Signs in only to get a token for createShop.
        String token = repository(new HttpLoginInterceptor(app)).login(phone, password).blockingFirst().getAccess_token();
        SPUtils login = new SPUtils("login");
        String saved = login.getString("token");
        // The manager's token is swapped in for the createShop call only.
        login.putString("token", token);
        ShopModel shop = new ShopModel();
        shop.setName(name);
        String id = repository(new HttpInterceptor(app)).createShop(shop).blockingFirst().getData();
        // The earlier token is put back, so the app's own login state is as it was.
        login.putString("token", saved);
        return id;
    }

    /** Launches the launcher activity; with no valid login it sends the user to EntryActivity. */
    protected EntryActivity launchToSignIn() {
        // setup() runs create, start and resume. With no valid login, MainActivity starts
        // EntryActivity.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(EntryActivity.class.getName(), next.getComponent().getClassName());
        // Built from the intent MainActivity sent, so EntryActivity gets the same extras.
        EntryActivity entry = Robolectric.buildActivity(EntryActivity.class, next).setup().get();
        idle();
        return entry;
    }

    /** A manager with one shop, signed in through the sign-in screen, on the main screen. */
    protected MainActivity signedInMain() throws Exception {
        return signedInMain(() -> { });
    }

    /**
     * The same, with what seed stores already in the shop's database when the main screen starts (its
     * screens are all made then), as on a till that has synced before.
     */
    protected MainActivity signedInMain(Runnable seed) throws Exception {
        registerManager(PHONE, PASSWORD);
        createShopOnServer(PHONE, PASSWORD, "测试便利店");
        Intent intent = SignInSteps.signInAndChooseFirstShop(launchToSignIn(), PHONE, PASSWORD);
        // Runs after sign-in has chosen the shop and before MainActivity is built, so its screens
        // see the seeded rows.
        seed.run();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return main;
    }

    /** Runs the main looper until the condition holds (background requests run on their own threads). */
    public static void await(Callable<Boolean> condition) throws Exception {
        // 300 rounds with a 20 ms sleep each, about 6 s plus the work, before the wait fails.
        for (int i = 0; i < 300; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        // The last toast usually tells why the app stopped short.
        fail("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
    }

    protected static void idle() {
        ShadowLooper.idleMainLooper();
    }

    protected static void click(View root, int id) {
        View view = root.findViewById(id);
        view.performClick();
        idle();
    }

    /** Clicks the visible view that shows this text. */
    public static void clickText(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            fail("no visible view shows " + text);
        }
        view.performClick();
        idle();
    }

    /** The visible view that shows this text, or null. */
    public static View find(View view, String text) {
        // Hidden views are skipped, and so are all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Matches the whole text exactly. The first match in depth-first order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Sets the text directly, so no key events are sent.
     */
    protected static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    protected static List<String> visibleTexts(View view) {
        List<String> out = new ArrayList<>();
        collectTexts(view, out);
        return out;
    }

    private static void collectTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    protected static void writePng(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The root must be laid out first: a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File("target", name))) {
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
