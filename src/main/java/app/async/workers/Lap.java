package app.async.workers;

/** A named lap of a Stopwatch, stamped when it was added. */
class Lap {

    final Stopwatch owner;
    final String name;
    final long timeMillis;

    Lap(Stopwatch owner, String name) {
        this.owner = owner;
        this.name = name;
        this.timeMillis = System.currentTimeMillis();
    }
}
