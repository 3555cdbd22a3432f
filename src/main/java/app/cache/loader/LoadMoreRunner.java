/*
 * Runnable whose run calls update() on its owner's target.
 */
package app.cache.loader;

class LoadMoreRunner implements Runnable {
    final LoadMoreHost owner;

    LoadMoreRunner(LoadMoreHost host) {
        this.owner = host;
    }

    @Override
    public void run() {
        owner.target.update();
    }
}
