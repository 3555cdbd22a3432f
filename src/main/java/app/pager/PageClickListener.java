/*
 * Responds to a click on a page view, acting only when the page has a host and the item source is
 * not locked. It then releases the animator's current target to that host, cancels the animator
 * and collapses the owning dragger if there is one. Throwables pass through unchanged via rethrow.
 */
package app.pager;

import androidx.core.widget.lI1l1lIIIl;

import com.king.launcher.ItemSource;
import com.sys.gl.view.GLView;

import java.io.FileNotFoundException;

import util.strings.text.StringDecoder;

class PageClickListener implements GLView.OnClickListener {

    final PageView page;
    final PageDragger owner;

    PageClickListener(PageView page, PageDragger owner) {
        this.page = page;
        this.owner = owner;
    }

    @Override
    public void onClick(GLView v) {
        try {
            if (page.host != null) {

                // A lock on 2 ends the click before anything is released, cancelled or collapsed.
                if (ItemSource.getInstance().isLocked(2)) {
                    return;
                }
                // The target is read from the animator and handed over before cancel is called on
                // it.
                page.host.release(page.animator.getTarget());

                page.animator.cancel();

                // owner may be null, in which case the release and cancel still happen but nothing
                // is collapsed.
                if (owner != null) {
                    owner.collapse();
                }
            }
            if (lI1l1lIIIl.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 4013)) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
