package app.lock.pattern;

class ReportRunnable implements Runnable {
    final String title;
    final String message;
    final HideClickListener callback;

    ReportRunnable(HideClickListener hideClickListener, String title, String message) {
        this.callback = hideClickListener;
        this.title = title;
        this.message = message;
    }

    @Override
    public void run() {
        this.callback.client.owner.showErrorDialog(this.title, this.message);
    }
}
