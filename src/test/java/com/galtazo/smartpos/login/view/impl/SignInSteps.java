package com.galtazo.smartpos.login.view.impl;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galtazo.smartpos.AppTestBase;
import com.galtazo.smartpos.R;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test steps on the sign-in screen, for tests that start from the main screen as a signed-in user leaves it.
 */
public final class SignInSteps {

    private SignInSteps() {
    }

    /** Signs in, chooses the first shop and returns the intent that opens the main screen. */
    public static Intent signInAndChooseFirstShop(EntryActivity entry, String account, String password) throws Exception {
        // The sign-in fragment is the first fragment of the entry activity.
        final LoginFragment login = (LoginFragment) entry.getSupportFragmentManager().getFragments().get(0);
        login.binding.edLoginAccount.setText(account);
        login.binding.edLoginPassword.setText(password);
        login.binding.btnLogin.performClick();
        final RecyclerView grid = login.binding.rvShop;
        // More than one tile means at least one shop besides the add tile, so the account must
        // already own a shop.
        AppTestBase.await(() -> login.binding.relChooseShop.getVisibility() == View.VISIBLE && grid.getChildCount() > 1);
        grid.getChildAt(0).findViewById(R.id.relItemShop).performClick();
        AppTestBase.clickText(login.getView(), "进入收银");
        AppTestBase.await(() -> shadowOf(entry).peekNextStartedActivity() != null);
        // The intent is only recorded, not started; callers build MainActivity from it.
        return shadowOf(entry).getNextStartedActivity();
    }
}
