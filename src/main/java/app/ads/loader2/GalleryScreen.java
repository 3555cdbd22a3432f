package app.ads.loader2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.cache.loader2.JsonCallback2;
import app.ui.dialog2.PageContract;
import app.ui.dialog2.StackActivity;

import com.launcher.light.theme3d.R;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The theme detail page (layout t6): the theme's title, its preview images and an apply button. Pushed on a
 * {@link StackActivity} ({@link ThemeApplyActivity}, the store lists, the theme dialog); applying goes through
 * the hosting screen ({@link NotificationUtils2}) on a {@link ThemeApplyTask}, whose progress comes back as
 * messages to {@link #handler} (1: failed).
 */
public class GalleryScreen extends FrameLayout implements PageContract, View.OnClickListener {
    /** The views whose click sound follows the theme's sound setting. */
    public static final int[] viewIds = new int[]{R.id.b5f, R.id.b5g};

    static final int MSG_FAILED = 1;
    static final int MSG_APPLIED = 100;

    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            onApplyProgress(msg.what);
        }
    };

    StackActivity activity;
    /** The screen that applies the theme (a {@link NotificationUtils2}). */
    Object themeClient;
    /** The context a downloaded theme is applied in. */
    Context target;
    /** The theme being applied. */
    AlbumItem currentItem;
    AlbumItem selected;
    /** A theme file to apply instead of the selected theme's own. */
    File override;
    ListItem2 currentTheme;
    List themeList;
    View progressView;
    View progressTarget;
    boolean useAltMessage;

    TextView headerView;
    int highlightBackgroundColor;
    int highlightTextColor;
    private int headerBackgroundColor;
    private int headerTextColor;
    View galleryView;
    ViewGroup itemContainer;
    View emptyHint;
    View pageIndicator;
    View applyButton;
    final List<View> itemViews = new ArrayList<>();
    int pageCount;
    private int mode;
    private String fromInlet;
    private String fromTab;
    private String newEntry;
    private String pageCode;
    private String pageSubCode;
    private boolean ready;

    public GalleryScreen(Context context) {
        super(context);
    }

    public GalleryScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        headerView = findViewById(R.id.b5f);
        galleryView = findViewById(R.id.b5h);
        itemContainer = findViewById(R.id.b5i);
        pageIndicator = findViewById(R.id.b5j);
        emptyHint = findViewById(R.id.b5k);
        applyButton = findViewById(R.id.b5g);
        progressView = findViewById(R.id.b5l);
        if (applyButton != null) {
            applyButton.setOnClickListener(this);
        }
        if (headerView != null) {
            headerBackgroundColor = 0;
            headerTextColor = headerView.getCurrentTextColor();
        }
        highlightBackgroundColor = 0xFFFFFFFF;
        highlightTextColor = 0xFF000000;
    }

    // ------------------------------------------------------------ what is shown

    /** Shows a theme of the local records; mode says where it came from. */
    public void setTheme(AlbumItem theme, int mode) {
        this.selected = theme;
        this.currentItem = theme;
        this.mode = mode;
        if (theme == null) {
            return;
        }
        setTitle(theme.getTitle());
        List<String> previews = new ArrayList<>();
        if (theme.getPreviewPaths() != null) {
            previews.addAll(theme.getPreviewPaths());
        } else if (!TextUtils.isEmpty(theme.getCoverPath())) {
            previews.add(theme.getCoverPath());
        }
        showPreviews(previews);
    }

    public void setTheme(AlbumItem theme) {
        setTheme(theme, mode);
    }

    /** Shows a theme of the store. */
    public void setTheme(ListItem2 theme) {
        this.currentTheme = theme;
        if (theme == null) {
            return;
        }
        setTitle(theme.getName());
        List<String> previews = new ArrayList<>();
        if (!TextUtils.isEmpty(theme.getThumbnail())) {
            previews.add(theme.getThumbnail());
        } else if (!TextUtils.isEmpty(theme.getUri())) {
            previews.add(theme.getUri());
        }
        showPreviews(previews);
    }

    public void setTheme(ListItem2 theme, int mode, String source) {
        this.mode = mode;
        this.fromInlet = source;
        setTheme(theme);
    }

    private void setTitle(String title) {
        if (headerView != null) {
            headerView.setText(title);
        }
    }

    private void showPreviews(List<String> previews) {
        itemViews.clear();
        if (itemContainer != null) {
            itemContainer.removeAllViews();
        }
        pageCount = previews.size();
        ThumbnailLoadListener store = new ThumbnailLoadListener(this);
        for (int i = 0; i < previews.size(); i++) {
            String path = previews.get(i);
            ImageView image = new ImageView(getContext());
            image.setId(R.id.a99);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setTag(new ImageTag(path, 0, i == 0 ? 1 : 0));
            FrameLayout item = new FrameLayout(getContext());
            item.addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            itemViews.add(item);
            if (itemContainer != null) {
                itemContainer.addView(item, new ViewGroup.LayoutParams(
                        getResources().getDimensionPixelSize(R.dimen.a8n) * 4, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            ThemeDataManager.getInstance().loadPreview(path, new JsonCallback2<Object>() {
                @Override
                public void onSuccess(JSONObject request, Object result) {
                    if (result instanceof BitmapHolder) {
                        store.put(path, ((BitmapHolder) result).bitmap);
                    }
                }

                @Override
                public void onFailure(JSONObject request, int code, Object result) {
                    try {
                        store.flush();
                    } catch (Exception ignored) {
                        // counted as not loaded
                    }
                }
            });
        }
        if (emptyHint != null) {
            emptyHint.setVisibility(previews.isEmpty() ? VISIBLE : GONE);
        }
    }

    /** Whether the last preview is on screen. */
    boolean isAtEnd() {
        return pageCount <= 1 || galleryView == null || !galleryView.canScrollHorizontally(1);
    }

    void setViewPagerBackgroundColor(Bitmap bitmap) {
        if (bitmap == null || galleryView == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            return;
        }
        galleryView.setBackgroundColor(bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() - 1));
    }

    void resetHeader() {
        if (headerView != null) {
            headerView.setBackgroundColor(headerBackgroundColor);
            headerView.setTextColor(headerTextColor);
        }
    }

    void onLayoutReady() {
        ready = true;
    }

    /** Shows the current theme again (after its data came back). */
    void refreshTheme() {
        if (currentTheme != null) {
            setTheme(currentTheme);
        } else if (selected != null) {
            setTheme(selected, mode);
        }
    }

    public void setFromInlet(String fromInlet) {
        this.fromInlet = fromInlet;
    }

    public void setFromTab(String fromTab) {
        this.fromTab = fromTab;
    }

    public void setNewEntry(String newEntry) {
        this.newEntry = newEntry;
    }

    public void setPageCode(String pageCode, String pageSubCode) {
        this.pageCode = pageCode;
        this.pageSubCode = pageSubCode;
    }

    // ------------------------------------------------------------ applying

    @Override
    public void onClick(View view) {
        if (view == applyButton) {
            applyCurrent();
        }
    }

    /** Applies the shown theme through the hosting screen, on a background task. */
    void applyCurrent() {
        if (progressView != null) {
            progressView.setVisibility(VISIBLE);
        }
        if (applyButton != null) {
            applyButton.setEnabled(false);
        }
        ApplyCallbackStub callback = new ApplyCallbackStub();
        callback.activity = this;
        new ThemeApplyTask(this, callback).execute();
    }

    void onApplyProgress(int code) {
        if (code == MSG_FAILED) {
            if (progressView != null) {
                progressView.setVisibility(GONE);
            }
            if (applyButton != null) {
                applyButton.setEnabled(true);
            }
            Toast.makeText(getContext(), useAltMessage ? R.string.auk : R.string.auj, Toast.LENGTH_LONG).show();
        } else if (code == MSG_APPLIED) {
            if (progressView != null) {
                progressView.setVisibility(GONE);
            }
            if (applyButton != null) {
                applyButton.setEnabled(true);
            }
            if (currentItem != null) {
                currentItem.setApplied(true);
            }
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            refreshTheme();
        }
    }

    // ------------------------------------------------------------ page

    @Override
    public void onRequest(StackActivity activity) {
        this.activity = activity;
        this.target = getContext();
        this.themeClient = getContext() instanceof NotificationUtils2 ? getContext() : null;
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
        if (galleryView != null) {
            galleryView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this));
        }
    }

    @Override
    public void onHide() {
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
    }

    /** False: the page leaves the back press to its activity (true would mean it handled it). */
    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public boolean getPendingTransition() {
        return true;
    }

    @Override
    public void onSave() {
    }

    @Override
    public Bundle getResult() {
        return null;
    }

    static GalleryScreen inflate(Context context) {
        return (GalleryScreen) LayoutInflater.from(context).inflate(R.layout.t6, null);
    }
}
