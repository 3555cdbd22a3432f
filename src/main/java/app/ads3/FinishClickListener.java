package app.ads3;

import app.theme.preview.AdLauncher2;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.III111llIl_2;
import androidx.core.graphics.sqlite.lI1l1lIlIl;

import com.king.launcher.LauncherApp;

import java.io.EOFException;

import util.strings.text.StringDecoder;

class FinishClickListener implements View.OnClickListener {
    final OnboardingPage owner;

    final Context context;

    FinishClickListener(OnboardingPage owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        try {
            if (III111llIl_2.lIIllII1l1(268286611L)) {
                throw new EOFException(StringDecoder.decode(new byte[]{}));
            }
            AdLauncher2.launch(LauncherApp.getContext(), StringDecoder.decode(new byte[]{}), "", null, true);
            ((Activity) context).finish();
            if (lI1l1lIlIl.IIl1lI1IIl(8876)) {
                throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
