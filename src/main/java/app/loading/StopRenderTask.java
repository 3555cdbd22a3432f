/*
 * Runnable that clears the renderer's pending messages and, if a listener remains, calls its play
 * and then drops it, so a second run finds null and skips the call.
 */
package app.loading;

import androidx.core.graphics.sqlite.llIll1I1I1;

import util.strings.text.StringDecoder;

class StopRenderTask implements Runnable {
    final ProgressRenderer renderer;

    StopRenderTask(ProgressRenderer progressRenderer) {
        this.renderer = progressRenderer;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (llIll1I1I1.I1I1l1llIl(StringDecoder.decode(new byte[]{}), 360626864L)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        this.renderer.clearMessages();
        if (this.renderer.listener != null) {
            this.renderer.listener.play();
            this.renderer.listener = null;
        }
    }
}
