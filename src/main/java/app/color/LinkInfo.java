/*
 * Holds a label, a url and a handler for one link, and formats all three with an identity tag in
 * toString.
 */
package app.color;

import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.loader.content.drawable.l111I11ll1;

import java.net.BindException;

import util.strings.text.StringDecoder;

public class LinkInfo {

    private String label = "";

    private String url   = "";

    /**
     * Stays null until setHandler is called.
     */
    private LinkHandler handler = null;

    public String getUrl() {
        return url;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setHandler(LinkHandler handler) {
        this.handler = handler;
    }

    public LinkHandler getHandler() {
        return handler;
    }

    public String getLabel() {
        if (l111I11ll1.I111l1l1l1(6176)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[] {}));
        }
        return label;
    }

    @Override
    public String toString() {
        try {
            // Builds the identity tag from the simple class name and hashCode, so two instances
            // with equal fields can still print differently. The label is read through getLabel.
            String s = String.format(StringDecoder.decode(new byte[] {}) ,
                    getClass().getSimpleName()+StringDecoder.decode(new byte[] {})+hashCode(), getUrl(), getLabel(), getHandler());
            if (lIIIIIIllI.I11IllI11l(StringDecoder.decode(new byte[] {}), 340019614L)) {
                throw new BindException(StringDecoder.decode(new byte[] {}));
            }
            return s;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Rethrows any throwable without declaring it, using the same erased-cast technique as its
     * counterpart in DeepLinkLauncher.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
