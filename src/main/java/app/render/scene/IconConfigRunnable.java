package app.render.scene;

/** Runnable that forwards to {@link IconConfig} through its synthetic accessor. */
class IconConfigRunnable implements Runnable {
    final IconConfig owner;

    /* package */ IconConfigRunnable(IconConfig owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        IconConfig.access$13400(this.owner);
    }
}
