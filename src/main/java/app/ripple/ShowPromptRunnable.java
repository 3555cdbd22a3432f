package app.ripple;

import android.app.Activity;
import android.content.Context;

/** Shows the rating dialog of the given prompt type on the main thread; the manager keeps it as its pending dialog. */
class ShowPromptRunnable implements Runnable {
    final LaunchPromptManager owner;
    final int ratingType;
    final Context context;
    final RatingCallback callback;

    ShowPromptRunnable(LaunchPromptManager owner, int ratingType, Context context, RatingCallback callback) {
        this.owner = owner;
        this.ratingType = ratingType;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        owner.showDialog(new RatingDialog(context, ratingType, false));
    }
}
