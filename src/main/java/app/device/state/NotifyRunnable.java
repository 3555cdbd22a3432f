package app.device.state;

class NotifyRunnable implements Runnable {
    final EventDispatcher owner;
    final EventListener target;
    final Message2 args;

    NotifyRunnable(EventDispatcher owner, EventListener target, Message2 args) {
        this.owner = owner;
        this.target = target;
        this.args = args;
    }

    @Override
    public void run() {
        target.notify(args.what, args.arg1, args.arg2);
    }
}
