package app.ads.events

/**
 * Told when an ad source ([AdSource]) has finished a load, so that the listeners waiting for an ad
 * ([WaitingListenerRegistry]) can be served.
 */
interface WaitingCallback {
    fun onAdLoadCompleted()
}
