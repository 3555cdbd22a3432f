package app.theme.preview;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.ui.dialog2.PageContract;
import app.ui.dialog2.StackActivity;
import com.launcher.light.theme3d.R;

/**
 * A wallpaper preview page on a {@link StackActivity}: the wallpapers in a pager ({@link #dragView}) with a loading
 * indicator over it while one is being set. The system's wallpaper chooser (request {@link #REQUEST_CHOOSER}) comes
 * back through {@link #onActivityResult}; the tasks beside it (ShowPanelTask, BitmapFileLoadTask) update the same
 * fields.
 */
public class ImagePreviewView extends FrameLayout implements PageContract {
    /** The request code the live wallpaper chooser is opened with (ConfirmDialog). */
    static final int REQUEST_CHOOSER = 101;

    final Context context;
    final View loadingView;
    final TabViewPager dragView;
    /** Whether there is a preview to show; false when the saved preview is missing or unreadable. */
    boolean visible = true;
    StackActivity host;

    /** Hears that the shown wallpaper was deleted (the pager has already dropped it). */
    interface Listener {
        void onItemDeleted();
    }

    /** The wallpapers shown, one page each ({@link #pageViews}, their state in {@link #activeItems}). */
    final List<Object> items = new ArrayList<>();
    final List<View> pageViews = new ArrayList<>();
    final List<BitmapSource> activeItems = new ArrayList<>();
    EventHost adapter;
    Listener listener;

    public ImagePreviewView(Context context) {
        super(context);
        this.context = context;
        dragView = new TabViewPager(context, null);
        addView(dragView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        loadingView = new ProgressBar(context);
        loadingView.setVisibility(View.GONE);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Builds a page for each wallpaper in {@link #items} (its key: the item's text). */
    void initPages() {
        pageViews.clear();
        activeItems.clear();
        for (Object item : items) {
            AnimatedView primary = new AnimatedView(context);
            BitmapSource source = new BitmapSource(String.valueOf(item), primary, new AnimatedView(context));
            source.entry = item;
            source.contentView = primary;
            source.holder.contentView = primary;
            activeItems.add(source);
            pageViews.add(primary);
        }
    }

    /** Makes source the shown page (with the pager's animation when smooth). */
    void selectItem(BitmapSource source, boolean smooth) {
        int index = activeItems.indexOf(source);
        if (index >= 0) {
            dragView.setCurrentItem(index, smooth);
            setButtonEnableStatus(source);
        }
    }

    /** Its set-as-wallpaper buttons work once the page's picture is there. */
    void setButtonEnableStatus(BitmapSource source) {
        boolean ready = source.primaryView != null && source.primaryView.image != null;
        if (source.primaryButton != null) {
            source.primaryButton.setEnabled(ready);
        }
        if (source.secondaryButton != null) {
            source.secondaryButton.setEnabled(ready);
        }
    }

    /** The wallpaper chooser came back: the page can be dragged again; a chosen wallpaper is confirmed. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CHOOSER) {
            return;
        }
        loadingView.setVisibility(View.GONE);
        dragView.setCanDrage(true);
        if (resultCode == Activity.RESULT_OK) {
            Toast.makeText(context, R.string.ayk, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public Bundle getResult() {
        return null;
    }

    @Override
    public View getContent() {
        return this;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStart2() {
        setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onHide() {
    }

    @Override
    public void onDestroy() {
        host = null;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean getPendingTransition() {
        return true;
    }

    @Override
    public void onSave() {
    }

    @Override
    public void onRequest(StackActivity activity) {
        host = activity;
    }
}
