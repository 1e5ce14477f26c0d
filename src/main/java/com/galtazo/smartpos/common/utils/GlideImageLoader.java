/*
 * Both bindImage variants show the same square placeholder while loading and on error, with no
 * transition animation. The views created for the picker either crop to fill or keep the default
 * scale type.
 */
package com.galtazo.smartpos.common.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galtazo.smartpos.R;
import com.imnjh.imagepicker.ImageLoader;

/**
 * Image loader of the image picker (set up in BaseApplication): thumbnails and previews of the
 * picked photos are loaded with Glide.
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void bindImage(ImageView imageView, Uri uri, int width, int height) {
        // override makes Glide decode the image at the requested width and height instead of the
        // view's measured size.
        Glide.with(imageView.getContext()).load(uri).placeholder(R.drawable.img_default_square)
                .error(R.drawable.img_default_square).override(width, height).dontAnimate().into(imageView);
    }

    @Override
    public void bindImage(ImageView imageView, Uri uri) {
        Glide.with(imageView.getContext()).load(uri).placeholder(R.drawable.img_default_square)
                .error(R.drawable.img_default_square).dontAnimate().into(imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public ImageView createFakeImageView(Context context) {
        // Keeps ImageView's default scale type, unlike createImageView, which crops.
        return new ImageView(context);
    }
}
