package app.async.workers;

import java.util.concurrent.Callable;

/**
 * A unit of work run on a pool; its result is a state for the event bus.
 */
public abstract class Task2 implements Callable<StateHolder> {

    public abstract StateHolder process();

    @Override
    public StateHolder call() throws Exception {
        return process();
    }
}
