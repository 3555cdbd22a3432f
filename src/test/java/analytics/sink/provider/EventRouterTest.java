package analytics.sink.provider;

import static org.junit.Assert.assertEquals;

import app.scene.provider.Scene;
import app.scene.provider.SceneManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventRouterTest {
    @Test
    public void sceneIsOpenUntilClosed() {
        EventRouter router = new EventRouter();
        Scene scene = Scene.values()[0];

        router.onSceneOpened(scene);
        assertEquals(SceneManager.STATE_OPEN, router.getSceneState(scene));

        router.onSceneClosed(scene);
        assertEquals(SceneManager.STATE_CLOSED, router.getSceneState(scene));
    }
}
