/*
 * A Callable that calls showDialog(true) on the owning PostTask's request and returns that
 * Boolean; call just delegates to computeFlag.
 */
package com.king.launcher;

import java.util.concurrent.Callable;

class ResultCallable2 implements Callable {
    final PostTask owner;

    ResultCallable2(PostTask task) {
        owner = task;
    }

    @Override
    public Object call() throws Exception {
        return computeFlag();
    }

    public Boolean computeFlag() throws Exception {
        return owner.request.showDialog(true);
    }
}
