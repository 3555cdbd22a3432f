/*
 * Clears the launcher's scrollPending flag, stops its scroller and restarts the shared TaskQueue,
 * reaching the launcher through the owner chain.
 */
package app.pager;

import app.cache3.TaskQueue;

class ResetRunnable implements Runnable{

    final PostScrollTask owner;

    ResetRunnable(PostScrollTask owner){
        this.owner = owner;
    }

    @Override
    public void run(){
        owner.owner.host.screen.launcher.scrollPending = false;
        owner.owner.host.screen.launcher.scroller.setRunning(false);
        TaskQueue.getInstance().start();
    }
}
