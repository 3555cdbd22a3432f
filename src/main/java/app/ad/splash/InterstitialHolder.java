package app.ad.splash;

class InterstitialHolder {

    static final InterstitialController instance = new InterstitialController();

    private InterstitialHolder() {
    }

}
