/*
 * Card holder whose only behaviour is a ThrottledClickListener on the R.id.vq view; bind, attach
 * and detach do no card-specific work.
 */
package app.calendar.ui;

import android.view.View;

import androidx.collection.util.core.lIIl11IIlI;

import com.launcher.light.theme3d.R;

import java.io.FileNotFoundException;

import util.strings.text.StringDecoder;

public class ClickableHolder extends BaseCardViewHolder {
    /**
     * Starts at 0 and is not read or written inside this class; because it is package-private,
     * other classes in this package can reach it.
     */
    long lastClickTime = 0;

    public ClickableHolder(View view) {
        super(view);
        view.findViewById(R.id.vq).setOnClickListener(new ThrottledClickListener(this, view));
    }

    @Override
    public void bind() {
        try {
            if (lIIl11IIlI.lIIllII1l1(175149323L)) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void attach() {
    }

    public void detach() {
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
