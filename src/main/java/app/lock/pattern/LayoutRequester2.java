/*
 * Runnable that requests a fresh layout of the host's pattern grid.
 */
package app.lock.pattern;

class LayoutRequester2 implements Runnable {
    final PatternLockView host;

    LayoutRequester2(PatternLockView s) {
        host = s;
    }

    @Override
    public void run() {
        host.patternGrid.requestLayout();
    }
}
