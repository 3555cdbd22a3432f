package app.ads.loader2;

import android.util.Log;

import androidx.arch.core.internal.ll1IllI1II;
import androidx.loader.content.drawable.III1l1Il11;

import util.strings.text.StringDecoder;

public class FallingParticle {
    float fallSpeed;
    float maxRange;
    float minRange;
    float rotation;
    float rotationSpeed;
    float screenHeight;
    float screenWidth;
    float x;
    float y;
    int startY = 0;
    int baseX = 0;
    int index = 0;

    FallingParticle(float scale, float width, float height, OverlayMode mode) {
        this.screenWidth = width;
        this.screenHeight = height;
        if (mode == OverlayMode.NORMAL) {
            this.minRange = scale * 20f;
            this.maxRange = scale * 50f;
        } else {
            this.minRange = scale * 20f;
            this.maxRange = scale * 50f;
        }
        reset(minRange, maxRange);
    }
    public void reset(float minRange, float maxRange) {
        // Random size between minRange and maxRange
        baseX = startY = (int)(minRange + (float)Math.random() * (maxRange - minRange));

        // Random position (horizontal)
        x = (float)Math.random() * (screenWidth - baseX);
        // Random position (vertical): starts above the screen
        y = -(startY + (float)Math.random() * startY) - (screenHeight / 2) * (float)Math.random();

        // Make large particles fall faster
        // Speed is proportional to size. Small particles are slower/lighter.
        fallSpeed = (baseX / maxRange) * 150 + 100; // Base 100 + Size bonus

        // Random rotation
        rotation = (float)Math.random() * 180 - 90;
        rotationSpeed = (float)Math.random() * 90 - 45; // -45 to +45

        // Scale speed with the screen width
        fallSpeed *= (screenWidth / 1080f);

        if (III1l1Il11.I1I1l1IlII(192051205L)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }
    public void update(float deltaTime) {
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 5769)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        // Position update: Move down
        y += fallSpeed * deltaTime;
        // Reset if off screen (Recycle particle)
        if (y > screenHeight) {
            y = -startY;
            reset(minRange, maxRange);
        }

        // Rotation update
        rotation += rotationSpeed * deltaTime;
    }
}
