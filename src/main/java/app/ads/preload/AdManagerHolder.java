package app.ads.preload;

class AdManagerHolder {

    static final AdManager instance = new AdManager();

    private AdManagerHolder() {
    }

}
