package ss.com.bannerslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Small replacement for the banner slider library (not served): shows one banner image at a time
 * and moves to the next every few seconds.
 */
public class Slider extends FrameLayout {
    public static final long INTERVAL_MS = 4000;
    private final ImageView imageView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = this::showNext;
    private List<String> banners = new ArrayList<>();
    private int position;

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBanners(List<String> urls) {
        banners = new ArrayList<>(urls);
        position = -1;
        showNext();
    }

    public List<String> getBanners() {
        return banners;
    }

    public int getPosition() {
        return position;
    }

    private void showNext() {
        handler.removeCallbacks(next);
        if (banners.isEmpty()) {
            return;
        }
        position = (position + 1) % banners.size();
        Glide.with(getContext()).load(banners.get(position)).into(imageView);
        if (banners.size() > 1) {
            handler.postDelayed(next, INTERVAL_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
