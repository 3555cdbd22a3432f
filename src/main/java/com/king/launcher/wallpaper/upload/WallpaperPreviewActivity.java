package com.king.launcher.wallpaper.upload;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sys.launcher.utils.MainHandler;

import java.io.InputStream;

/**
 * Shows the picture to upload as a wallpaper (the intent's data uri) with the uploader-name panel;
 * "upload" hands the picture to {@link UploadService} and closes the screen.
 */
public class WallpaperPreviewActivity extends Activity {
    /** Where the upload goes (an http(s) url). */
    public static final String EXTRA_UPLOAD_URL = "upload_url";

    View backgroundView;
    private Uri pictureUri;
    private String uploaderName;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pictureUri = getIntent() != null ? getIntent().getData() : null;
        if (pictureUri == null) {
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        ImageView background = new ImageView(this);
        background.setScaleType(ImageView.ScaleType.CENTER_CROP);
        backgroundView = background;
        root.addView(background, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        CategoryHeader header = new CategoryHeader(this);
        root.addView(header, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        UploadInputView inputView = new UploadInputView(this);
        inputView.setContentsView(this, header);
        try {
            inputView.buildLayout();
        } catch (Exception ignored) {
        }
        root.addView(inputView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);
        loadBackground();
    }

    private void loadBackground() {
        final Uri uri = pictureUri;
        MainHandler.post(2, () -> {
            Drawable drawable = null;
            try (InputStream in = UploadService.loadScaledStream(this, uri)) {
                if (in != null) {
                    drawable = Drawable.createFromStream(in, uri.toString());
                }
            } catch (Exception ignored) {
            }
            if (drawable != null) {
                handler.post(new ImageFadeRunnable(this, drawable));
            }
        });
    }

    /** The size in bytes of the picture to upload; 0 when unknown. */
    public long getUploadSize() {
        if (pictureUri == null) {
            return 0L;
        }
        try (Cursor cursor = getContentResolver().query(pictureUri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0);
            }
        } catch (Exception ignored) {
        }
        return 0L;
    }

    public void setUploaderName(String name) {
        this.uploaderName = name;
    }

    public String getUploaderName() {
        return uploaderName;
    }

    /** Hands the picture to the upload service, tells the user and closes. */
    public void startUpload() {
        Intent intent = new Intent(this, UploadService.class);
        intent.setData(pictureUri);
        intent.putExtra(UploadService.EXTRA_PATH, getIntent().getStringExtra(EXTRA_UPLOAD_URL));
        intent.putExtra(UploadService.EXTRA_MODE, UploadMode.DEFAULT.name());
        handler.post(new ServiceStartRunnable(this, intent));
        handler.post(new ToastFinishRunnable(this));
    }
}
