/*
 * A Runnable that resumes a WidgetImageNode when run; the AnimatedWidgetView it also holds is not
 * read by run.
 */
package app.effects;

class RefreshTask implements Runnable {
    final WidgetImageNode target;
    final AnimatedWidgetView item;

    RefreshTask(WidgetImageNode target, AnimatedWidgetView item) {
        this.target = target;
        this.item = item;
    }

    @Override
    public void run() {
        this.target.resume();
    }
}
