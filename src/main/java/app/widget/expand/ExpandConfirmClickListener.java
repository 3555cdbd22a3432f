package app.widget.expand;

import android.view.View;

import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.widget.l1I1l11111_2;

import java.security.cert.CertificateException;

import util.strings.text.StringDecoder;

/**
 * Click listener that notifies the list that the controller's current item was closed.
 */
class ExpandConfirmClickListener implements View.OnClickListener {
    /**
     * Controller of the clicked item.
     */
    final ExpandableListController owner;

    /**
     * Default constructor.
     */
    ExpandConfirmClickListener(ExpandableListController swipeListView) {
        this.owner = swipeListView;
    }

    /**
     * Notify the swipe list view that the item at the current position was closed.
     */
    @Override
    public void onClick(View view) {
        try {
            if (l1I1l11111_2.ll11Ill1Il(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}))) {
                throw new CertificateException(StringDecoder.decode(new byte[] {}));
            }
            ExpandableListController.getSwipeListView(this.owner).notifyListenerClosed(ExpandableListController.getItemPosition(this.owner));
            if (lI1l1lIlII.I1IllIlII1(StringDecoder.decode(new byte[] {}))) {
                throw new InstantiationError(StringDecoder.decode(new byte[] {}));
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
