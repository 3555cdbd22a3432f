/*
 * Runnable that dismisses its RedPointToast when run; show(Context) posts it 3000 ms later.
 */
package app.redpoint.toast;

class HideToastRunnable implements Runnable {
    final /* synthetic */ RedPointToast owner;

    HideToastRunnable(RedPointToast owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.dismiss();
    }
}
