package com.king.launcher.wallpaper.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class WallpaperUploadTest {
    /** On the preview, a name and "upload" hand the picture to the upload service under that name and close the screen. */
    @Test
    public void confirmedNameHandsThePictureToTheUploadService() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "wall.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2, 3});
        }
        Uri uri = Uri.fromFile(picture);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WallpaperPreviewActivity.class).setData(uri)
                .putExtra(WallpaperPreviewActivity.EXTRA_UPLOAD_URL, "http://127.0.0.1:9/upload");
        WallpaperPreviewActivity preview = Robolectric.buildActivity(WallpaperPreviewActivity.class, open).setup().get();
        View root = preview.findViewById(android.R.id.content);

        find(root, EditText.class).setText("  Ann  ");
        find(root, Button.class).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Ann", preview.getUploaderName());
        Intent started = shadowOf(preview).getNextStartedService();
        assertEquals(UploadService.class.getName(), started.getComponent().getClassName());
        assertEquals(uri, started.getData());
        assertEquals("http://127.0.0.1:9/upload", started.getStringExtra(UploadService.EXTRA_PATH));
        assertTrue(preview.isFinishing());
    }

    /** The screen's calls reach the upload service from another process: it is free, and a request without a picture stops it. */
    @Test
    public void uploadServiceAnswersAcrossTheProcessBoundary() throws Exception {
        UploadService service = Robolectric.buildService(UploadService.class).create().get();
        IUploadWallpaperController remote = UploadWallpaperStub2.asInterface(new Remote(service.onBind(new Intent())));
        assertFalse(remote instanceof Binder);

        assertEquals(ServiceState.AVAILABLE.ordinal(), remote.getState());
        remote.startUpload(new Intent(), new UploadWallpaperStub() {
            @Override
            public void notifyStarted(String state) {
            }

            @Override
            public void notifyFinished(String intent) {
            }

            @Override
            public IBinder asBinder() {
                return this;
            }
        });
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    /** Stands for the binder driver: another process's view of a binder, with no local interface. */
    private static final class Remote extends Binder {
        private final IBinder target;

        Remote(IBinder target) {
            this.target = target;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            return target.transact(code, data, reply, flags);
        }
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
