package app.launcher.panel;

/**
 * Posted by the {@link TabbedPanelLayout} once it is laid out in its full mode: its first list, already scrolled to the
 * selected item, slides in.
 */
class PanelExpandRunnable implements Runnable {
    final TabbedPanelLayout owner;

    PanelExpandRunnable(TabbedPanelLayout owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.firstList != null) {
            owner.firstList.expand();
        }
    }
}
