package app.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wallpaper.pageflip.PageCallback;

/** An unknown transition name falls back to the default transition; an unknown type has no renderer; a cleared
 * cache makes renderers anew. */
@RunWith(RobolectricTestRunner.class)
public class TransitionFallbackTest {
    @Test
    public void unknownNamesAndTypesFallBack() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(ComponentFactory.DEFAULT_EFFECT, ComponentFactory.typeOf("no-such-transition"));
        assertNull(ComponentFactory.resolve(ComponentFactory.defaultType, 99, context));

        PageCallback flip = ComponentFactory.getOrCreate(ComponentFactory.TYPE_FLIP, context);
        ComponentFactory.clearCache();
        assertNotSame(flip, ComponentFactory.getOrCreate(ComponentFactory.TYPE_FLIP, context));
    }
}
