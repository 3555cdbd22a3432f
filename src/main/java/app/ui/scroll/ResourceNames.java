package app.ui.scroll;

/** Told of a scrolled content's height, of its offset as it moves, and when it has finished. */
public interface ResourceNames {
    void onHeightChanged(int height);

    void onFinish();

    void onOffsetChanged(int offset);
}
