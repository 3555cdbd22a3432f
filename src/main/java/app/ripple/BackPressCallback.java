package app.ripple;

import android.util.Log;

/**
 * Given to the guide fragment of MainActivity on the first back press: when the fragment runs it,
 * the activity's own back handling goes on.
 */
class BackPressCallback implements Runnable {
    final MainActivity owner;

    BackPressCallback(MainActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            MainActivity.callSuperOnBackPressed(owner);
        } catch (InterruptedException e) {
            Log.w("BackPressCallback", e);
        }
    }
}
