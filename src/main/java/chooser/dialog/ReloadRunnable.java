/*
 * Wraps owner.reload() in a Runnable so the reload can be posted or run later.
 */
package chooser.dialog;

class ReloadRunnable implements Runnable {
    final BannerHost owner;

    ReloadRunnable(BannerHost owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.reload();
    }
}
