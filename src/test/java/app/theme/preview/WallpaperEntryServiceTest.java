package app.theme.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import util.strings.text.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class WallpaperEntryServiceTest {
    private static final String VIDEO = "/sdcard/wallpaper.mp4";

    /** The live wallpaper chosen in the system chooser plays the saved video in a muted loop. */
    @Test
    public void playsTheSavedVideoInAMutedLoop() throws Exception {
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VIDEO), new ShadowMediaPlayer.MediaInfo(1000, 0));
        WallpaperEntryService.saveLookup(StringDecoder.decode(new byte[]{}), VIDEO);

        WallpaperService service = Robolectric.buildService(WallpaperEntryService.class).create().get();
        WallpaperService.Engine engine = service.onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        shadowOf(Looper.getMainLooper()).idle();

        ShadowMediaPlayer player = shadowOf(players.get(0));
        assertEquals(DataSource.toDataSource(VIDEO), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertTrue(players.get(0).isLooping());
        assertEquals(0f, player.getLeftVolume(), 0f);
    }
}
