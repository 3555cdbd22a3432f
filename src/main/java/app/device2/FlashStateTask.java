package app.device2;

/** Switches the torch on (state 1) or off (0) on the worker thread, then tells the flash observers. */
class FlashStateTask implements Runnable {

    final FlashManager owner;
    final int state;

    FlashStateTask(FlashManager owner, int state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public void run() {
        owner.applyTorch(state == 1);
    }
}
