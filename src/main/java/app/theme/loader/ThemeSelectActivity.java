package app.theme.loader;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import app.ads.loader2.CachedTheme;
import app.device.state.ImageUtils;
import app.prefs.store2.SettingsStore;
import app.ui.window.EdgeToEdgeActivity;

import com.king.launcher.theme.core.IThemeApplyController;
import com.launcher.light.theme3d.R;
import com.lorledex.parser.lib.theme.ThemeDIYInfo;
import com.sys.launcher.utils.ClickHandler;
import com.sys.launcher.utils.DensityUtils;
import com.sys.launcher.utils.ScheduledTask;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import util.strings.text.StringDecoder;

/**
 * The DIY theme screen: the themes of the server's DIY list ({@link ThemeDiyLoader}) in rows of three; tapping one
 * downloads it and has the launcher's theme service apply it. A picture the user picks (returned to
 * {@link #onActivityResult}) is shown as the preview and kept as the theme's wallpaper ({@link ImageCopyTask}).
 */
public class ThemeSelectActivity extends EdgeToEdgeActivity implements View.OnClickListener {
    /** Action of the launcher's theme service (bound in this app's own package). */
    private static final String SERVICE_ACTION = StringDecoder.decode(new byte[]{});
    private static final String EXTRA_SOURCE = StringDecoder.decode(new byte[]{});
    private static final String EXTRA_MODE = StringDecoder.decode(new byte[]{});
    private static final String PREF_THEME_ID = StringDecoder.decode(new byte[]{});
    /** How long the theme service may take to answer an apply before it counts as failed. */
    private static final long APPLY_TIMEOUT_MS = 30000L;

    /** Width the picked picture is previewed at, and its width to height ratio (the screen's). */
    static float previewWidth = 540f;
    static float previewRatio = 9f / 16f;
    /** Width to height ratio of the preview frame ({@link AspectRatioFrameLayout}). */
    static float aspectRatio = 9f / 16f;

    /** A picture shown on this screen. */
    static final class Preview {
        Bitmap bitmap;
    }

    final List<ThemeRow> rows = new ArrayList<>();
    final List<ThemeRowHolder> holders = new ArrayList<>();
    final ThemeList themeList = new ThemeList(this);
    final Preview preview = new Preview();
    final Preview diyPreview = new Preview();
    ThemeAdapter adapter;
    ThemeBitmapCallback bitmapCallback;
    ListView listView;
    View emptyView;
    View loadingView;
    ImageView previewView;
    Drawable dividerDrawable;
    int itemSize;
    ThemeDIYInfo selectedTheme;
    ApplyState applyState;
    Uri imageUri;
    boolean useVariant;
    IThemeApplyController themeService;
    ScheduledTask pendingTask;
    private ThemeServiceConnection connection;

