/*
 * Runnable that opens a web page through PushActions, using the host CacheHolder's context, a
 * decoded string argument and null as the last argument.
 */
package app.engine.control;

import app.push.dispatch.PushActions;

import util.strings.text.StringDecoder;

class ContextLaunchTask implements Runnable {
    final CacheHolder host;

    ContextLaunchTask(CacheHolder cacheHolder) {
        this.host = cacheHolder;
    }

    @Override // java.lang.Runnable
    public void run() {
        PushActions.openWebPage(this.host.getContext(), StringDecoder.decode(new byte[]{}), null);
    }
}
