/*
 * Shows a rotating image slideshow of advertisements on a secondary display, with the shop's QR
 * code beside it when one is set. The images come from the list given to the constructor or, when
 * that list is empty, three bundled drawables; the slideshow is filled and started once in
 * onCreate.
 */
package com.galtazo.smartpos.display;

import android.app.Presentation;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.blankj.utilcode.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.melvetix.utils.DebugUtils;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.common.utils.QrcodeUtil;
import com.galtazo.smartpos.setting.view.ImageSlideshow;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * _____________副屏幕______________
 */
public class AdvPresentation extends Presentation {

    private AssetManager assetManager = null;
    private ImageSlideshow slideshow;
    /**
     * Holds whatever image sources ImageSlideshow.addImageUrl is given: here android.resource Uris
     * or the caller's items.
     */
    private List<Object> imageUrls = new ArrayList<>();
    private ImageView barcodeImageView;

    /**
     * Without a list the field's own empty list is kept, so the bundled images are shown.
     */
    public AdvPresentation(Context outerContext, Display display,
                           AssetManager manager) {
        super(outerContext, display);
        assetManager = manager;
        // From Android 11 a presentation made from a non-activity context gets its own window token,
        // and its window must keep the presentation type.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
    }

    public AdvPresentation(Context outerContext, Display display,
                           AssetManager manager, List<Object> imageUrls) {
        super(outerContext, display);
        assetManager = manager;
        // The caller's list is kept by reference, so bundled images added in initViews go into
        // that same list.
        this.imageUrls = imageUrls;
        // From Android 11 a presentation made from a non-activity context gets its own window token,
        // and its window must keep the presentation type.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DebugUtils.printLogE("display=====AdvPresentation");
        setContentView(R.layout.layout_display_adv);
        initViews();
    }

    /**
     * ____________view____________
     */
    private void initViews() {

        slideshow = (ImageSlideshow) findViewById(R.id.imgageSlideAd);
        barcodeImageView = (ImageView) findViewById(R.id.imgShopBarcode);

        /** 本地图片例子 */
        if (imageUrls.size()<=0){
            // With no images, three bundled drawables are added as android.resource Uris.
            imageUrls.add(getResourceUri(R.drawable.img_ad_1));
            imageUrls.add(getResourceUri(R.drawable.img_ad_2));
            imageUrls.add(getResourceUri(R.drawable.img_ad_3));
        }
        // commit is called last, after the images, a delay of 10000 and an empty click handler are
        // set.
        slideshow.addImageUrl(imageUrls);
        slideshow.setDelay(10000);
        slideshow.setOnItemClickListener(new ImageSlideshow.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        slideshow.commit();

        // The shop's third-party QR text is rendered with QrcodeUtil, turned into PNG bytes and
        // loaded by Glide; the view is hidden when there is no text.
        String thirdQrcode = BaseApplication.getBaseApplication().getmShopModel().getThirdQrcode();
        if (!StringUtils.isEmpty(thirdQrcode)){
            Bitmap bitmap = QrcodeUtil.getRQcode(thirdQrcode);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
            byte[] array = bos.toByteArray();
            Glide.with(BaseApplication.getBaseApplication()).load(array).asBitmap().placeholder(R.drawable.img_default_square).into(barcodeImageView);
            barcodeImageView.setVisibility(View.VISIBLE);
        }else{
            barcodeImageView.setVisibility(View.GONE);
        }

    }

    private Uri getResourceUri(int id) {
        Resources r = getContext().getResources();
        Uri uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                + r.getResourcePackageName(id) + '/'
                + r.getResourceTypeName(id) + '/'
                + r.getResourceEntryName(id));
        return uri;
    }

}
