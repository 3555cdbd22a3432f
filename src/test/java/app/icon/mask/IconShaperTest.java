package app.icon.mask;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;

import app.render.scene.AppConfigStore;

import com.king.launcher.DesktopManager;
import com.king.launcher.LauncherStarter;
import com.king.launcher.customitem.CustomShorcutFactory;
import com.king.launcher.customitem.CustomShortcutInfo;
import com.king.launcher.customitem.GestureSettingShortcutInfo;
import com.sys.launcher.utils.MainHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconShaperTest {
    private static void applyTheme(AppConfigStore store, String name) {
        store.applyTheme(name, 1, true);
        shadowOf(MainHandler.getHandler(6).getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Bitmap desktopItemIcon() throws Exception {
        CustomShortcutInfo item = CustomShorcutFactory.create(DesktopManager.getInstance().getLauncher(),
                GestureSettingShortcutInfo.class.getSimpleName(), DesktopManager.getInstance().getPrefs());
        return item.getIcon();
    }

    /** A theme that masks icons cuts a desktop item's picture to the theme's icon shape (here round). */
    @Test
    public void maskingThemeCutsDesktopIconsToItsShape() throws Exception {
        LauncherStarter.start();
        AppConfigStore store = AppConfigStore.getInstance();
        String before = store.getCurrentTheme();
        Bitmap plain = desktopItemIcon();
        int picture = plain.getPixel(plain.getWidth() / 2, plain.getHeight() / 2);
        assertEquals(picture, plain.getPixel(1, 1));

        File folder = new File(store.getThemeDir(store.getContext()), "masked");
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, AppConfigStore.THEME_CONFIG_FILE))) {
            out.write("{\"name\":\"Masked\",\"icon_mask\":true}".getBytes(StandardCharsets.UTF_8));
        }
        Bitmap round = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        new Canvas(round).drawCircle(24f, 24f, 24f, paint);
        try (FileOutputStream out = new FileOutputStream(new File(folder, "icon_mask.png"))) {
            round.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        applyTheme(store, "masked");
        try {
            Bitmap masked = desktopItemIcon();
            assertEquals(picture, masked.getPixel(masked.getWidth() / 2, masked.getHeight() / 2));
            assertEquals(0, Color.alpha(masked.getPixel(1, 1)));
        } finally {
            applyTheme(store, before);
        }
    }

    /** A tinted icon larger than the one tinted before it is tinted whole, not cut to the earlier size. */
    @Test
    public void tintCoversALargerIconAfterASmallerOne() throws Exception {
        LauncherStarter.start();
        AppConfigStore store = AppConfigStore.getInstance();
        String before = store.getCurrentTheme();
        File folder = new File(store.getThemeDir(store.getContext()), "tinted");
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, AppConfigStore.THEME_CONFIG_FILE))) {
            out.write("{\"name\":\"Tinted\",\"tint_color\":\"#FF0000\"}".getBytes(StandardCharsets.UTF_8));
        }
        applyTheme(store, "tinted");
        try {
            Bitmap small = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
            small.eraseColor(Color.WHITE);
            IconShaper.applyTint(small);
            Bitmap large = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
            large.eraseColor(Color.WHITE);
            Bitmap tinted = IconShaper.applyTint(large);
            assertEquals(255, Color.alpha(tinted.getPixel(47, 47)));
        } finally {
            applyTheme(store, before);
        }
    }
}
