/*
 * Creates a custom shortcut from an Intent URI that carries the shortcut URI, then places it in
 * the first vacant cell the hotseat reports. Placement adds the view to the screen with container
 * -100, writes the item to the database and, when asked, notifies the navigation manager. If the
 * factory fails or no cell fits, nothing is added.
 */
package com.king.launcher;

import android.content.Intent;

import androidx.arch.core.internal.AppContextHolder;
import androidx.core.graphics.sqlite.PendingHelper;

import com.king.launcher.customitem.CustomShorcutFactory;
import com.king.launcher.customitem.CustomShortcutInfo;
import com.sys.gl.view.GLView;

import util.strings.text.StringDecoder;

/**
 * Adds a custom shortcut to the first vacant cell of the screen.
 */
class ShortcutOpenTask implements Runnable
{
    final Hotseat launcher;
    final CustomShortcutInfo shortcutInfo;
    final String shortcutUri;
    final boolean notifyWorkspace;

    ShortcutOpenTask(Hotseat launcher, CustomShortcutInfo info, String uri, boolean notifyWorkspace)
    {
        this.launcher = launcher;
        this.shortcutInfo = info;
        this.shortcutUri = uri;
        this.notifyWorkspace = notifyWorkspace;
    }

    @Override
    public void run()
    {
        if (PendingHelper.check(166821519L))
        {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
        CustomShortcutInfo info = shortcutInfo;
        if (info == null)
        {
            Intent i = new Intent();
            i.putExtra(StringDecoder.decode(new byte[]{}), shortcutUri);
            // The factory parses this URI form of the Intent, which carries the shortcut URI as an
            // extra.
            String uri = i.toUri(0);
            IconCache iconCache = DesktopManager.getInstance().getPrefs();
            try
            {
                // An IllegalArgumentException from the factory is caught and ignored, leaving info
                // null so nothing is placed.
                info = CustomShorcutFactory.create(DesktopManager.getInstance().getContext(),
                        uri, iconCache);
            }
            catch (IllegalArgumentException iae)
            {

            }
            if (info != null)
            {
                // Values: cell X, cell Y, screen
                int[] target = new int[3];
                // The shortcut's scaleX and scaleY serve as its cell span for the vacancy search
                // and placement.
                int spanX = info.scaleX;
                int spanY = info.scaleY;
                // target is filled as cell X, cell Y, screen; on false the shortcut is dropped
                // without being added or stored.
                if (launcher.findVacantCell(target, spanX, spanY))
                {
                    GLView view = info.createView(launcher.clickHandler,
                            DesktopManager.getInstance().getPrefs(),
                            launcher.getScreenLayout((long) target[2]));
                    if (view != null)
                    {
                        // onRecycle is called after the view is created and before the item is
                        // added to the screen and the database.
                        info.onRecycle();
                        view.setOnClickListener(launcher.clickHandler);
                        // The same container value, -100L, and the same cells go to both the
                        // screen and the database row, so the two stay consistent.
                        launcher.addInScreen(view, -100L,
                                target[2], target[0], target[1], spanX, spanY);
                        HostContainer.addItemToDatabase(DesktopManager.getInstance().getActivity(), info, -100L,
                                target[2], target[0], target[1], false);
                        // The navigation manager is notified only when there is a click handler
                        // and notifyWorkspace is true.
                        if (launcher.clickHandler != null)
                        {
                            // If requested, tell the navigation manager about the new shortcut
                            if (notifyWorkspace)
                            {
                                launcher.clickHandler.getNavigationManager().onShortcutAdded(info);
                            }
                        }
                    }
                }
            }
        }
        // This check runs on every path, including when no shortcut was created.
        if (AppContextHolder.check(8939))
        {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
    }
}
