package app.guide.ui;

import android.widget.ImageView;

/**
 * Icon check listener.
 */
interface IconCheckListener {
    /**
     * Called when the check state of an icon changes.
     *
     * @param view the icon view
     * @param on   the check state
     */
    void updateIcon(ImageView view, boolean on) throws InterruptedException;
}
