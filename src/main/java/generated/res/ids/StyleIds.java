package generated.res.ids;

import com.launcher.light.theme3d.R;

/** The alert dialog's (app.dialog.AlertController) style resources, each the resource of its name. */
public final class StyleIds {
    public static final int DialogAnimation = R.style.DialogAnimation;

    private StyleIds() {
    }
}
