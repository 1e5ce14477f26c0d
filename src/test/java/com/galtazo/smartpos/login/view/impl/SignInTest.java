/*
 * Signs in through LoginFragment's binding: the test sets its fields, clicks login, and waits on
 * the shop grid and the activity started next. A manager and shop created on Backend first supply
 * real credentials and one shop. The tests check MainActivity and its menu, the remembered
 * account, field validation, and the password visibility checkbox.
 */
package com.galtazo.smartpos.login.view.impl;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.View;

import com.blankj.utilcode.utils.SPUtils;
import com.galtazo.smartpos.AppTestBase;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.view.impl.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signing in from the launcher: account and password, the manager's shop grid, the main screen.
 */
public class SignInTest extends AppTestBase {

    /**
     * Takes the first fragment as the login screen.
     */
    private LoginFragment loginFragment(EntryActivity entry) {
        return (LoginFragment) entry.getSupportFragmentManager().getFragments().get(0);
    }

    /**
     * Only sets the fields and taps; callers await whatever response they expect.
     */
    private void signIn(LoginFragment login, String account, String password) {
        login.binding.edLoginAccount.setText(account);
        login.binding.edLoginPassword.setText(password);
        login.binding.btnLogin.performClick();
    }

    @Test
    public void signInChooseShopOpensMainAndRemembersAccount() throws Exception {
        registerManager(PHONE, PASSWORD);
        createShopOnServer(PHONE, PASSWORD, "测试便利店");
        EntryActivity entry = launchToSignIn();
        final LoginFragment login = loginFragment(entry);

        signIn(login, PHONE, PASSWORD);
        final RecyclerView grid = login.binding.rvShop;
        // One shop gives two tiles: the shop itself and one more tile.
        await(() -> login.binding.relChooseShop.getVisibility() == View.VISIBLE && grid.getChildCount() == 2);
        assertTrue(visibleTexts(grid).contains("测试便利店"));
        grid.getChildAt(0).findViewById(R.id.relItemShop).performClick();
        clickText(login.getView(), "进入收银");
        await(() -> shadowOf(entry).peekNextStartedActivity() != null);

        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // MainActivity is built from the captured intent so it gets the extras the login screen
        // put in it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        assertTrue(visibleTexts(main.getWindow().getDecorView()).contains("测试便利店"));
        click(main.getWindow().getDecorView(), R.id.imgMenu);
        List<String> menu = visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(menu.toString(), menu.containsAll(Arrays.asList("结账", "订单", "退货历史", "销售退货", "会员", "交班",
                "商品管理", "采购入库", "库存管理", "优惠活动", "报表", "系统设置")));
        assertEquals(PHONE, new SPUtils("account").getString("account"));
        assertNotEquals(PASSWORD, new SPUtils("account").getString("password")); // only its hash is kept
    }

    @Test
    public void wrongPasswordAndEmptyFieldsAreRefused() throws Exception {
        registerManager(PHONE, PASSWORD);
        LoginFragment login = loginFragment(launchToSignIn());
        // Its view made again on the same fragment (as on return from a back stack) still works.
        login.getFragmentManager().beginTransaction().detach(login).commitNow();
        login.getFragmentManager().beginTransaction().attach(login).commitNow();
        idle();

        // Empty fields are refused locally, so each toast is checked at once without waiting.
        signIn(login, "", PASSWORD);
        assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());
        signIn(login, PHONE, "");
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());

        signIn(login, PHONE, "wrong-password");
        // A wrong password needs the server's answer, hence the await, and leaves the login panel
        // on screen.
        await(() -> "授权失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, login.binding.linLogin.getVisibility());
    }

    @Test
    public void checkboxShowsAndHidesThePassword() throws Exception {
        LoginFragment login = loginFragment(launchToSignIn());
        login.binding.edLoginPassword.setText("abc");
        assertEquals(View.VISIBLE, login.binding.cbLoginPassword.getVisibility());

        login.binding.cbLoginPassword.setChecked(true);
        // Masking with TYPE_MASK_VARIATION compares only the variation bits; the class bits set
        // with it would otherwise break equality.
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
                login.binding.edLoginPassword.getInputType() & InputType.TYPE_MASK_VARIATION);
        login.binding.cbLoginPassword.setChecked(false);
        assertEquals(InputType.TYPE_TEXT_VARIATION_PASSWORD,
                login.binding.edLoginPassword.getInputType() & InputType.TYPE_MASK_VARIATION);
    }
}