    /** Messages of this screen: 1 = the apply timed out. */
    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                onApplyFinished(false);
            }
        }
    };

    /** The theme service's progress codes (see ProgressCallback): 0 applied, 1 failed, 2 cancelled, 3 busy. */
    final Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            onApplyFinished(msg.what == 0);
        }
    };

    public static void start(Context context, String source, int mode) {
        Intent intent = new Intent(context, ThemeSelectActivity.class);
        intent.putExtra(EXTRA_SOURCE, source);
        intent.putExtra(EXTRA_MODE, mode);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The picture at uri, upright, at width x height: cut to fill that size exactly when crop, else scaled down to fit
     * within it. Null when it can't be read.
     */
    public static Bitmap loadBitmap(Context context, Uri uri, int width, int height, boolean crop) throws IOException {
        if (context == null || uri == null || width <= 0 || height <= 0) {
            return null;
        }
        int degrees = ImageUtils.readOrientation(context, uri);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            BitmapFactory.decodeStream(in, null, bounds);
        }
        boolean turned = degrees % 180 != 0;
        int srcW = turned ? bounds.outHeight : bounds.outWidth;
        int srcH = turned ? bounds.outWidth : bounds.outHeight;
        if (srcW <= 0 || srcH <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = ImageUtils.calculateInSampleSize(bounds, turned ? height : width, turned ? width : height);
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = in == null ? null : BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            return null;
        }
        float scale = crop ? Math.max((float) width / srcW, (float) height / srcH)
                : Math.min(1f, Math.min((float) width / srcW, (float) height / srcH));
        int outW = Math.max(1, Math.round(srcW * scale));
        int outH = Math.max(1, Math.round(srcH * scale));
        Bitmap upright = ImageUtils.scaleAndRotate(bitmap, outW, outH, degrees);
        if (!crop || (outW == width && outH == height)) {
            return upright;
        }
        int x = Math.max(0, (outW - width) / 2);
        int y = Math.max(0, (outH - height) / 2);
        Bitmap cut = Bitmap.createBitmap(upright, x, y, Math.min(width, outW), Math.min(height, outH));
        if (cut != upright) {
            upright.recycle();
        }
        return cut;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.theme_select);
        int screenW = DensityUtils.getScreenWidth(this);
        int screenH = DensityUtils.getScreenHeight(this);
        if (screenW > 0 && screenH > 0) {
            previewRatio = (float) screenW / screenH;
            aspectRatio = previewRatio;
            previewWidth = Math.max(540f, screenW / 2f);
        }
        int gap = (int) (8 * getResources().getDisplayMetrics().density);
        itemSize = (screenW - gap * 4) / 3;
        dividerDrawable = new ColorPlaceholderDrawable(this, gap, gap);

        previewView = findViewById(R.id.preview);
        listView = findViewById(R.id.theme_list);
        emptyView = findViewById(R.id.theme_empty);
        loadingView = findViewById(R.id.theme_loading);
        adapter = new ThemeAdapter(this, this);
        listView.setAdapter(adapter);
        bitmapCallback = new ThemeBitmapCallback(this);

        connection = new ThemeServiceConnection(this);
        Intent service = new Intent(SERVICE_ACTION);
        service.setPackage(getPackageName());
        getApplicationContext().bindService(service, connection, Context.BIND_AUTO_CREATE);

        ThemeDiyLoader.getInstance().loadTheme(new ThemeListCallback(this), LoadMode.CACHE);
    }

    @Override
    protected void onDestroy() {
        if (pendingTask != null) {
            ClickHandler.getInstance().cancel(pendingTask);
            pendingTask = null;
        }
        handler.removeCallbacksAndMessages(null);
        uiHandler.removeCallbacksAndMessages(null);
        if (connection != null) {
            try {
                getApplicationContext().unbindService(connection);
            } catch (IllegalArgumentException ignored) {
                // not bound
            }
        }
        ThemeDiyLoader.getInstance().release();
        super.onDestroy();
    }

    /** A theme of the list was tapped: mark it and fetch it; once fetched it is applied (ThemeLoadedTask). */
    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        if (!(tag instanceof ThemeItemHolder) || ((ThemeItemHolder) tag).object == null) {
            return;
        }
        selectedTheme = ((ThemeItemHolder) tag).object;
        adapter.notifyDataSetChanged();
        if (ThemeDiyLoader.getInstance().downloadTheme(selectedTheme, new ThemeLoadCallback(this))) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    /** A picture the user picked: previewed, and kept as the theme's wallpaper, off the main thread. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        imageUri = data.getData();
        new Thread(new ImageCopyTask(this, requestCode)).start();
    }

    /** Has the theme service apply the fetched theme; the service answers through ProgressCallback. */
    void applyTheme(CachedTheme theme) {
        if (themeService == null || theme == null || theme.getPath() == null) {
            onApplyFinished(false);
            return;
        }
        pendingTask = new NotifyHandlerTask(this);
        ClickHandler.getInstance().schedule(pendingTask, APPLY_TIMEOUT_MS);
        try {
            themeService.applyTheme(theme.getPath(), new ProgressCallback(this));
        } catch (RemoteException e) {
            ClickHandler.getInstance().cancel(pendingTask);
            pendingTask = null;
            onApplyFinished(false);
        }
    }

    private void onApplyFinished(boolean applied) {
        if (pendingTask != null) {
            ClickHandler.getInstance().cancel(pendingTask);
            pendingTask = null;
        }
        if (applied) {
            applyState = ApplyState.APPLIED;
            persistTheme();
            Toast.makeText(this, R.string.auy, Toast.LENGTH_SHORT).show();
        } else {
            applyState = ApplyState.FAILED;
            Toast.makeText(this, R.string.auc, Toast.LENGTH_SHORT).show();
        }
        refreshUi();
        notifyChanged();
    }

    /** Remembers the applied theme, so it is shown marked next time. */
    void persistTheme() {
        if (selectedTheme != null) {
            SettingsStore.getInstance().putLong(PREF_THEME_ID, selectedTheme.getId());
        }
    }

    void refreshUi() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        refreshPreview();
    }

    void notifyChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** Shows the picked picture, or the DIY theme's own preview. */
    void refreshPreview() {
        Bitmap bitmap = preview.bitmap != null ? preview.bitmap : diyPreview.bitmap;
        if (previewView != null && bitmap != null) {
            previewView.setImageBitmap(bitmap);
        }
    }

    void onBitmapSaved() {
        refreshPreview();
    }

    void onImageLoadFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ThemeSelectActivity.this, R.string.auc, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
