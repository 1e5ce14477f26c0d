/*
 * A Glide transformation that crops an image to its centered square and draws that square as an
 * anti-aliased circle onto a pooled or new ARGB_8888 bitmap. The requested output width and height
 * are ignored, so the result's side is always the shorter edge of the source.
 */
package com.galtazo.smartpos.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class GlideCircleTransform extends BitmapTransformation {

    public GlideCircleTransform(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return createCircleBitmap(pool, toTransform);
    }

    private static Bitmap createCircleBitmap(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // The square's side is the shorter edge: for a 200x100 image it is 100, with an x offset
        // of 50 and a y offset of 0.
        int result = Math.min(bitmap.getWidth(), bitmap.getHeight());
        int x = (bitmap.getWidth() - result) / 2;
        int y = (bitmap.getHeight() - result) / 2;
        Bitmap square = Bitmap.createBitmap(bitmap, x, y, result, result);

        // Reuses a bitmap from Glide's pool when one of this size and config is free, and
        // allocates a new one otherwise.
        Bitmap repool = pool.get(result, result, Bitmap.Config.ARGB_8888);
        if (repool == null) {
            repool = Bitmap.createBitmap(result, result, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(repool);
        Paint paint = new Paint();
        // The CLAMP shader paints the square's pixels, and drawing a circle of radius side/2 at
        // the center draws only the pixels inside that circle.
        BitmapShader shader = new BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);

        paint.setAntiAlias(true);
        float r = result / 2f;
        canvas.drawCircle(r, r, r, paint);
        return repool;
    }

    @Override
    public String getId() {
        return getClass().getName();
    }
}
