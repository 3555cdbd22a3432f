package app.ads.loader2;

/**
 * Waits in {@link ThemeApplyActivity3} for the theme service's entry (inlet), told once the service is bound.
 */
interface InletCallback {
    void onInletReady(String inlet);
}
