package app.theme.preview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** The pages of a pager ({@link ItemPagerAdapter}), each a {@link HeaderView} whose header is headHeight tall unless full screen. */
class ScrollOwner implements ScrollListener {
    static int headHeight;
    final List<View> views = new ArrayList<>();
    boolean fullScreen;
}
