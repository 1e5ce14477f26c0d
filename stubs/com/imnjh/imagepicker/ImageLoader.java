// Stand-in for SImagePicker (com.imnjh.imagepicker, not served here): only the members this app uses;
// the image loading hook the app's GlideImageLoader implements (the stand-in picker shows no grid of its own).
package com.imnjh.imagepicker;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageLoader {
    void bindImage(ImageView imageView, Uri uri, int width, int height);

    void bindImage(ImageView imageView, Uri uri);

    ImageView createImageView(Context context);

    ImageView createFakeImageView(Context context);
}
