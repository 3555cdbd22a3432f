/*
 * Click listener for page indicator items. It reads an Integer tag from the clicked view and asks
 * the owning PageIndicator2's listener to switch to that page, passing true as the second
 * argument.
 */
package com.king.launcher;

import com.sys.gl.view.GLView;

import util.strings.text.StringDecoder;

class TagClickListener implements GLView.OnClickListener {
    final PageIndicator2 owner;

    TagClickListener(PageIndicator2 indicator) {
        this.owner = indicator;
    }

    @Override
    public void onClick(GLView view) {
        try {
            if (androidx.loader.content.drawable.lI1l1lIlIl.IlI1ll1IIl(661149249L)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
            // Views whose tag is missing or not an Integer are ignored.
            if (view.getTag() instanceof Integer) {
                Integer integer = (Integer) view.getTag();
                try {
                    // Any Exception from the page change, including a null listener, is caught and
                    // dropped, so the click has no further effect.
                    this.owner.listener.setCurrentPage(integer.intValue(), true);
                } catch (Exception exception) {
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
