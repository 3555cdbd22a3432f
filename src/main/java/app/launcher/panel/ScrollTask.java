package app.launcher.panel;

/** Scrolls the category tab bar smoothly to a horizontal position (posted after a tab click). */
class ScrollTask implements Runnable {
    final CategoryTabView view;
    final int position;

    ScrollTask(CategoryTabView view, int position) {
        this.view = view;
        this.position = position;
    }

    @Override
    public void run() {
        view.smoothScrollTo(position, 0);
    }
}
