package com.galtazo.smartpos;

import com.galtazo.smartpos.login.view.impl.EntryActivity;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/**
 * The README's start: the back-end stand-in, then the app as Android starts it (BaseApplication from the
 * manifest, then the launcher activity). Prints the texts of the screen it reaches and writes
 * target/screen-start.png.
 */
public class AppStartTest extends AppTestBase {

    @Test
    public void startShowsSignIn() throws Exception {
        // launchToSignIn already asserts that the launcher sent the user on to EntryActivity.
        EntryActivity entry = launchToSignIn();

        System.out.println("Screen texts: " + visibleTexts(entry.getWindow().getDecorView()));
        // The target directory must exist, or the write throws.
        writePng(entry, "screen-start.png");
        // "登录" is the sign-in text the screen must show.
        assertTrue(visibleTexts(entry.getWindow().getDecorView()).contains("登录"));
    }
}
