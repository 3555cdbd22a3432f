/*
 * Updates the contact field when the user picks a feedback category in the spinner. The first
 * selection event after setup is skipped by clearing the owner's initialized flag, so the field
 * keeps its prepared state. Later selections clear the text. When the chosen category equals one
 * string resource, a value stored in HintStore is shown as the hint, which HintTouchListener turns
 * into text on touch.
 */
package app.feedback.ui;

import app.data.prefs.HintStore;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.IIIIlIll1l;
import androidx.core.graphics.sqlite.IIlII1IIll;

import com.king.launcher.LauncherApp;
import com.launcher.light.theme3d.R;

import java.net.BindException;
import java.security.cert.CertificateParsingException;

import util.strings.text.StringDecoder;

class SpinnerSelectionListener /* super java.lang.Object */ implements AdapterView.OnItemSelectedListener {
    final FeedbackForm owner;

    SpinnerSelectionListener(FeedbackForm feedbackForm) {
        super();
        this.owner = feedbackForm;
    }

    @Override  // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (I11IIlIll1.I1lIIlIl1l(213310112L)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
        // The flag absorbs exactly one call; while it is true the field is left alone, and after
        // that every selection takes the else branch.
        if(owner.initialized) {
            owner.initialized = false;
        } else {
            String hintType = owner.getContext().getString(R.string.hu);
            // The hint is cleared first, so a non-matching category never keeps a hint left from
            // an earlier matching one.
            owner.contactInput.setHint("");
            if(hintType != null && (hintType.equals(parent.getItemAtPosition(position).toString()))) {
                // HintStore is read through the application instance, not the form's context.
                String hint = HintStore.load(LauncherApp.getInstance());
                // Every branch empties the text. Only a non-empty stored value becomes the hint,
                // so an empty store leaves the field with no text and no hint.
                if(!TextUtils.isEmpty(hint)) {
                    owner.contactInput.setText("");
                    owner.contactInput.setHint(hint);
                } else {
                    owner.contactInput.setText("");
                }
            } else {
                owner.contactInput.setText("");
            }
        }
        if (IIIIlIll1l.I11IllI11l(StringDecoder.decode(new byte[]{}), 7012)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override  // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(AdapterView<?> parent) {
        try {
            if (I11IIlIll1.I1lIIlIl1l(258634596L)) {
                throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
            }
            if (IIlII1IIll.I11IllI11l(231872248L)) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Rethrows the Throwable unchanged, letting checked exceptions pass through the callback
     * undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
