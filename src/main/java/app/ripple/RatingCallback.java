package app.ripple;

/** Passed along with a rating prompt request; its implementations keep what they track about it. */
interface RatingCallback {
}
