package app.ads2;

/** The menu ads' hourly refresh (MenuListAdProvider#scheduleRefresh): reloads the ads. */
class ListContainer implements Runnable {

    final MenuListAdProvider owner;

    ListContainer(MenuListAdProvider owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.resetAds();
    }
}
