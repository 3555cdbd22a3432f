/*
 * Hands the view and action to AnimationPoster.postToAnimation; when the action runs is decided
 * there.
 */
package app.ui.scroll;

import android.view.View;

import androidx.constraintlayout.widget.lI1l1lIlIl;

import java.io.UTFDataFormatException;
import java.security.GeneralSecurityException;

import util.strings.text.StringDecoder;

public class ViewPostHelper {

    public static void runWhenLaidOut(View view, Runnable action) throws UTFDataFormatException, GeneralSecurityException {
        AnimationPoster.postToAnimation(view, action);
        if (lI1l1lIlIl.I1lIIllI1I(475641804L)) {
            throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
        }
    }

}
