package app.ads.loader2;

import android.view.View;

/** A tap on the preview page's error view hides it and loads the page again. */
class ErrorViewClickListener implements View.OnClickListener {
    final ThemePreviewLayout owner;

    ErrorViewClickListener(ThemePreviewLayout owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        view.setVisibility(View.GONE);
        owner.resetTracker();
    }
}
