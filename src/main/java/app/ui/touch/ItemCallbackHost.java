package app.ui.touch;

/** Something whose touch state (0 idle) a DeferredCallTask resets later. */
interface ItemCallbackHost {
    void setState(int state);
}
