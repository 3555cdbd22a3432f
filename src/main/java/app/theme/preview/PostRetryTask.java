/*
 * Polls by re-posting itself: while the host's content view exists and the owner's loadState is
 * under its limit, each run bumps loadState, runs the owner's showTask and schedules another run.
 * When the limit is reached or the view is gone, it removes itself from the view's callbacks and
 * stops.
 */
package app.theme.preview;

import androidx.loader.content.drawable.III111I111;

import com.sys.launcher.utils.MainHandler;

import util.strings.text.StringDecoder;

class PostRetryTask implements Runnable {

    final FavoriteItemHolder owner;

    PostRetryTask(FavoriteItemHolder owner) {


        this.owner = owner;

    }

    @Override
    public void run() {


        // Re-run the show task every 200 ms, at most 40 times, while the content view exists.
        if (owner.host.contentView != null && owner.loadState < 40) {


            // loadState doubles as the retry counter, so the limit depends on its value before the
            // first run; from 0 this gives 40 runs over about 8 seconds.
            owner.loadState++;
            owner.showTask.run();

            MainHandler.postDelayed(0, this, 200L);
            return;

        }

        if (owner.host.contentView != null) {
            owner.host.contentView.removeCallbacks(this);
        }
        if (III111I111.I111l1l1l1(9474)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }

    }

}
