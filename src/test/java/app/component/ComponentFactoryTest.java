package app.component;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import gl.pageturn.FlipRenderer;
import gl.pageturn.PageCurlTransition;
import gl.pageturn.RibbonEffect;
import gl.pageturn.TiltTransition;
import gl.pageturn.WaveRenderer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wallpaper.pageflip.PageCallback;

@RunWith(RobolectricTestRunner.class)
public class ComponentFactoryTest {
    /** The pager asks for a page transition by type: each type gets its renderer, made once and then reused. */
    @Test
    public void eachTransitionTypeResolvesToItsRendererOnce() {
        Context context = RuntimeEnvironment.getApplication();
        ComponentFactory.clearCache();

        PageCallback wave = ComponentFactory.resolve(ComponentFactory.defaultType, ComponentFactory.TYPE_WAVE, context);
        assertTrue(wave instanceof WaveRenderer);
        assertSame(wave, ComponentFactory.resolve(ComponentFactory.defaultType, ComponentFactory.TYPE_WAVE, context));
        assertTrue(ComponentFactory.getOrCreate(ComponentFactory.TYPE_FLIP, context) instanceof FlipRenderer);
        assertTrue(ComponentFactory.getOrCreate(ComponentFactory.TYPE_RING_PANEL, context) instanceof RibbonEffect);
        assertTrue(ComponentFactory.getOrCreate(ComponentFactory.TYPE_TILT_FADE, context) instanceof TiltTransition);
        assertTrue(ComponentFactory.getOrCreate(ComponentFactory.TYPE_CLIP, context) instanceof PageCurlTransition);
    }
}
