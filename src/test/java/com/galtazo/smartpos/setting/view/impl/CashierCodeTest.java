/*
 * Takes the Alipay payment code through the screen settings. It picks an image with
 * PhotoPickerActivity, lets the app upload it, checks the stored address and the views shown, then
 * clears the code.
 */
package com.galtazo.smartpos.setting.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import com.galtazo.smartpos.AppTestBase;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.application.view.impl.MainActivity;
import com.galtazo.smartpos.setting.view.SettingSteps;
import com.imnjh.imagepicker.activity.PhotoPickerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CashierCodeTest extends AppTestBase {

    @Test
    public void alipayCodeIsPickedUploadedStoredOnTheShopShownAndCleared() throws Exception {
        MainActivity main = signedInMain();
        SettingSteps.openSetting(main, "屏幕设置");
        // Before any code is set, the upload area is visible.
        assertEquals(View.VISIBLE, main.findViewById(R.id.linAliCodeUpload).getVisibility());

        click(main.getWindow().getDecorView(), R.id.relAliCode);
        // Tapping relAliCode starts the picker for a result. The picker in turn starts another
        // activity for a result, and that result carries the chosen image.
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, pick.intent).setup().get();
        ShadowActivity.IntentForResult chooser = shadowOf(picker).getNextStartedActivityForResult();
        // A 40×40 blue PNG in the cache directory serves as the chosen image.
        File png = new File(app.getCacheDir(), "alipay.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The results are passed back by hand in the order the activities started. First the file
        // URI goes to the picker, then the picker's own result code and intent go to the main
        // activity.
        shadowOf(picker).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        shadowOf(main).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        // The test waits until the shop model holds an address before it checks that address.
        await(() -> BaseApplication.getBaseApplication().getmShopModel().getAlipayQrcode() != null);
        String url = BaseApplication.getBaseApplication().getmShopModel().getAlipayQrcode();
        System.out.println("Alipay code: " + url);
        assertTrue(url.startsWith(app.getString(R.string.img_url) + "files/qrcode/"));
        assertEquals(url, Backend.stored("shop").get(0).getString("alipayQrcode"));
        // Cutting the text up to and including "files/" leaves the path under target/backend-files
        // where the backend writes uploads. Equal lengths show that the whole file arrived.
        assertEquals(png.length(), new File("target/backend-files", url.substring(url.indexOf("files/") + 6)).length());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ivAlipayPay).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.linAliCodeUpload).getVisibility());

        // Closing the code clears it at once, with no wait, and swaps the two views back.
        click(main.getWindow().getDecorView(), R.id.imgAliCodeClose);
        assertNull(BaseApplication.getBaseApplication().getmShopModel().getAlipayQrcode());
        assertEquals(View.VISIBLE, main.findViewById(R.id.linAliCodeUpload).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ivAlipayPay).getVisibility());
    }
}
