package app.asynctask;

import java.util.concurrent.Callable;

/**
 * A callable that carries the parameters it works on
 */
abstract class ParamTask<Params, Result> implements Callable<Result>
{
    Params[] params;
}
