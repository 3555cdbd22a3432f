package app.theme.preview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;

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
public class WallpaperSoundBroadcastTest {
    /** The action, extra and saved-video key are hidden strings; the senders and the engine read them alike. */
    private static final String HIDDEN = StringDecoder.decode(new byte[]{});
    private static final String VIDEO = "/sdcard/wallpaper3.mp4";

    @After
    public void forgetTheVideo() throws Exception {
        KvStore.getInstance().remove(HIDDEN);
    }

    private static void tell(int code) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(HIDDEN).putExtra(HIDDEN, code));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The running video wallpaper's receiver turns its sound on (4099) and off (4098) again. */
    @Test
    public void soundBroadcastsUnmuteAndMuteThePlayingWallpaper() {
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VIDEO), new ShadowMediaPlayer.MediaInfo(1000, 0));
        WallpaperEntryService.saveLookup(HIDDEN, VIDEO);
        WallpaperService service = Robolectric.buildService(WallpaperEntryService.class).create().get();
        WallpaperService.Engine engine = service.onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        shadowOf(Looper.getMainLooper()).idle();
        ShadowMediaPlayer player = shadowOf(players.get(0));
        assertEquals(0f, player.getLeftVolume(), 0f);

        tell(4099);
        assertEquals(1f, player.getLeftVolume(), 0f);
        tell(4098);
        assertEquals(0f, player.getLeftVolume(), 0f);
        engine.onDestroy();
    }
}
