package app.theme.preview;

import com.launcher.light.theme3d.R;

/** The store screen's (AdLauncher2) tabs, whose click sound follows the theme service's sound setting. */
final class ViewIds2 {
    static final int[] viewIds = new int[]{R.id.b2j, R.id.b2k};

    private ViewIds2() {
    }
}
