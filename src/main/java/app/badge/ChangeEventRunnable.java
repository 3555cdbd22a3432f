package app.badge;

/** On the badge thread: checks a count change (see {@link PackageVerifyTask}). */
class ChangeEventRunnable implements Runnable {
    final ModuleManager owner;
    final ChangeEvent event;

    ChangeEventRunnable(ModuleManager owner, ChangeEvent event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public void run() {
        new PackageVerifyTask(owner, event).run();
    }
}
