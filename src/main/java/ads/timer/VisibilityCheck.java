package ads.timer;

/** Tells whether a consent page is enabled and whether it is hidden. */
public interface VisibilityCheck {
    boolean isEnabled();

    boolean isHidden();
}
