package app.theme.preview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;

import com.launcher.light.theme3d.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import app.cache5.KvStore;

import util.strings.text.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class VideoWallpaperRulesTest {
    private static final String KEY = StringDecoder.decode(new byte[]{});
    private final List<MediaPlayer> players = new ArrayList<>();

    private WallpaperService.Engine startEngine(String savedVideo, DataSource expected) {
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ShadowMediaPlayer.addMediaInfo(expected, new ShadowMediaPlayer.MediaInfo(1000, 0));
        WallpaperEntryService.saveLookup(KEY, savedVideo);
        WallpaperService service = Robolectric.buildService(WallpaperEntryService.class).create().get();
        WallpaperService.Engine engine = service.onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        shadowOf(Looper.getMainLooper()).idle();
        return engine;
    }

    @After
    public void forgetTheVideo() throws Exception {
        KvStore.getInstance().remove(KEY);
    }

    /** With no video saved the live wallpaper falls back to the clip bundled with the app. */
    @Test
    public void noSavedVideoPlaysTheBundledClip() {
        Context ctx = RuntimeEnvironment.getApplication();
        DataSource bundled = DataSource.toDataSource(ctx,
                Uri.parse("android.resource://" + ctx.getPackageName() + "/" + R.raw.flower));
        startEngine("", bundled);

        ShadowMediaPlayer player = shadowOf(players.get(0));
        assertEquals(bundled, player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
    }

    /** Once playing, the video pauses while the wallpaper is hidden and plays again when it shows. */
    @Test
    public void playbackFollowsVisibility() {
        String video = "/sdcard/wallpaper2.mp4";
        WallpaperService.Engine engine = startEngine(video, DataSource.toDataSource(video));
        ShadowMediaPlayer player = shadowOf(players.get(0));

        engine.onVisibilityChanged(false);
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.getState());
        engine.onVisibilityChanged(true);
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
    }
}
