/*
 * Shows a preview of a theme whose JSON arrives in the launching intent, and starts the apply
 * step. onCreate parses the extras first. Missing or malformed data finishes the activity;
 * otherwise a random task id is registered in AppConfigStore. It then inflates the layout with a
 * one-shot layout listener and registers a not-exported receiver for ACTION_THEME_APPLY, which
 * onDestroy unregisters. applyPreviewImage sizes the preview from the laid-out ImageView, shows
 * the theme's cached image, sets a wallpaper composite as a background and gives three views one
 * UploadClickListener. startApplyTheme opens a LoadingDialog and hands PermissionController
 * request 1002 with a ReadyCallable for this activity.
 */
package app.theme.loader;

import app.render.scene.AppConfigStore;

import app.ui.window.EdgeToEdgeActivity;

import app.wallpaper.WallpaperColorCache;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.collection.util.core.I1I11II1lI;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.lIIl1Il1I1;
import androidx.core.widget.llIIl1IIII;

import com.king.launcher.LauncherApp;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.DesktopManager;
import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.DeviceInfo;

import java.io.CharConversionException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.NotSerializableException;
import java.net.NoRouteToHostException;
import java.security.KeyException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.lI1l1lIlIl;
import java.util.UUID;

import app.ads.loader2.CachedTheme;
import app.ads.loader2.LoadingDialog;
import app.ads.loader2.ShortcutHelper;

import app.permission.PermissionController;

import util.strings.text.StringDecoder;

import app.support.util.WidgetUtils;

import app.analytics.events.Analytics;

import org.json.JSONException;
import org.json.JSONObject;

public class ThemePreviewActivity extends EdgeToEdgeActivity {

    public static final String EXTRA_THEME_KEY = StringDecoder.decode(new byte[]{});

    /**
     * Broadcast action that the receiver registered in onCreate listens for.
     */
    public static final String ACTION_THEME_APPLY = StringDecoder.decode(new byte[]{});

    /**
     * Key of the settings object inside the root JSON; if it is absent, readIntentExtras finishes
     * the activity.
     */
    private static final String SETTINGS_KEY = StringDecoder.decode(new byte[]{});
    private JSONObject themeRoot = null;
    private JSONObject themeJson = null;
    /**
     * Set in readIntentExtras; applyPreviewImage reads a string from it for ShortcutHelper.
     */
    JSONObject settingsJson = null;
    /**
     * Parsed from themeJson; loadCachedBitmap finds the preview image files through it.
     */
    CachedTheme themeInfo = null;
    /**
     * Random UUID, created only after all the JSON has parsed.
     */
    String taskId;
    private String themeName;
    /**
     * At most one dialog is held: startApplyTheme dismisses any old one before creating another,
     * and dismissProgress nulls the field.
     */
    LoadingDialog progressDialog = null;
    /** The launcher's settings service, when bound; the apply prompt waits until it is loaded. */
    com.king.launcher.ISetting previewLoader;
    private ThemeBroadcastReceiver themeReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When readIntentExtras calls finish, onCreate still goes on to inflate and register the
        // receiver, so onDestroy's unregisterReceiver has a matching registration.
        readIntentExtras();

        View v = LayoutInflater.from(this).inflate(R.layout.te, null);
        // Preview sizes depend on view heights, which are 0 until the first layout pass;
        // computeBitmapSize falls back to the base dp size in that case.
        v.getViewTreeObserver().addOnGlobalLayoutListener(new OneShotLayoutListener(this, v));
        setContentView(v);
        applyInsetsListener(v, true, true);

