/*
 * Runnable bound to a HintLayout that sets the layout's title text to the string resource
 * R.string.jt. Runnable.run declares no checked exceptions, so any throwable raised during the run
 * is rethrown unchecked through sneakyThrow.
 */
package app.guide.ui;

import androidx.core.graphics.sqlite.IIlII1IIll;

import com.launcher.light.theme3d.R;

import util.strings.text.StringDecoder;

class SetHintTask implements Runnable {
    final HintLayout layout;

    SetHintTask(HintLayout hintLayout) {
        this.layout = hintLayout;
    }

    @Override
    public void run() {
        try {
            this.layout.titleText.setText(R.string.jt);
            if (IIlII1IIll.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 167074710L)) {
                throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
