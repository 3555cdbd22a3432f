package app.ads2;

/** Loads the menu ads again a while after the SDK's start was reported ({@link MenuListAdProvider#onMessage}). */
class DelayedLoadTask implements Runnable {
    final MenuListAdProvider owner;

    DelayedLoadTask(MenuListAdProvider owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.loadAds();
    }
}
