/*
 * Runnable that, when run, starts ThemeSelectActivity from the context held by the given
 * ContextHolder, passing a decoded string and 3.
 */
package app.webview2;

import util.strings.text.StringDecoder;

import app.theme.loader.ThemeSelectActivity;

class ContextMessageTask implements Runnable {
    final ContextHolder holder;

    ContextMessageTask(ContextHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        ThemeSelectActivity.start(holder.context, StringDecoder.decode(new byte[]{}), 3);
    }
}
