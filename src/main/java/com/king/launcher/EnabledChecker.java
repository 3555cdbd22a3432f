package com.king.launcher;

import java.util.concurrent.Callable;

/** When the guide's turn on the screen comes: it runs again. */
class EnabledChecker implements Callable<Boolean> {
    final DialogTask owner;

    EnabledChecker(DialogTask owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call() {
        owner.run();
        return true;
    }
}
