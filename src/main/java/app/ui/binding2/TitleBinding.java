package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.launcher.light.theme3d.R;

/**
 * Binding of the scanner screens' title bar (included in their layouts): its icon, title and remove-all button.
 */
public final class TitleBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivRemoveAll;
    public final ImageView ivTitle;
    public final TextView tvTitle;

    private TitleBinding(ConstraintLayout rootView, ImageView ivRemoveAll, ImageView ivTitle, TextView tvTitle) {
        this.rootView = rootView;
        this.ivRemoveAll = ivRemoveAll;
        this.ivTitle = ivTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TitleBinding bind(View view) {
        ImageView ivRemoveAll = view.findViewById(R.id.iv_remove_all);
        ImageView ivTitle = view.findViewById(R.id.iv_title);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        if (ivRemoveAll == null || ivTitle == null || tvTitle == null) {
            throw new NullPointerException("Missing required view in title bar: " + view);
        }
        return new TitleBinding((ConstraintLayout) view, ivRemoveAll, ivTitle, tvTitle);
    }
}
