package app.pager;

import com.sys.launcher.utils.MainHandler;

class PostScrollTask implements Runnable {
    PostScrollTask(RefreshTask host) {
        this.host = host;
        this.owner = host;
    }

    @Override
    public void run() {
        MainHandler.post(0, new ResetRunnable(this));
    }

    final RefreshTask host;
    /** The same task, under the name ResetRunnable reads it by. */
    final RefreshTask owner;
}
