package app.theme.preview;

/** Hears the thumb of a {@link HorizontalSliderView} move: offset from its centre, -1 (left end) to 1 (right end). */
public interface SliderListener {
    void onSliderChanged(float offset, boolean flag);
}
