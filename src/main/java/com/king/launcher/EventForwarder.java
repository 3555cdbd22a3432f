package com.king.launcher;

import app.event.bus.FadeView;

import java.util.concurrent.BrokenBarrierException;

import app.event.message.LauncherEvent;

class EventForwarder {
    final CardFrameLayout delegate;

    EventForwarder(CardFrameLayout cardFrameLayout) {
        this.delegate = cardFrameLayout;
    }

    @FadeView
    public void onEvent(LauncherEvent event) throws BrokenBarrierException {
        this.delegate.onEvent(event);
    }
}
