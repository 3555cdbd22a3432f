package app.launcher.panel;

/**
 * Posted by the {@link TabbedPanelLayout} when it takes its compact layout (the first tab hidden): the second list
 * scrolls to its selected item and slides in.
 */
class CompactLayoutRunnable implements Runnable {
    final TabbedPanelLayout owner;

    CompactLayoutRunnable(TabbedPanelLayout owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.secondList != null) {
            owner.secondList.scrollToSelected();
            owner.secondList.expand();
        }
    }
}
