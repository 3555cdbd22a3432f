package app.ui.widget3;

/** The container of an OverlayViewPager: the pager does not page while the container animates. */
public interface PagerParent {
    boolean isAnimating();
}
