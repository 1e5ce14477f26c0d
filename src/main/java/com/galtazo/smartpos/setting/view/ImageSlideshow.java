package com.galtazo.smartpos.setting.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galtazo.smartpos.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture carousel of the customer display. Images (url strings or Uris, anything Glide loads)
 * are added with addImageUrl, the pause with setDelay; commit() shows them and starts turning to
 * the next one every delay, from the last back to the first.
 */
public class ImageSlideshow extends FrameLayout {

    private static final int DEFAULT_DELAY = 5000;

    private final ViewPager viewPager;
    /**
     * Add all images before commit(); the adapter reads this list for its page count.
     */
    private final List<Object> imageUrls = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int delay = DEFAULT_DELAY;
    private OnItemClickListener onItemClickListener;
    private boolean committed;

    /**
     * Reposts itself, so one post keeps the loop going. Example: with 3 images, item 2 turns to (2
     * + 1) % 3 = 0.
     */
    private final Runnable nextImageRunnable = new Runnable() {
        @Override
        public void run() {
            int count = imageUrls.size();
            // With 0 or 1 image nothing turns, but the timer keeps running.
            if (count > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
            }
            handler.postDelayed(this, delay);
        }
    };

    public ImageSlideshow(Context context) {
        this(context, null);
    }

    public ImageSlideshow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageSlideshow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void addImageUrl(List<Object> urls) {
        imageUrls.addAll(urls);
    }

    /**
     * Milliseconds each image stays before the next one.
     */
    public void setDelay(int delay) {
        // Read at each post, so a new value applies from the next turn.
        this.delay = delay;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Shows the added images from the first one and starts the timer.
     */
    public void commit() {
        // A new adapter each time, so calling commit again starts from the first image.
        viewPager.setAdapter(new SlideAdapter());
        // Until commit, attaching to the window doesn't start the timer.
        committed = true;
        startPlay();
    }

    private void startPlay() {
        // Removing first keeps attach and commit from running two loops at once.
        handler.removeCallbacks(nextImageRunnable);
        if (committed) {
            handler.postDelayed(nextImageRunnable, delay);
        }
    }

    private void stopPlay() {
        handler.removeCallbacks(nextImageRunnable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startPlay();
    }

    /**
     * The timer stops with the window, so a dismissed display keeps nothing running.
     */
    @Override
    protected void onDetachedFromWindow() {
        // Stops before super so no turn is posted to a detached view.
        stopPlay();
        super.onDetachedFromWindow();
    }

    private final class SlideAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its ImageView.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The view may sit on a Presentation, so Glide is tied to the application, not to an
            // activity.
            Glide.with(container.getContext().getApplicationContext()).load(imageUrls.get(position))
                    .placeholder(R.drawable.img_default_rectangle).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, position);
                    }
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The pager calls this for pages out of range, so only nearby images stay in the
            // container.
            container.removeView((View) object);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
