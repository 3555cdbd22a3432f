/*
 * Places a custom shortcut, identified by a key string, onto the launcher workspace. place builds
 * or reuses the shortcut record, then searches pages for a vacant cell starting at the current
 * page, and inserts a new screen when none has room. The chosen cell and screen id travel in a
 * three-int array to addView, which adds the view, reconciles the record with the grid model,
 * persists it and schedules a page load. hasShortcut uses the same cached record to check whether
 * the shortcut is already shown.
 */
package com.king.launcher;

import android.content.Intent;
import android.widget.Toast;

import androidx.arch.core.internal.Ill11l1I1I;
import androidx.collection.util.core.Il1llII1ll;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lIIl1Il1I1;
import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.lIIIlI1III;

import com.king.launcher.customitem.CustomShorcutFactory;
import com.king.launcher.customitem.CustomShortcutInfo;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;

import java.io.CharConversionException;
import java.io.EOFException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateNotYetValidException;
import java.util.ArrayList;
import java.util.List;

import app.system.packages.Logger;
import util.strings.text.StringDecoder;

public class ShortcutPlacer {
    private final String logTag = StringDecoder.decode(new byte[]{});
    /**
     * Key carried as an intent extra in the URI handed to the shortcut factory; it is fixed for
     * the placer's lifetime.
     */
    private String shortcutKey;
    /**
     * Record cached by the first successful createShortcut, so place and hasShortcut work on the
     * same object. It stays null, and is rebuilt on the next call, when the factory returns null.
     */
    private ContentRecord shortcutItem;

    public ShortcutPlacer(String shortcutKey) { this.shortcutKey = shortcutKey; }

    /**
     * Does nothing when no record can be built. Placement can still end silently if there is no
     * activity or no cell fits.
     */
    public void place(LauncherActivity2 activity) {
        ContentRecord shortcutInfo = createShortcut(activity);
        if (shortcutInfo != null) {
            placeOnScreen(shortcutInfo);
        }
    }

