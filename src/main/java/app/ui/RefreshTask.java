package app.ui;

/**
 * Reloads AppListActivity's rows off the UI thread, then redraws the list on it.
 */
class RefreshTask implements Runnable {
    final AppListActivity owner;

    RefreshTask(AppListActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.runOnUiThread(() -> {
            if (owner.adapter != null) {
                owner.adapter.notifyDataSetChanged();
            }
        });
    }
}
