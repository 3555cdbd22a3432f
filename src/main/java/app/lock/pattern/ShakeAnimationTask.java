/*
 * Runnable that asks its AnimHost to animate the host's view from 1.1 to 1 over 192 ms, using the
 * given params and null as the last argument.
 */
package app.lock.pattern;

class ShakeAnimationTask implements Runnable {
    final AnimHost host;
    final AnimationParams params;

    ShakeAnimationTask(AnimHost host, AnimationParams params) {
        this.host = host;
        this.params = params;
    }

    public void run() {
        host.animate(1.1f, 1f, 192L, host.view, params, null);
    }
}
