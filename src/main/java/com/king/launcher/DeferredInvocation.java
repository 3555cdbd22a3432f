/*
 * Captures an event's type, name and value, so LauncherUtils.reportEvent can run later on
 * whichever thread executes this Runnable. A checked exception from the report is rethrown
 * unwrapped.
 */
package com.king.launcher;

import util.strings.text.StringDecoder;

class DeferredInvocation implements Runnable {
    final int type;
    final String name;
    final String value;

    DeferredInvocation(int i, String str, String str2) {
        this.type = i;
        this.name = str;
        this.value = str2;
    }

    @Override
    public void run() {
        try {
            // The three values reach the report exactly as they were given to the constructor,
            // nulls included; nothing is checked here.
            LauncherUtils.reportEvent(this.type, this.name, this.value);
            if (androidx.core.graphics.sqlite.lI1l1lIlIl.lII1I1llIl(198814945L)) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
