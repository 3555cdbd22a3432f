package app.effects;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Random;

/**
 * A widget effect of small pictures drifting down a cell: one page of the mesh per particle, each moved and faded by a
 * DriftAnimation; a particle that has faded out starts again at the top at a new place.
 */
public class DriftEffect extends PageFlipMesh {
    private static final int FADE_MS = 1000;

    private final ArrayList<DriftAnimation> particles = new ArrayList<>();
    private final Random random = new Random();
    private final long lifetime;
    private final float areaWidth;
    private final float areaHeight;

    public DriftEffect(Bitmap bitmap, int count, long lifetime) {
        super(Math.max(1, count), 16, 16, true);
        this.lifetime = lifetime;
        areaWidth = AnimatedWidgetView.cellWidth;
        areaHeight = AnimatedWidgetView.cellHeight;
        setBitmap(bitmap);
        for (int i = 0; i < Math.max(1, count); i++) {
            particles.add(spawn(getPage(i)));
        }
    }

    private DriftAnimation spawn(TweenItem page) {
        int size = 8 + random.nextInt(16);
        float x = (random.nextFloat() - 0.5f) * areaWidth;
        float y = areaHeight / 2f - random.nextFloat() * areaHeight / 4f;
        DriftAnimation particle = new DriftAnimation(this, page, x, y, size, size, -(0.5f + random.nextFloat()),
                lifetime, FADE_MS);
        particle.setBounds(-areaWidth / 2f, areaWidth / 2f, -areaHeight / 2f, areaHeight / 2f);
        return particle;
    }

    @Override
    public void onDrawStart() {
        if (flipped) return;
        super.onDrawStart();
        for (int i = 0; i < particles.size(); i++) {
            DriftAnimation particle = particles.get(i);
            particle.update();
            if (particle.isFinished()) {
                TweenItem page = particle.getTween();
                if (page != null) particles.set(i, spawn(page));
            }
        }
        invalidate();
    }
}
