package app.titlebar.dialog;

import android.view.View;

/**
 * Sets up a {@link TitleBar} in one chain: the listener of its back action, its title and where the title shows
 * (mode 0: at the start beside the back action; 1: centred), applied by {@link #apply()}.
 */
public class TitleBarBuilder {
    public static final int MODE_START = 0;
    public static final int MODE_CENTER = 1;

    private final TitleBar titleBar;
    private View.OnClickListener clickListener;
    private String title;
    private int mode = MODE_START;

    private TitleBarBuilder(TitleBar titleBar) {
        this.titleBar = titleBar;
    }

    public static TitleBarBuilder from(TitleBar titleBar) {
        return new TitleBarBuilder(titleBar);
    }

    public TitleBarBuilder setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    public TitleBarBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public TitleBarBuilder setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public TitleBar apply() {
        if (titleBar == null) {
            return null;
        }
        if (mode == MODE_CENTER) {
            titleBar.setTitleText((String) null);
            titleBar.setCenterTitleText(title);
        } else {
            titleBar.setCenterTitleText(null);
            titleBar.setTitleText(title);
        }
        View back = titleBar.getBackActionView();
        if (back != null && clickListener != null) {
            back.setOnClickListener(clickListener);
        }
        return titleBar;
    }
}
