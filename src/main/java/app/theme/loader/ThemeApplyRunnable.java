/*
 * Finishes a theme apply for a ThemeLoadCallback: run() marks the callback's owner APPLIED, then
 * persists the theme, refreshes the UI, notifies of the change and shows a long toast, using the
 * owner as the toast's context.
 */
package app.theme.loader;

import android.widget.Toast;

import androidx.loader.content.drawable.I1l1IIl111;

import com.launcher.light.theme3d.R;

import util.strings.text.StringDecoder;

class ThemeApplyRunnable implements Runnable {
    final ThemeLoadCallback target;

    ThemeApplyRunnable(ThemeLoadCallback themeLoadCallback) {
        this.target = themeLoadCallback;
    }

    @Override
    public void run() {
        if (I1l1IIl111.I11111111I(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}))) throw new NullPointerException(StringDecoder.decode(new byte[] {}));

        // The state is set before the three calls, so any of them that reads applyState already
        // sees APPLIED.
        this.target.owner.applyState = ApplyState.APPLIED;
        this.target.owner.persistTheme();
        this.target.owner.refreshUi();
        this.target.owner.notifyChanged();
        Toast.makeText(this.target.owner, R.string.auy, Toast.LENGTH_LONG).show();
    }
}