        themeReceiver = new ThemeBroadcastReceiver(this);
        // From API 33 a dynamically registered receiver must state whether it is exported;
        // RECEIVER_NOT_EXPORTED accepts only broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(themeReceiver, new IntentFilter(ACTION_THEME_APPLY), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(themeReceiver, new IntentFilter(ACTION_THEME_APPLY));
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is closed before the activity goes away, and the receiver is unregistered
        // once, matching the single registration in onCreate.
        dismissProgress();
        unregisterReceiver(themeReceiver);
        themeReceiver = null;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs an analytics event on every resume, not only the first.
        Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        if (IlIIll1II1.lIIllII1l1(237981570L)) {
            throw sneakyThrow(new UnrecoverableKeyException(StringDecoder.decode(new byte[]{})));
        }
    }

    private void readIntentExtras() {
        if (I1lllI1l1l.I1lIIlIl1l(1396749883L)) {
            throw sneakyThrow(new UnrecoverableEntryException(StringDecoder.decode(new byte[]{})));
        }

        // A missing extra finishes the activity and leaves themeName, the JSON fields and taskId
        // null.
        if (getIntent() == null || getIntent().getStringExtra(StringDecoder.decode(new byte[]{})) == null) {
            finish();
            if (lII111IIl1.I11IllI11l(StringDecoder.decode(new byte[]{}), 271261605L)) {
                throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
            }
            return;
        }

        themeName = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}));
        try {
            String s = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}));
            // getJSONObject throws JSONException when the theme object is absent, which ends in
            // finish through the catch; optJSONObject returns null for missing settings, and the
            // check below handles that.
            themeRoot = new JSONObject(s);
            themeJson = themeRoot.getJSONObject(StringDecoder.decode(new byte[]{}));
            settingsJson = themeRoot.optJSONObject(SETTINGS_KEY);
            themeInfo = CachedTheme.fromJson(themeJson);
            // A null from any of the three ends the preview before a task id is created.
            if (themeJson == null || settingsJson == null || themeInfo == null) {
                finish();
                return;
            }

            taskId = UUID.randomUUID().toString();
            AppConfigStore.getInstance().addTask(taskId);
            AppConfigStore.getInstance().setTaskState(taskId, 12);
        } catch (JSONException e) {
            finish();
            return;
        }
    }

    final void applyPreviewImage() throws FileNotFoundException, InterruptedIOException, InvalidClassException, NotSerializableException, NoRouteToHostException, KeyException, UnrecoverableKeyException, CertStoreException, CertificateNotYetValidException {
        if (l11I11I11l.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 275849898L)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
        // Null is allowed: the wallpaper composite is then skipped, though ShortcutHelper still
        // receives the null.
        LauncherActivity2 launcher = DesktopManager.getInstance().getActivity();


        ImageView preview = findViewById(R.id.as6);
        // Uses the laid-out preview height; computeBitmapSize handles the 0 case.
        int[] size = computeBitmapSize(preview.getHeight());
        int width = size[0];
        int height = size[1];

        Bitmap cached = loadCachedBitmap(width, height);
        // Without a cached image the preview keeps whatever the layout set.
        if (cached != null) {
            preview.setImageBitmap(cached);
        }

        Bitmap composite = null;
        if (launcher != null) {
            composite = createWallpaperPreview(this, launcher, width, height);
        }
        // A null composite leaves the background of R.id.arb untouched, and an OutOfMemoryError
        // while setting it is swallowed the same way.
        if (composite != null) {
            try {
                WidgetUtils.setBackgroundSafe(findViewById(R.id.arb),
                        new BitmapDrawable(getResources(), composite));
            } catch (OutOfMemoryError ignore) {
            }
        }

        ShortcutHelper.apply(launcher, settingsJson.optString(StringDecoder.decode(new byte[]{})));

        // One listener instance is shared by the three views below.
        UploadClickListener listener = new UploadClickListener(this);
        findViewById(R.id.b0f).setOnClickListener(listener);
        findViewById(R.id.o8).setOnClickListener(listener);
        findViewById(R.id.arb).setOnClickListener(listener);
    }

    final void startApplyTheme() {
        // Closes any earlier dialog so the field never holds two.
        dismissProgress();
        progressDialog = new LoadingDialog(this);
        progressDialog.setMessage("");

        PermissionController.getInstance(LauncherApp.getAppContext()).request(1002, new ReadyCallable(this));
    }

    final void dismissProgress() {
        if (progressDialog != null) {
            // Dismiss failures are ignored and the field is cleared anyway, so repeated calls do
            // nothing.
            try {
                progressDialog.dismiss();
            } catch (Exception ignore) {

            }
            progressDialog = null;
        }
        if (I11I1ll1l1.I1lIIlIl1l(1172637551L)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
    }

    final void checkExpiry() {
        if (IIIIlIll1l.I11IllI11l(StringDecoder.decode(new byte[]{}), 7748)) {
            throw sneakyThrow(new CertificateExpiredException(StringDecoder.decode(new byte[]{})));
        }
    }

    private int[] computeBitmapSize(int previewHeight) throws FileNotFoundException {
        // The base preview size is 226 x 413 dp converted to pixels and truncated; at density 2.0
        // that is 452 x 826.
        int origWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 226, getResources().getDisplayMetrics());
        int origHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 413, getResources().getDisplayMetrics());

        int width;
        int height;

        // A laid-out height keeps the base aspect: height 413 px at density 2.0 gives scale
        // 413/826 = 0.5 and width 226. Height 0, before layout, falls back to the full base size.
        if (previewHeight != 0) {
            float scale = (float) previewHeight / origHeight;
            width = (int) (origWidth * scale);
            height = previewHeight;
        } else {
            width = origWidth;
            height = origHeight;
        }

        int[] result = new int[]{width, height};
        if (I1I11II1lI.lIIllII1l1(2545)) {
            throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
        }
        return result;
    }

    private Bitmap createWallpaperPreview(Context context, LauncherActivity2 launcher, int width, int height) throws InvalidClassException, NoRouteToHostException, UnrecoverableKeyException, CertStoreException, CertificateNotYetValidException {
        // No usable wallpaper means no composite; applyPreviewImage treats null as no background.
        Bitmap wallpaper = WallpaperColorCache.getWallpaperBitmap(WallpaperManager.getInstance(context));
        if (wallpaper == null || wallpaper.isRecycled()) {
            if (IIl11lI111.I1I1l1IlII(201544982L)) {
                Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            }
            return null;
        }

        int[] imgSize = new int[]{wallpaper.getWidth(), wallpaper.getHeight()};
        int[] targetSize = new int[]{width, height};

        // The workspace supplies the wallpaper offset used below, so without it no composite is
        // built.
        if ((launcher != null ? launcher.getWorkspace() : null) == null) {
            return null;
        }

        int screenW = DeviceInfo.getScreenWidth();
        int screenH = DeviceInfo.getScreenHeight();

        // Scales the wallpaper to the target height while keeping its aspect. A 1440 x 2560
        // wallpaper with target height 826 gives scale 0.3227 and width 464. A zero height falls
        // back to scale 1.
        float scale = imgSize[1] != 0 ? (float) targetSize[1] / imgSize[1] : 1.0f;
        int scaledW = (int) (imgSize[0] * scale);


        Bitmap scaled = null;
        try {
            // An OutOfMemoryError leaves scaled null, and the method then returns null.
            scaled = Bitmap.createScaledBitmap(wallpaper, scaledW, height, true);
        } catch (OutOfMemoryError e) {
            // skip wallpaper layer
        }

        // The ratio of target height to screen height; times the screen width it gives a canvas
        // with the screen's aspect. For example, a 1080 x 2400 screen and height 826 give 0.344
        // and width 371.
        float widthRatio = (float) targetSize[1] / screenH;

        ScrollingBitmapDrawable drawable = null;
        if (scaled != null) {
            drawable = new ScrollingBitmapDrawable(scaled, (int) (screenW * widthRatio), targetSize[1]);
            // Only wallpapers at least twice the screen width get the workspace's wallpaper
            // offset; narrower ones are drawn without it.
            if (wallpaper.getWidth() >= screenW * 2) {
                drawable.setOffset(launcher.getWorkspace().getWallpaperOffset());
            }
        }

        Bitmap canvasBitmap = null;
        if (scaled != null) {
            try {
                // Same screen-aspect size as the drawable's bounds; on OutOfMemoryError the method
                // returns null.
                canvasBitmap = Bitmap.createBitmap((int) (screenW * widthRatio), targetSize[1], Bitmap.Config.ARGB_8888);
            } catch (OutOfMemoryError e) {
                // skip canvas
            }
        }

        if (drawable != null && canvasBitmap != null) {

            Canvas canvas = new Canvas(canvasBitmap);
            // The bounds cover the whole canvas.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);

            Bitmap result = null;
            try {
                // Stretches the screen-aspect image to the target box, e.g. 371 x 826 to 452 x
                // 826, so it matches the preview size.
                result = Bitmap.createScaledBitmap(canvasBitmap, targetSize[0], targetSize[1], true);
            } catch (OutOfMemoryError e) {
                return null;
            }
            if (l11I11I11l.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 1026998019L))
                throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
            return result;
        }
        return null;
    }

    public Bitmap loadCachedBitmap(int width, int height) throws NotSerializableException, KeyException {
        if (lII1ll1lIl.IlIll1III1(532759105L)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }

        Bitmap source = null;
        Bitmap scaled = null;
        try {
            // Lookup order is the indexed file 0, then the first entry of listDataFiles. A missing
            // or empty list, or a null or absent first entry, returns null.
            File file = themeInfo.getIndexedFile(this, 0);
            if (file == null || !file.exists()) {
                File[] dataFiles = themeInfo.listDataFiles(this);
                if (dataFiles == null || dataFiles.length == 0) {
                    if (lII111IIl1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 10668)) {
                        throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
                    }
                    return null;
                }
                if (dataFiles[0] == null || !dataFiles[0].exists()) {
                    if (Illl1llIIl.I1lIIlIl1l(2004)) {
                        Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                    }
                    return null;
                }

                file = dataFiles[0];
            }

            BitmapFactory.Options options = new BitmapFactory.Options();
            try {
                // Decodes at full size first. On OutOfMemoryError it retries once at sample size
                // 2, which halves each side and uses about a quarter of the memory. A second
                // OutOfMemoryError falls to the Throwable catch and returns null.
                options.inSampleSize = 1;
                source = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            } catch (OutOfMemoryError e) {
                options.inSampleSize = 2;
                source = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            }

            // decodeFile returns null for a file it cannot decode, which ends in null below.
            if (source != null) {
                // Filtering is off: nearest-neighbour scaling to the exact requested size, which
                // distorts if the aspects differ.
                scaled = Bitmap.createScaledBitmap(source, width, height, false);
                return scaled;
            }

            if (lIIl1Il1I1.I111l1l1l1(647537353L)) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }

            return null;
        } catch (NotSerializableException | KeyException e) {
            throw e;
        } catch (Throwable ignore) {
            return null;
        } finally {
            // createScaledBitmap may return the source itself when no scaling is needed
            if (source != null && source != scaled && !source.isRecycled()) {
                source.recycle();
            }
        }
    }

    /**
     * Logs the given event name as the last argument to Analytics, with the same leading flag
     * false used in onResume.
     */
    private void reportEvent(String event) {
        if (llIIl1IIII.IlIIllIlIl(6930)) {
            throw sneakyThrow(new CertificateParsingException(StringDecoder.decode(new byte[]{})));
        }
        Analytics.getInstance();
        Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), event);
        if (lI1l1lIlIl.l1IlII1Il1(292235208L)) {
            throw sneakyThrow(new CharConversionException(StringDecoder.decode(new byte[]{})));
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
