/*
 * Runnable that asks a RatePromptView's rating bar for a new layout pass when run.
 */
package app.lock.pattern;

class LayoutRequester implements Runnable {
    final RatePromptView view;

    LayoutRequester(RatePromptView view) {
        this.view = view;
    }

    @Override
    public void run() {
        this.view.ratingBar.requestLayout();
    }
}
