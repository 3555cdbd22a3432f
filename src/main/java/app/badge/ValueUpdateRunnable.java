package app.badge;

/** On the main thread: sets {@link WidgetObserver}'s count to the value the toggle told (an Integer). */
class ValueUpdateRunnable implements Runnable {
    final WidgetObserver target;
    final Object value;

    ValueUpdateRunnable(WidgetObserver target, Object value) {
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        int count = value instanceof Integer ? (Integer) value : 0;
        target.putEntry(target.component, new VersionToken(target, count));
    }
}
