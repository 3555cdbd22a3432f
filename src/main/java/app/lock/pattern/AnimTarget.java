package app.lock.pattern;

/** What an animation of the pattern screen shows: the popup it brings up, let go (null) once the animation has ended. */
class AnimTarget {
    Object popup;
}
