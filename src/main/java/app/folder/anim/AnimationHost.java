package app.folder.anim;

/** Holds the view whose animation's end AnimationEndListener reports. */
class AnimationHost {

    /** A view with someone waiting for the end of its animation. */
    static class Target {
        Runnable listener;

        void notifyEnd() {
            listener.run();
        }
    }

    Target target;
}
