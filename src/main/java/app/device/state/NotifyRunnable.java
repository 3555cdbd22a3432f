/*
 * Carries one PendingMessage to one EventListener, so its notify call can run later as a Runnable
 * with what, arg1 and arg2 unchanged.
 */
package app.device.state;

class NotifyRunnable implements Runnable {
    final CallbackRegistry owner;
    final EventListener target;
    final PendingMessage args;

    NotifyRunnable(CallbackRegistry owner, EventListener target, PendingMessage args) {
        this.owner = owner;
        this.target = target;
        this.args = args;
    }

    @Override
    public void run() {
        target.notify(args.what, args.arg1, args.arg2);
    }
}
