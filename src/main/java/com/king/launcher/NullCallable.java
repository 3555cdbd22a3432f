/*
 * A Callable whose call does nothing and always returns null.
 */
package com.king.launcher;

import java.util.concurrent.Callable;

class NullCallable implements Callable {
    NullCallable() {
    }
    @Override
    public Object call() throws Exception{
        return null;
    }
}
