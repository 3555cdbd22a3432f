/*
 * A deprecated LooperScheduler that passes a null looper to its parent.
 */
package app.scheduler;

@Deprecated
public final class LegacyHandlerScheduler extends LooperScheduler {

    protected LegacyHandlerScheduler() {
        super(null);
    }
}
