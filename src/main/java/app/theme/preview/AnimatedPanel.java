package app.theme.preview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.cache.loader2.JsonCallback2;

/**
 * The wallpaper preview panel: its wallpaper pages ({@link #bitmapSources}, their pictures loaded through
 * {@link ServiceCallTask} / {@link ImageLoadCallback}) and the albums beside them ({@link #pageItems}). Once started
 * ({@link StartTask}) the shown picture pulses while it loads. While shown, the screen going off closes the screen it
 * is on ({@link ScreenStateReceiver}).
 */
public class AnimatedPanel extends FrameLayout {
    final List<PageItem> pageItems = new ArrayList<>();
    final List<BitmapSource> bitmapSources = new ArrayList<>();
    boolean running;
    private ScreenStateReceiver screenReceiver;

    public AnimatedPanel(Context context) {
        super(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (screenReceiver == null) {
            screenReceiver = new ScreenStateReceiver(this);
            getContext().registerReceiver(screenReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (screenReceiver != null) {
            try {
                getContext().unregisterReceiver(screenReceiver);
            } catch (IllegalArgumentException ignored) {
                // already gone
            }
            screenReceiver = null;
        }
        running = false;
        super.onDetachedFromWindow();
    }

    /** Shows source's page and starts loading its picture (the panel pulses until it comes). */
    void addSource(BitmapSource source, String url) {
        bitmapSources.add(source);
        addView(source.primaryView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        new Thread(new ServiceCallTask(this, new ImageKey(source.getKey(), url), new ImageLoadCallback(this), false))
                .start();
        post(new StartTask(this));
    }

    /** Pulses the pictures that have not come yet. */
    void startAnimation() {
        for (BitmapSource source : bitmapSources) {
            if (source.primaryView.image == null) {
                source.primaryView.startAnimation();
            }
        }
    }

    /** Marks source's favourite button when its wallpaper is among the kept records. */
    void setFavoriteBtnStatus(BitmapSource source) {
        if (source.favoriteButton == null) {
            return;
        }
        boolean kept = false;
        Store store = Store.getInstance(getContext());
        synchronized (store.items) {
            for (SortableItem record : store.items) {
                if (source.getKey() != null && source.getKey().equals(record.getTitle())) {
                    kept = true;
                    break;
                }
            }
        }
        source.favoriteButton.setSelected(kept);
    }

    /** The picture came: it stops pulsing and is fitted to the page. */
    void setScaleStatus(BitmapSource source) {
        AnimatedView view = source.primaryView;
        view.stopAnimation();
        Bitmap image = view.image;
        if (image != null && image.getWidth() > 0 && view.getWidth() > 0 && view.getHeight() > 0) {
            view.scale = Math.max((float) view.getWidth() / image.getWidth(), (float) view.getHeight() / image.getHeight());
            view.invalidate();
        }
    }

    /** Closes the screen the panel is on. */
    void finishScreen() {
        Context context = getContext();
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
