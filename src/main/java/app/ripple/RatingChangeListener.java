package app.ripple;

import android.widget.RatingBar;

/**
 * The rating dialog's star bar listener: keeps the chosen stars (0-based, -1 for none), lets the
 * dialog be submitted and fits its title and subtitle to the choice.
 */
class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    final RatingDialog dialog;

    RatingChangeListener(RatingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float stars, boolean fromUser) {
        dialog.rating = Math.round(stars) - 1;
        if (dialog.submitButton != null) {
            dialog.submitButton.setEnabled(dialog.rating >= 0);
        }
        dialog.updateSubtitle();
    }
}
