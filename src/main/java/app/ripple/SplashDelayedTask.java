package app.ripple;

/**
 * Runs after the intro screen's start button: opens the system's way of choosing the home app
 * (slot 24, the one the intro screen reports), from the application since the intro has finished.
 */
class SplashDelayedTask implements Runnable {
    final SplashActivity owner;

    SplashDelayedTask(SplashActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        DefaultLauncherPrompt.showDefaultPrompt(owner.getApplicationContext(), 24);
    }
}
