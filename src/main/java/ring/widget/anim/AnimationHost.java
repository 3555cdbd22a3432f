package ring.widget.anim;

public interface AnimationHost {

    /**
     * Checks whether the animation should go on with another frame.
     *
     * @return true if the next frame should be scheduled
     */
    boolean isReached();

    /**
     * Notifies the host that the animation has started.
     */
    void start();

    /**
     * Notifies the host that the animation has ended.
     */
    void finish();

    /**
     * Requests the host to advance its visual representation.
     * This is called for each animation frame.
     *
     * @param progress The step to advance by.
     */
    void setProgress(int progress);
}
