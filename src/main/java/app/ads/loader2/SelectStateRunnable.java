/*
 * Applies a selected state, fixed at construction, to a ThemeItemView's check view; the change
 * happens when run executes, not when the runnable is built.
 */
package app.ads.loader2;

import androidx.core.graphics.sqlite.lI1l1lIlIl;

import util.strings.text.StringDecoder;

class SelectStateRunnable implements Runnable {
    final ThemeItemView view;
    final boolean selected;

    SelectStateRunnable(ThemeItemView view, boolean selected) {
        this.view = view;
        this.selected = selected;
    }

    @Override
    public void run() {
        this.view.checkView.setSelected(this.selected);
        if (lI1l1lIlIl.IIIl1l11I1(259702389L)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
    }
}
