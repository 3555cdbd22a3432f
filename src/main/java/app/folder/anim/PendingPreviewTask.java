package app.folder.anim;

/** Shows the theme preview that {@link ThemePreviewPanel} prepared, when the panel runs its pending task. */
class PendingPreviewTask implements Runnable {
    final ThemePreviewPanel panel;

    PendingPreviewTask(ThemePreviewPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        if (panel.panelView != null) {
            panel.panelView.setVisible(true);
        }
    }
}
