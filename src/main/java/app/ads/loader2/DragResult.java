package app.ads.loader2;

/** What follows a particle of {@link ParticleView} once its flight is over: stepped each frame until finished. */
public interface DragResult {
    boolean isFinished();

    /** Advances the follow-up by one frame. */
    void update();

    /** Whether the particle is still to be drawn. */
    boolean isValid();
}
