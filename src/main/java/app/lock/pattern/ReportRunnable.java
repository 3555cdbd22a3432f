package app.lock.pattern;

class ReportRunnable implements Runnable {
    final String title;
    final String message;
    final PatternEventHandler callback;

    ReportRunnable(PatternEventHandler hideClickListener, String title, String message) {
        this.callback = hideClickListener;
        this.title = title;
        this.message = message;
    }

    @Override
    public void run() {
        this.callback.owner.owner.showErrorDialog(this.title, this.message);
    }
}
