package com.galtazo.smartpos;

import com.galtazo.smartpos.application.view.impl.MainActivity;

import org.junit.Test;

public class MainScreenTest extends AppTestBase {

    @Test
    public void signedInUserSeesTheMainScreen() throws Exception {
        MainActivity main = signedInMain();
        System.out.println("Main texts: " + visibleTexts(main.getWindow().getDecorView()));
        writePng(main, "screen-main.png");
    }
}
