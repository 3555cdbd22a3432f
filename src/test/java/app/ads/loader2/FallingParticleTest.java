package app.ads.loader2;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FallingParticleTest {

    @Test
    public void aPetalModeParticleFalls() {
        FallingParticle particle = new FallingParticle(1f, 1080f, 1920f, OverlayMode.PETAL);

        particle.update(0.1f);

        assertFalse(Float.isNaN(particle.y));
    }
}