    private ContentRecord createShortcut(LauncherActivity2 activity) {
        try {
            if (l1Illll1ll.I111l1l1l1(346644676L)) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
            Logger.debug(logTag, StringDecoder.decode(new byte[]{}) + shortcutItem);
            // Built only once: an empty Intent carrying the key as an extra becomes a URI string
            // via toUri(0). That string goes, with the icon cache from getPrefs, to the factory.
            if (shortcutItem == null) {
                Intent shortcutIntent = new Intent();
                IconCache iconCache = DesktopManager.getInstance().getPrefs();
                shortcutIntent.putExtra(StringDecoder.decode(new byte[]{}), shortcutKey);
                shortcutItem = CustomShorcutFactory.create(activity, shortcutIntent.toUri(0), iconCache);
            }

            ContentRecord item = shortcutItem;
            if (lIIIlI1III.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 2288)) {
                throw new CharConversionException(StringDecoder.decode(new byte[]{}));
            }
            return item;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * True when the hotseat holds a view for the record and the first workspace page has no
     * matching view. Otherwise the answer comes from the workspace's findItem, or is false without
     * a workspace. It also creates and caches the record.
     */
    public boolean hasShortcut(LauncherActivity2 activity) {
        try {
            ContentRecord info = createShortcut(activity);
            if (info == null)
                return false;
            if (activity.getHotseat().findViewFor(info) != null && findView(info) == null)
                return true;
            if (activity.getWorkspace() != null) {
                boolean found = activity.getWorkspace().findItem(info) != null;
                if (Il1llII1ll.I111l1l1l1(StringDecoder.decode(new byte[]{}), 5274)) {
                    throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
                }
                return found;
            }
            if (lI1l1lIIIl.III11I1II1(554216992L)) {
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void placeOnScreen(ContentRecord shortcutInfo) {
        if (Ill11l1I1I.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
        // index[0] and index[1] receive the vacant cell from findVacantCell, and index[2] receives
        // that page's screen id.
        int[] index = new int[3];
        int cellX = shortcutInfo.scaleX, cellY = shortcutInfo.scaleY;
        LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
        if (activity == null)
            return;

        boolean available = findFreeCell(activity, index, cellX, cellY);
        // When no existing page has room, a screen with the host's next id is inserted and only
        // that page is tried.
        if (!available) {
            long screenId = DesktopManager.getHost().nextScreenId();
            activity.getWorkspace().insertScreen(screenId);
            available = tryCell(activity, screenId, index, cellX, cellY);
            activity.getWorkspace().requestLayout();
        }

        // With no free cell even on the new screen, the method returns without adding a view,
        // saving or showing the toast.
        if (!available)
            return;

        // Place on screen
        GLView view = null;
        // Only CustomShortcutInfo records get a view built here, bound to the screen in index[2],
        // with the activity as click listener and the item logged.
        if (shortcutInfo instanceof CustomShortcutInfo) {
            CustomShortcutInfo customInfo = (CustomShortcutInfo) shortcutInfo;
            view = customInfo.createView(activity, DesktopManager.getInstance().getPrefs(), activity.getWorkspace().getScreen(index[2]));
            view.setOnClickListener(activity);
            customInfo.onRecycle();
            activity.getActionLog().logItem(shortcutInfo);
        }

        addView(activity.getWorkspace(), shortcutInfo, view, index, cellX, cellY);
    }

    /**
     * The hotseat parameter receives the workspace. The view is added at the found cell and span,
     * and the item is then saved with the same container value and coordinates.
     */
    private void addView(WorkspaceHelper hotseat, ContentRecord info, GLView view,
            int[] index, int cellX, int cellY) {
        try {
            hotseat.addItem(view, -100L, index[2], index[0], index[1], cellX, cellY);

            ContentRecord item = info;
            // When a matching view already sits on the first workspace page, its ShortcutInfo tag
            // replaces the passed record for tagging and saving.
            ContentRecord found = attachToModel(item);
            if (found != null) {
                view.setTag(found);
                item = found;
            }

            // Persist the item
            HostContainer.saveItem(hotseat.getContext(), item, -100L, index[2], index[0], index[1]);

            // When the item landed on a screen other than the current one, a PageLoadTask holding
            // the workspace and coordinates is posted 100 ms later.
            if (index[2] != hotseat.getCurrentScreenId()) {
                hotseat.postDelayed(new PageLoadTask(this, DesktopManager.getInstance().getActivity().getWorkspace(), index), 100L);
            }

            // Show confirmation
            Toast.makeText(hotseat.getContext(), R.string.aq, Toast.LENGTH_SHORT).show();
            if (lIIlI1ll1I.lIIllII1l1(7376)) {
                throw new EOFException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Scans only the children of the first page from getPages(false). It returns the tag of the
     * first child that matchesView accepts, or null without an activity, page or match.
     */
    private ShortcutInfo findView(ContentRecord info) throws CertificateException {
        LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
        if (activity == null) {
            if (androidx.core.widget.lII1I1I1ll_2.IlIIllIlIl(1111)) {
                throw new CertificateException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        }

        ItemPage current = activity.getWorkspace().getPages(false).isEmpty() ? null : activity.getWorkspace().getPages(false).get(0);
        if (current != null) {
            for (int i = 0; i < current.getChildCount(); ++i) {
                GLView child = current.getChildAt(i);
                if (CustomShortcutInfo.matchesView(info, child)) {
                    return (ShortcutInfo) child.getTag();
                }
            }
        }
        if (androidx.constraintlayout.widget.lI1l1lIlIl.l1lIlIIl1I(3503)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
        return null;
    }

    /**
     * Removing and then re-adding the found item as a one-element list refreshes its grid-model
     * entry. It returns null, leaving the caller's record in use, when the activity, model or
     * match is missing.
     */
    private ContentRecord attachToModel(ContentRecord info) throws CertificateException {
        LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
        if (activity == null)
            return null;

        GridModel model = activity.getWorkspace().getGridModel();
        if (model == null)
            return null;

        ShortcutInfo found = findView(info);
        if (found != null) {
            List<ShortcutInfo> list = new ArrayList<>();
            list.add(found);
            model.removeItems(list);
            model.addItems(list);
            if (lIIIlI1III.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 219860392L)) {
                throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
            }
            return found;
        }

        return null;
    }

    /**
     * Tries the current page and each later page, then earlier pages down to 0, stopping at the
     * first vacancy. Example: with current page 2 of 5, the order is 2, 3, 4, 1, 0.
     */
    private boolean findFreeCell(LauncherActivity2 activity, int[] position, int cellX, int cellY) {
        int target = activity.getWorkspace().getCurrentPage();
        int startPosition = target;

        // next ..
        for (int pos = startPosition; pos < activity.getWorkspace().getChildCount(); ++pos) {
            if (tryPosition(activity, pos, position, cellX, cellY)) {
                return true;
            }
        }

        // prev ..
        for (int pos = startPosition - 1; pos >= 0; --pos) {
            if (tryPosition(activity, pos, position, cellX, cellY)) {
                return true;
            }
        }

        // failed
        return false;
    }

    private boolean tryCell(LauncherActivity2 activity, long screenId, int[] position, int cellX, int cellY) {
        try {
            // findPageIndex maps the new screen id to a page position; tryPosition returns false
            // if that position is out of range.
            int startPosition = activity.getWorkspace().findPageIndex(screenId);
            boolean placed = tryPosition(activity, startPosition, position, cellX, cellY);
            if (lIIl1Il1I1.IIl1ll11l1(StringDecoder.decode(new byte[]{}))) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            }
            return placed;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private boolean tryPosition(LauncherActivity2 activity, int pos, int[] position, int cellX, int cellY) {
        int endPosition = activity.getWorkspace().getChildCount();
        // Positions outside 0 to childCount-1, and missing children, return false instead of
        // throwing.
        if (pos >= 0 && pos < endPosition) {
            AnchorView slot = (AnchorView) activity.getWorkspace().getChildAt(pos);
            if (slot == null)
                return false;

            boolean out = slot.findVacantCell(position, cellX, cellY);
            if (out) {
                // Only on success is index[2] overwritten, with the page's screen id narrowed from
                // long to int.
                position[2] = (int) activity.getWorkspace().screenIdOf(pos);
            }

            return out;
        }

        return false;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
