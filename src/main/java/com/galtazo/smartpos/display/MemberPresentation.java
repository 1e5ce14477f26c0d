/*
 * Shows a member QR code bitmap on a secondary display. The bitmap from the constructor is applied
 * in onCreate, and setMemberQRCode can swap it later, but only after onCreate has looked up the
 * image view.
 */
package com.galtazo.smartpos.display;

import android.app.Presentation;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageView;

import com.melvetix.utils.DebugUtils;
import com.galtazo.smartpos.R;

/**
 * _____________副屏幕______________
 */
public class MemberPresentation extends Presentation {

    private AssetManager assetManager = null;
    private ImageView qrcodeImageView;
    /**
     * Held until onCreate, where it is first shown.
     */
    private Bitmap qrcodeBitmap;

    public MemberPresentation(Context outerContext, Display display,
                              AssetManager manager, Bitmap qrcodeBitmap) {
        super(outerContext, display);
        assetManager = manager;
        this.qrcodeBitmap = qrcodeBitmap;
        // From Android 11 a presentation made from a non-activity context gets its own window token,
        // and its window must keep the presentation type.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DebugUtils.printLogE("display=====MemberPresentation");
        setContentView(R.layout.layout_display_member);
        initViews();
        setMemberQRCode(qrcodeBitmap);
    }

    /**
     * ____________view____________
     */
    private void initViews() {
        qrcodeImageView = (ImageView) findViewById(R.id.ivMemberQrcode);
    }

    /**
     * A null bitmap is ignored, so the current image stays.
     */
    public void setMemberQRCode(Bitmap qrcodeBitmap) {
        if (qrcodeBitmap!=null)
            qrcodeImageView.setImageBitmap(qrcodeBitmap);
    }
}
