/*
 * Tests registration, adding a shop, and the protocol link on the sign-in screen under
 * Robolectric. Each test clicks views, then checks toasts, visible texts, shared preferences, and
 * the activity the screen starts next. The registration code is read back from Backend.codeSentTo,
 * so the test types the code the server sent. withHint finds form fields by hint text. fillShop
 * uses it to fill the shop form that registration and shop creation share, including its region
 * and type pickers.
 */
package com.galtazo.smartpos.login.view.impl;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.utils.SPUtils;
import com.galtazo.smartpos.AppTestBase;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.view.impl.MainActivity;
import com.galtazo.smartpos.setting.view.WebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Registration, adding a shop from the shop grid, and the protocol link, from the sign-in screen.
 */
public class RegisterTest extends AppTestBase {

    /**
     * Depth-first search returning the first TextView, EditText included, whose hint equals the
     * text, or null if none matches. String.valueOf turns a missing hint into "null" instead of
     * throwing.
     */
    private static TextView withHint(View view, String hint) {
        if (view instanceof TextView && hint.equals(String.valueOf(((TextView) view).getHint()))) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withHint(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Fills the shop form as a user does: texts, the region picker (广东/广州/天河) and a shop type from the server. */
    private void fillShop(View form, String name) throws Exception {
        withHint(form, "店铺名称").setText(name);
        withHint(form, "详细地址").setText("天河路1号");
        withHint(form, "联系人").setText("张三");
        withHint(form, "联系电话").setText("02012345678");
        withHint(form, "烟草专卖许可证号").setText("440100000001");
        ((View) withHint(form, "请选择地区").getParent()).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        idle();
        assertTrue(visibleTexts(form).toString(), visibleTexts(form).contains("广东省广州市天河区"));
        ((View) withHint(form, "请选择类型").getParent()).performClick();
        // The shop types come from the server, so this waits for the dialog's list to have at
        // least one row laid out.
        await(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog.isShowing() && dialog.findViewById(R.id.recycleView) != null
                    && ((RecyclerView) dialog.findViewById(R.id.recycleView)).getChildCount() > 0;
        });
        RecyclerView types = (RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recycleView);
        // The first type's text is read before tapping, so the check holds for whichever type the
        // server lists first.
        String type = ((TextView) types.getChildAt(0).findViewById(R.id.tvItemMsg)).getText().toString();
        types.getChildAt(0).findViewById(R.id.relItemMsg).performClick();
        idle();
        assertTrue(visibleTexts(form).contains(type));
    }

    @Test
    public void registerThenCreateShopOpensMain() throws Exception {
        // Registration runs in three steps: phone, code and password; shop details; then a finish
        // panel leading to sign-in.
        EntryActivity entry = launchToSignIn();
        clickText(entry.getWindow().getDecorView(), "注册");
        RegisterFragment register = (RegisterFragment) entry.getSupportFragmentManager().findFragmentById(R.id.fLayoutEntry);
        register.binding.edPhone.setText(PHONE);
        clickText(register.getView(), "获取验证码");
        // Both must hold: the server recorded a code for the phone, and the view model is counting
        // down the resend wait.
        await(() -> Backend.codeSentTo(PHONE) != null && register.viewModel.getIsCounting());
        register.binding.edVertify.setText(Backend.codeSentTo(PHONE));
        register.binding.edRegisterPwd.setText(PASSWORD);
        register.binding.btnNext.performClick();
        await(() -> register.binding.linInformation.getVisibility() == View.VISIBLE);

        fillShop(register.binding.linInformation, "新注册的店");
        register.binding.btnNext2.performClick();
        await(() -> register.binding.linRegisterFinish.getVisibility() == View.VISIBLE);
        assertTrue(visibleTexts(register.binding.linRegisterFinish).toString(), visibleTexts(register.binding.linRegisterFinish).toString().contains(PHONE));
        // Registration leaves a shop id in the "login" preferences.
        assertFalse(new SPUtils("login").getString("shopId").isEmpty());
        // The stored password must not be the typed text.
        assertNotEquals(PASSWORD, new SPUtils("account").getString("password"));

        clickText(register.binding.linRegisterFinish, "去登录");
        await(() -> shadowOf(entry).peekNextStartedActivity() != null);
        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // After sign-in the app-wide shop model holds the shop just created.
        assertEquals("新注册的店", com.galtazo.smartpos.application.BaseApplication.getBaseApplication().getmShopModel().getName());
    }

    @Test
    public void registerFormRefusesBadInput() throws Exception {
        EntryActivity entry = launchToSignIn();
        clickText(entry.getWindow().getDecorView(), "注册");
        RegisterFragment register = (RegisterFragment) entry.getSupportFragmentManager().findFragmentById(R.id.fLayoutEntry);

        register.binding.btnNext.performClick();
        assertEquals("请输入您的手机号", ShadowToast.getTextOfLatestToast());
        register.binding.edPhone.setText("12345");
        register.binding.btnNext.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        register.binding.edPhone.setText(PHONE);
        register.binding.btnNext.performClick();
        assertEquals("请设置密码", ShadowToast.getTextOfLatestToast());
        register.binding.edRegisterPwd.setText("12345");
        register.binding.btnNext.performClick();
        assertEquals("密码的长度少于6位", ShadowToast.getTextOfLatestToast());

        register.binding.edRegisterPwd.setText(PASSWORD);
        register.binding.edVertify.setText("000000");
        register.binding.btnNext.performClick();
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code keeps the first step on screen.
        assertEquals(View.VISIBLE, register.binding.linRegister.getVisibility());
    }

    @Test
    public void addShopFromTheGridListsIt() throws Exception {
        // The manager has no shop yet, so the grid shows a single tile, and tapping it opens
        // CreateShopFragment.
        registerManager(PHONE, PASSWORD);
        EntryActivity entry = launchToSignIn();
        LoginFragment login = (LoginFragment) entry.getSupportFragmentManager().getFragments().get(0);
        login.binding.edLoginAccount.setText(PHONE);
        login.binding.edLoginPassword.setText(PASSWORD);
        login.binding.btnLogin.performClick();
        RecyclerView grid = login.binding.rvShop;
        await(() -> grid.getChildCount() == 1);

        grid.getChildAt(0).findViewById(R.id.relItemShop).performClick();
        await(() -> entry.getSupportFragmentManager().findFragmentById(R.id.fLayoutEntry) instanceof CreateShopFragment);
        CreateShopFragment create = (CreateShopFragment) entry.getSupportFragmentManager().findFragmentById(R.id.fLayoutEntry);
        clickText(create.getView(), "创建店铺");
        // Tapping create on an empty form is refused at once with a toast.
        assertEquals("请完善信息", ShadowToast.getTextOfLatestToast());
        fillShop(create.getView(), "第二家店");
        clickText(create.getView(), "创建店铺");

        // The grid grows from one tile to two, one of them showing the new shop.
        await(() -> grid.getChildCount() == 2 && visibleTexts(grid).contains("第二家店"));
        assertTrue(login.isVisible());
    }

    @Test
    public void protocolLinkOpensTheWebPage() throws Exception {
        EntryActivity entry = launchToSignIn();
        clickText(entry.getWindow().getDecorView(), "登录即同意《用户协议》");

        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The URL extra must be the app's protocol string resource.
        assertEquals(entry.getString(R.string.webview_url_protocol), next.getStringExtra("url"));
    }
}
