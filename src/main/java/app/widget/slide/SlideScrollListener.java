package app.widget.slide;

/** Told which way a SlideLayout's content last slid. */
public interface SlideScrollListener {
    void onMovedUp();

    void onMovedDown();
}
