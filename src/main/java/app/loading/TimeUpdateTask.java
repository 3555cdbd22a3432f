/*
 * Runnable that forwards the start and end times captured at construction to the listener of the
 * callback's EffectView, and does nothing while no listener is set.
 */
package app.loading;

class TimeUpdateTask implements Runnable {
    final PostingCallback eClip;
    final long endTime;
    final long startTime;

    TimeUpdateTask(PostingCallback postingCallback, long j, long j2) {
        this.eClip = postingCallback;
        this.startTime = j;
        this.endTime = j2;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (EffectView.getListener(this.eClip.handler) != null) {
            EffectView.getListener(this.eClip.handler).setRange(this.startTime, this.endTime);
        }
    }
}
