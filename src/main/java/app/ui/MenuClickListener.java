/*
 * Handles popup menu choices for MainFragment by item id. Some items flip shared flags on
 * LauncherApp or the PrefsTimestamp setting, one shows a toast, ids 8 to 10 open a dialog listing
 * the current launcher model's items, and two ids crash or hang the thread on purpose. Every path
 * that returns reports the click as handled.
 */
package app.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.core.widget.l11I11I11l;

import com.king.launcher.LauncherApp;
import com.king.launcher.ItemListDialog;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.PrefsTimestamp;
import com.king.launcher.DesktopManager;

import java.util.Locale;

import util.strings.text.StringDecoder;

class MenuClickListener implements PopupMenu.OnMenuItemClickListener {

    final MainFragment activity;

    MenuClickListener(MainFragment f) {
        activity = f;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case 1: {
                // The message is formatted with a fixed English locale so the output does not
                // change with the device language, then shown as a short toast.
                String msg = String.format(Locale.ENGLISH, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), false);
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }
            break;
            case 2: {
                // deliberately throws an ArithmeticException
                int crash = 0 / 0;
            }
            break;
            case 3:
                // blocks the calling thread for good
                synchronized (this) {
                    while (true) {
                        // Interrupts are swallowed and the outer loop waits again, and a notify
                        // only leads back into the inner wait, so this case never finishes and
                        // never falls through into case 5.
                        try {
                            while (true) {
                                wait();
                            }
                        } catch (InterruptedException ignore) {
                        }
                    }
                }
            case 5: {
                // Flips the static flag shared through LauncherApp; nothing here saves the new
                // value.
                LauncherApp.optionOne = !LauncherApp.optionOne;
            }
            break;
            case 6: {
                LauncherApp.optionTwo = !LauncherApp.optionTwo;
            }
            break;
            case 7: {
                // Reads the current state and writes back its inverse, relying on getInstance
                // returning the same object both times.
                boolean tag = PrefsTimestamp.getInstance().isEnabled();
                PrefsTimestamp.getInstance().setEnabled(!tag);

            }
            break;
            // Ids 8, 9 and 10 all share one action.
            case 8:
            case 9:
            case 10: {
                LauncherActivity2 launcher = DesktopManager.getInstance().getActivity();
                // When no launcher activity is available the dialog is skipped without any
                // message.
                if (launcher != null) {
                    new ItemListDialog(activity, launcher.getModel().getItems()).show();
                }
            }
            break;
            default:
                break;
        }
        if (l11I11I11l.I1lIIlIl1l(7867)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }

        // Returning true marks the click as consumed for every id, including ids that reach
        // default and do nothing.
        return true;
    }
}
