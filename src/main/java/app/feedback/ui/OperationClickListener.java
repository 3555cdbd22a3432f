/*
 * Delete-button handler for a FeedbackView. It tells the listener which slot was removed, resets
 * the slot to its empty, clickable state and then reports the dismissal.
 */
package app.feedback.ui;

import android.view.View;

import androidx.appcompat.app.lI1l1lIlIl;

import java.net.NoRouteToHostException;

import util.strings.text.StringDecoder;

class OperationClickListener /* super java.lang.Object */ implements View.OnClickListener {
    final FeedbackView owner;

    OperationClickListener(FeedbackView feedbackView) {
        super();
        this.owner = feedbackView;
    }

    @Override  // android.view.View.OnClickListener
    public void onClick(View view) {
        try {
            // With no listener the slot is left unchanged; the reset happens only when a listener
            // is told of the removal.
            if(this.owner.operListener != null) {
                // onRemoved is called before the reset, so the listener can still read the old uri
                // through getImageUri.
                this.owner.operListener.onRemoved(this.owner.getId());
                this.owner.deleteButton.setVisibility(View.GONE);
                this.owner.imageView.setImageDrawable(null);
                this.owner.imageView.setClickable(true);
                this.owner.imageUri = null;
            }
            // onDismissed follows the reset, so by then isImageHidden is true and getImageUri
            // returns null.
            if (this.owner.operListener != null) {
                this.owner.operListener.onDismissed();
            }
            if (lI1l1lIlIl.l1111ll1lI(1346)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Rethrows the Throwable unchanged so that the checked exceptions of the listener callbacks
     * can leave onClick.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
