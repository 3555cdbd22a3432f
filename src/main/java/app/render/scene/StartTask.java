/*
 * Runnable that calls onStart on the item of its AppLaunchTask owner and does nothing else.
 */
package app.render.scene;

class StartTask implements Runnable {
    final AppLaunchTask owner;

    StartTask(AppLaunchTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.item.onStart();
    }
}
