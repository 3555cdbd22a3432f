/*
 * Runnable that ends a loading state: it hides the host's loading view, re-enables dragging on the
 * drag layout, and sets the holder's title and icon clickability from the favorite flag. It then
 * takes exactly one of two follow-up actions depending on that flag.
 */
package app.theme.preview;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class ToggleStateTask implements Runnable {
    final FavoriteHost host;
    final FavoriteItemHolder holder;
    final boolean favorite;

    ToggleStateTask(FavoriteHost host, FavoriteItemHolder holder, boolean favorite) {
        this.host = host;
        this.holder = holder;
        this.favorite = favorite;
    }

    @Override
    public void run() {
        host.loadingView.setVisibility(View.GONE);
        host.dragLayout.setCanDrage(true);
        // Both views become clickable only when favorite is false, so a true flag disables them.
        this.holder.titleView.setClickable(!this.favorite);
        this.holder.iconView.setClickable(!this.favorite);
        // The false branch logs a trace event and shows a long toast; the true branch sends a
        // broadcast carrying a false boolean extra instead.
        if (!this.favorite) {
            String trackKey = util.strings.text.StringDecoder.decode(new byte[]{});
            String trackValue = util.strings.text.StringDecoder.decode(new byte[]{}) + "";
            app.log2.AppLog.logTrace(trackKey, trackValue);
            Toast.makeText(host.context, com.launcher.light.theme3d.R.string.ayj, Toast.LENGTH_LONG).show();
        }
        if (this.favorite) {
            Intent intent = new Intent(util.strings.text.StringDecoder.decode(new byte[]{}));
            intent.putExtra(util.strings.text.StringDecoder.decode(new byte[]{}), false);
            this.host.context.sendBroadcast(intent);
        }
    }
}
