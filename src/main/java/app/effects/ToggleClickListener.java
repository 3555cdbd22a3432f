/*
 * A click listener for ConsentActivity views. It calls the owner's resetState2 only when the
 * clicked view has id li and ignores other ids. Exceptions from that call pass through unchanged
 * via sneakyThrow.
 */
package app.effects;

import android.view.View;

import androidx.arch.core.internal.lI1l1lIlIl;

import com.launcher.light.theme3d.R;

import java.security.InvalidAlgorithmParameterException;

import util.strings.text.StringDecoder;

class ToggleClickListener implements View.OnClickListener {
    final ConsentActivity owner;

    ToggleClickListener(ConsentActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        try {
            // Because the view id is checked here, one instance can be shared by several views
            // while only li triggers the reset.
            if (view.getId() == R.id.li) {
                this.owner.resetState2();
            }

            if (lI1l1lIlIl.Il1l111lII(276282604L)) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable e) {
            // sneakyThrow rethrows the original Throwable without wrapping it, so callers see the
            // exact exception from resetState2.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
