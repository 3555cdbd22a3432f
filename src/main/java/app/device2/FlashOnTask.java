package app.device2;

/** Switches the torch over on the worker thread, then tells the flash observers. */
class FlashOnTask implements Runnable {

    final FlashManager owner;

    FlashOnTask(FlashManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.applyTorch(!owner.isEnabled());
    }
}
