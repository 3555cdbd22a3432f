package app.ui.widget3;

/** Told how many stars of a RatingBar the user lit. */
public interface OnRatingBarChangeListener {
    void onRatingChanged(int star);
}
