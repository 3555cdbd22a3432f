package app.lock.pattern;

/** The owner of a pattern screen animation (the host its end listener is made for). */
class AnimController {
}
