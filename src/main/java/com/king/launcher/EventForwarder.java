/*
 * EventBus subscriber that passes every ImageTarget event straight to the CardFrameLayout given at
 * construction. It only receives events once it is registered with the bus.
 */
package com.king.launcher;

import org.greenrobot.eventbus.Subscribe;

import java.util.concurrent.BrokenBarrierException;

import app.weather.location.ImageTarget;

class EventForwarder {
    final CardFrameLayout delegate;

    EventForwarder(CardFrameLayout cardFrameLayout) {
        this.delegate = cardFrameLayout;
    }

    @Subscribe
    public void onEvent(ImageTarget event) throws BrokenBarrierException {
        this.delegate.onEvent(event);
    }
}
