package app.ad.dialog;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** The ad dialog's report card ({@link ViewHolderFactory}, type {@code LineCallback.second}): an empty card. */
class ReportViewHolder extends BaseViewDrawable {

    ReportViewHolder(ViewGroup parent) {
        super(parent);
    }

    @Override
    String createTag() {
        return "";
    }

    @Override
    View createView() {
        return new FrameLayout(context);
    }

    @Override
    Drawable createDrawable() {
        return new ColorDrawable(0xFFFFFFFF);
    }

    @Override
    void onAttach() {
    }

    @Override
    void onDetach() {
    }

    @Override
    public void recycle() {
    }
}
