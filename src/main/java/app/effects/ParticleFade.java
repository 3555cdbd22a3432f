package app.effects;

/**
 * Moves one page of a TiledAnimationView across a cell, fading it in and out on the way: a full pass every
 * PERIOD milliseconds from the start time, right to left when rtl.
 */
public class ParticleFade {
    private static final long PERIOD = 4000L;

    final TiledAnimationView owner;
    private final TweenItem frame;
    private final int width;
    private final int height;
    private final float originX;
    private final float originY;
    private final boolean rtl;
    private final long startTime;

    public ParticleFade(TiledAnimationView owner, TweenItem frame, int width, int height, float originX, float originY,
                        boolean rtl, long startTime) {
        this.owner = owner;
        this.frame = frame;
        this.width = width;
        this.height = height;
        this.originX = originX;
        this.originY = originY;
        this.rtl = rtl;
        this.startTime = startTime;
        frame.setTransform(1, 1, width, height);
        advance();
    }

    /** Puts the page where it is now and sets its fade. */
    public void advance() {
        long elapsed = Math.max(0L, System.currentTimeMillis() - startTime);
        float progress = (elapsed % PERIOD) / (float) PERIOD;
        float shift = (rtl ? 1f - progress : progress) * width - width / 2f;
        frame.getPosition().setX(originX + shift);
        frame.getPosition().setY(originY);
        frame.setAlpha((float) (255.0 * Math.sin(Math.PI * progress)));
        frame.refresh();
    }
}
