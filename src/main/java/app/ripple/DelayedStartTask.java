package app.ripple;

/**
 * Posted when the default-launcher guide (MainActivity) closes while this app is still not the home app:
 * a moment later the system's way of choosing the home app is opened again.
 */
class DelayedStartTask implements Runnable {
    final MainActivity owner;

    DelayedStartTask(MainActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        DefaultLauncherPrompt.showDefaultPrompt(owner.getApplicationContext(), 7);
    }
}
