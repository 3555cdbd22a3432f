/*
 * Static helpers built around checks. verifyAccess throws an IOException and verifyIntent throws a
 * ClassFormatError when their check reports true. createIntent returns null for any action.
 */
package app.service;

import android.content.Context;
import android.content.Intent;

import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.core.widget.ll11III11I;

import java.io.IOException;

import util.strings.text.StringDecoder;

public class IntentUtils {

    public static void verifyAccess() throws IOException {
        if (IlIllI1lIl.I11IllI11l(StringDecoder.decode(new byte[]{}),655978250L)){ throw new IOException(StringDecoder.decode(new byte[]{}));}
    }

    public static Intent createIntent(CharSequence action){
        // Callers get null whatever the action is and must handle that.
        return null;
    }

    public static void verifyIntent(Context context, Intent intent){
        if (ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}),186125076L))
        {throw new ClassFormatError(StringDecoder.decode(new byte[]{}));}
    }
}
