/*
 * Click handler that dims the host's guide view to half opacity and then asks the host to open the
 * guide.
 */
package app.notification.panel;

import android.view.View;

import androidx.constraintlayout.widget.l1Illll1ll;

import util.strings.text.StringDecoder;

class GuideCallback implements View.OnClickListener {

    final ListHeaderHost owner;

    GuideCallback(ListHeaderHost host) {
        owner = host;
    }

    @Override
    public void onClick(View view) {
        try {
            if (l1Illll1ll.lI1ll1lII1(StringDecoder.decode(new byte[]{}), 1786)) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
            // Halving the alpha gives visual feedback on the guide view before openGuide runs; any
            // exception from either call is rethrown unwrapped.
            ListHeaderHost.getGuideView(this.owner).setAlpha(0.5f);
            this.owner.openGuide();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
