package app.lock.pattern;

/** Where PatternGridView draws the loose end of the pattern's line while it springs to a dot. */
class DotState {
    float x = Float.MIN_VALUE;
    float y = Float.MIN_VALUE;
}
