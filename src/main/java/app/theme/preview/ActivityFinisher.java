package app.theme.preview;

/** The screen went off while the preview panel was shown: its screen closes. */
class ActivityFinisher implements Runnable {
    final ScreenStateReceiver receiver;

    ActivityFinisher(ScreenStateReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        receiver.owner.finishScreen();
    }
}
