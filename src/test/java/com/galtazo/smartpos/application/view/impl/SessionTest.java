/*
 * Signs a manager in through the real screens, then edits the stored login times in the "login"
 * preferences. It rebuilds MainActivity and checks whether the user is sent to EntryActivity.
 * tokenExpireTime holds the token lifetime in seconds, while tokenTime is a start time in
 * milliseconds.
 */
package com.galtazo.smartpos.application.view.impl;

import android.content.Intent;

import com.blankj.utilcode.utils.SPUtils;
import com.blankj.utilcode.utils.StringUtils;
import com.galtazo.smartpos.AppTestBase;
import com.galtazo.smartpos.login.view.impl.EntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen keeps a user only while the login is valid (MainPresenterImpl.checkUserInvaild).
 */
public class SessionTest extends AppTestBase {

    /** Opens the main screen again, as the next start of the app does; returns where it sent the user. */
    private Intent reopenMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Returns null when MainActivity started no other activity, which means the user stayed on
        // the main screen.
        return shadowOf(main).getNextStartedActivity();
    }

    private static boolean isSignIn(Intent intent) {
        // A null intent counts as staying, not as being sent to sign in.
        return intent != null && EntryActivity.class.getName().equals(intent.getComponent().getClassName());
    }

    @Test
    public void expiredLoginLogsOutToSignIn() throws Exception {
        signedInMain();
        SPUtils login = new SPUtils("login");
        // Moves the start time back by the lifetime plus one second. For example, a 7200 s
        // lifetime puts tokenTime 7,201,000 ms in the past, one second beyond expiry.
        login.putLong("tokenTime", System.currentTimeMillis() - (login.getLong("tokenExpireTime") + 1) * 1000);

        assertTrue(isSignIn(reopenMain()));
        assertEquals("登录信息过期，请重新登录", ShadowToast.getTextOfLatestToast());
        // Logging out on expiry clears both the token and the chosen shop id.
        assertNull(login.getString("token"));
        assertTrue(StringUtils.isEmpty(login.getString("shopId")));
    }

    @Test
    public void loginIsValidOnlyWithReloginFlagBeforeExpiry() throws Exception {
        signedInMain();
        SPUtils login = new SPUtils("login");
        long expireSeconds = login.getLong("tokenExpireTime");

        // Sets the start time so that 60 s of lifetime remain, which should keep the user signed
        // in.
        login.putLong("tokenTime", System.currentTimeMillis() - expireSeconds * 1000 + 60000);
        Intent stillValid = reopenMain();
        assertTrue(stillValid == null || !isSignIn(stillValid));

        // With the same unexpired time, reLoginFlag 0 on its own must send the user back to sign
        // in.
        login.putInt("reLoginFlag", 0);
        assertTrue(isSignIn(reopenMain()));
    }
}
