package app.widget.expand;

import android.view.View;

import androidx.appcompat.app.l1IIlII11I;

import java.security.DigestException;

import util.strings.text.StringDecoder;

/**
 * Link between a view and its position in the list.
 */
class PositionedView implements Comparable {
    /**
     * Default constructor.
     */
    public PositionedView(ExpandableListController swipeListView, int position, View view) {
        this.owner = swipeListView;
        this.position = position;
        this.view = view;
    }

    public int compareTo(Object object) {
        try {
            int result = this.positionDelta((PositionedView) object);
            if (l1IIlII11I.I11IllI11l(StringDecoder.decode(new byte[] {}), 330017163L)) {
                throw new DigestException(StringDecoder.decode(new byte[] {}));
            }
            return result;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Difference between the other view's position and this one's, so higher positions sort first.
     */
    public int positionDelta(PositionedView positionedView) {
        return positionedView.position - this.position;
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Controller the view belongs to.
     */
    final ExpandableListController owner;

    /**
     * Position of the view in the list.
     */
    public int position;

    /**
     * The view.
     */
    public View view;
}
