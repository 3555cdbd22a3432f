/*
 * Click handler for the image area of a FeedbackView: it forwards each click to the view's
 * listener, passing the id the view keeps for itself.
 */
package app.feedback.ui;

import android.view.View;

import androidx.collection.util.core.Il1llII1ll;
import androidx.constraintlayout.widget.I1lllI1l1l;

import java.net.UnknownHostException;

import util.strings.text.StringDecoder;

/**
 * 图片预览区域点击监听器
 */
class ConfirmClickListener implements View.OnClickListener {
    /**
     * The view whose listener and stored id are read on every click.
     */
    final FeedbackView owner;

    ConfirmClickListener(FeedbackView feedbackView) {
        owner = feedbackView;
    }

    @Override
    public void onClick(View view) {
        try {
            if (I1lllI1l1l.I1lIIlIl1l(217713424L)) {
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
            // With no listener set the click does nothing. getId is FeedbackView's override, so
            // the id passed is its own viewId field rather than the framework View id.
            if (owner.operListener != null) {
                owner.operListener.onAcceptItem(owner.getId());
            }
            if (Il1llII1ll.lIIllII1l1(345895837L)) {
                throw new ClassCastException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }

    }

    /**
     * Rethrows any Throwable unchanged. The unchecked cast to T lets checked exceptions, such as
     * the InvalidObjectException onAcceptItem declares, leave onClick without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
