/*
 * Click handler for an ItemGroup that opens the guide screen and records an analytics event.
 * GuideActivity.launch is called with the owner's context and the value 2 before
 * Analytics.logEvent, so a failing launch skips the event; every throwable is rethrown unchanged.
 */
package app.pager;

import androidx.core.widget.llIIl1IIII;

import com.sys.gl.view.GLView;

import app.guide.ui.GuideActivity;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

class ReloadClickListener implements GLView.OnClickListener {
    final ItemGroup owner;

    ReloadClickListener(ItemGroup itemGroup) {
        this.owner = itemGroup;
    }

    @Override // com.sys.gl.view.GLView.OnClickListener
    public void onClick(GLView gLView) {
        try {
            GuideActivity.launch(this.owner.context, 2);
            // logEvent takes a boolean, false here, followed by nine string arguments.
            Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            if (llIIl1IIII.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 8935)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            // rethrow lets checked exceptions escape onClick, which declares none.
            throw rethrow(error);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
