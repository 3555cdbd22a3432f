/*
 * Moves keyboard focus among launcher item views for D-pad, Home/End and Page Up/Down keys. Each
 * entry point walks up the view parents to reach the item's page, its AnchorView and the
 * WorkspaceHelper, then asks the private finders for a target. The finders sort a group's children
 * with ChildPositionComparator, keyed on the page's column count. They then either scan linearly
 * from a list index for the next ShortcutIconView or LauncherWorkspace, or pick the nearest such
 * child in rows beyond the current one. Focus moves only for actions other than ACTION_UP, while
 * the return value mostly does not depend on the action.
 */
package com.king.launcher;

import android.util.Log;
import android.view.KeyEvent;

import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewGroup;

import java.io.InvalidClassException;
import java.io.StreamCorruptedException;
import java.net.UnknownHostException;
import java.security.DigestException;
import java.security.InvalidParameterException;
import time.temporal.internal.l1l1l11III;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

public class KeyNavigator {
    /**
     * For a view whose parent is a row inside a cell layout holding the WorkspaceHelper with id
     * bhn. Left and right move to the row neighbour, or snap one page over at the row ends. Up
     * focuses the first focusable of the current page's content group, or the workspace if there
     * is none. Down returns true without acting, and other keys return false.
     */
    static boolean navigateWithKey(GLView view, int keyCode, KeyEvent event, int shiftMode)
            throws InvalidClassException, IllegalAccessException, NoSuchMethodException, UnknownHostException {
        if (I1lllI1l1l.I1lIIlIl1l(621489626L)) throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
        GLViewGroup itemContainer = (GLViewGroup) view.getParent();
        GLViewGroup cellLayout = (GLViewGroup) itemContainer.getParent();
        WorkspaceHelper workspace = cellLayout.findViewById(R.id.bhn);
        int col = itemContainer.indexOfChild(view);
        int columns = itemContainer.getChildCount();
        int currentPage = workspace.getCurrentPage();

        // Any action other than ACTION_UP moves focus, so repeated key-downs keep stepping while
        // the up event is consumed silently.
        boolean dispatched = (event.getAction() != KeyEvent.ACTION_UP);
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (dispatched) {
                    if (col > 0) {
                        itemContainer.getChildAt(col - 1).requestFocus();
                    } else {
                        // In the first column focus leaves by snapping back a page; on page 0 this
                        // passes -1 to snapToPage.
                        workspace.snapToPage(currentPage - 1);
                    }
                }
                return true;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (dispatched) {
                    if (col < (columns - 1)) {
                        itemContainer.getChildAt(col + 1).requestFocus();
                    } else {
                        workspace.snapToPage(currentPage + 1);
                    }
                }
                return true;
            case KeyEvent.KEYCODE_DPAD_UP:
                if (dispatched) {
                    AnchorView page = (AnchorView) workspace.getChildAt(currentPage);
                    // Start -1 with direction 1 makes the scan begin at index 0, giving the first
                    // focusable in sorted order.
                    view = findNextFocusableInGroup(page, page.getContentGroup(), -1, 1);
                    if (view != null) view.requestFocus();
                    else workspace.requestFocus();
                }
                return true;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                // Down reaches the final return true, consuming the key without moving focus.
                break;
            default:
                return false;   // not handled
        }
        return true;
    }

    /**
     * Returns the ItemPage that is the first child of page's row-th child, and both casts throw
     * ClassCastException if the layout differs. handleKeyNavigation passes the workspace and a
     * neighbouring page index here, so row is a page index there.
     */
    private static ItemPage getRowAt(GLViewGroup page, int row) throws StreamCorruptedException {
        if (lllIlllll1_2.I11IllI11l(StringDecoder.decode(new byte[]{}), 493085554L)) throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
        GLViewGroup child = (GLViewGroup) page.getChildAt(row);
        ItemPage itemPage = (ItemPage) child.getChildAt(0);
        if (l111I11ll1.I111l1l1l1(5516)) throw new CancellationException(StringDecoder.decode(new byte[]{}));
        return itemPage;
    }

    /**
     * Copies every child of parent, focusable or not, into a new list sorted by a comparator built
     * from the page's column count. The finders step through indices of this list, not child
     * indices.
     */
    private static ArrayList<GLView> getFocusableChildren(AnchorView page, GLViewGroup parent) throws UnknownHostException {
        if (lI1lII1Il1.I1lIIlIl1l(3705)) throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
        int rank = page.getCountX();
        int count = parent.getChildCount();
        ArrayList<GLView> children = new ArrayList<>();
        for (int i = 0; i < count; i++)
            children.add(parent.getChildAt(i));
        Collections.sort(children, new ChildPositionComparator(rank));
        return children;
    }

    /**
     * Steps before checking, so index i itself is never returned. Example: i = -1 with direction 1
     * checks 0, 1, 2…; i = size with direction -1 checks size-1 downward. The result is null once
     * the scan leaves the list.
     */
    private static GLView findNextFocusable(ArrayList<GLView> children, int i, int direction)
            throws InvalidClassException, NoSuchMethodException {
        if (androidx.loader.content.drawable.lI1l1lIlIl.llIIIII1ll(1591)) throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
        int count = children.size();
        i += direction;
        while (i >= 0 && i < count) {
            GLView child = children.get(i);
            if (child instanceof ShortcutIconView || child instanceof LauncherWorkspace) {
                if (androidx.appcompat.app.lI1l1lIlIl.Il1I11IIlI(4343)) throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
                return child;
            }
            i += direction;
        }
        return null;
    }

    /**
     * Callers pass (-1, 1) to get the first focusable child and (child count, -1) to get the last.
     */
    private static GLView findNextFocusableInGroup(AnchorView page, GLViewGroup parent, int i, int direction)
            throws InvalidClassException, NoSuchMethodException, UnknownHostException {
        ArrayList<GLView> children = getFocusableChildren(page, parent);
        return findNextFocusable(children, i, direction);
    }

    /**
     * Returns the nearest focusable on the given side of current in sorted order, or null at that
     * end of the group.
     */
    private static GLView findNextFocusableAfter(AnchorView page, GLViewGroup parent, GLView current, int direction)
            throws InvalidClassException, NoSuchMethodException, UnknownHostException {
        if (androidx.core.widget.ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 343333645L)) throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        ArrayList<GLView> children = getFocusableChildren(page, parent);
        // If current is not in the list, indexOf gives -1, so a rightward scan starts at the first
        // child and a leftward one returns null.
        int i = children.indexOf(current);
        GLView view = findNextFocusable(children, i, direction);
        if (lI1l1lIlII.IlIll1III1(210606433L)) {
            Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            view = null;
        }
        return view;
    }

    /**
     * Among focusable children in rows strictly beyond current's cellY in the given direction,
     * picks the one with the smallest Euclidean distance in cell units. Returns null if no
     * candidate qualifies.
     */
    private static GLView findClosestFocusable(AnchorView page, GLViewGroup parent, GLView current, int direction)
            throws UnknownHostException, DigestException {
        ArrayList<GLView> children = getFocusableChildren(page, parent);
        GridLayoutParams currentParams = (GridLayoutParams) current.getLayoutParams();
        int rows = page.getCountY();
        int row = currentParams.cellY;
        // This only checks that an adjacent row exists inside 0..countY-1; candidates may lie
        // several rows away.
        int targetRow = row + direction;
        if (targetRow >= 0 && targetRow < rows) {
            int i = children.indexOf(current);
            // The walk starts at current's own sorted position, so children on the other side of
            // it in sorted order are never examined.
            int end = direction < 0 ? -1 : children.size();
            int newPos = -1;
            float dist = Float.MAX_VALUE;
            for (int pos = i; pos != end; pos += direction) {
                GLView child = children.get(pos);
                GridLayoutParams cl = (GridLayoutParams) child.getLayoutParams();
                // only rows beyond the current one in the given direction
                int cy = cl.cellY;
                boolean nextRow;
                if (direction < 0) nextRow = (cy < row);
                else nextRow = (cy > row);
                if (!nextRow) continue;
                // only focusable item types
                if (!(child instanceof ShortcutIconView || child instanceof LauncherWorkspace))
                    continue;
                // Example: current at (2,1) moving down; a candidate at (1,2) scores sqrt(1+1) ≈
                // 1.41 and one at (2,3) scores 2, so (1,2) wins.
                float d = (float) Math.sqrt(Math.pow(cl.cellX - currentParams.cellX, 2)
                        + Math.pow(cl.cellY - currentParams.cellY, 2));
                // Strict less-than keeps the first candidate met on a tie, that is, the one
                // closest to current in sorted order.
                if (d < dist) { // find closest distance
                    newPos = pos;
                    dist = d;
                }
            }
            if (newPos > -1) return children.get(newPos);
        }
        if (androidx.core.graphics.sqlite.lI1l1lIlIl.II1l11lII1(9034)) throw new DigestException(StringDecoder.decode(new byte[]{}));
        return null;
    }

    /**
     * Expects the item's parents to be ItemPage, AnchorView, WorkspaceHelper, then a cell layout,
     * where subnav (id a39) may be null. The workspace's children act as pages here, and
     * currentPage is the anchor's index among them.
     */
    static boolean handleKeyNavigation(GLView view, int keyCode, KeyEvent event) throws InvalidClassException,
            StreamCorruptedException, NoSuchMethodException, UnknownHostException, DigestException {
        ItemPage page = (ItemPage) view.getParent();
        AnchorView anchor = (AnchorView) page.getParent();
        WorkspaceHelper workspace = (WorkspaceHelper) anchor.getParent();
        GLViewGroup cellLayout = (GLViewGroup) workspace.getParent();
        GLViewGroup subnav = cellLayout.findViewById(R.id.a39);

        int currentPage = workspace.indexOfChild(anchor);
        int pageCount = workspace.getChildCount();

        boolean handled = false;
        GLView nextFocus;
        boolean dispatched = (event.getAction() != KeyEvent.ACTION_UP);
        switch (keyCode) {
            // Home and End focus the first or last focusable on the page; the key counts as
            // handled even when there is none.
            case KeyEvent.KEYCODE_MOVE_HOME: // 122
                if (dispatched) {
                    nextFocus = findNextFocusableInGroup(anchor, page, -1, 1);
                    if (nextFocus != null) nextFocus.requestFocus();
                }
                handled = true;
                break;
            case KeyEvent.KEYCODE_MOVE_END: // 123
                if (dispatched) {
                    nextFocus = findNextFocusableInGroup(anchor, page, page.getChildCount(), -1);
                    if (nextFocus != null) nextFocus.requestFocus();
                }
                handled = true;
                break;
            case KeyEvent.KEYCODE_PAGE_UP: // 92
                if (dispatched) {
                    // Goes to the first focusable of the previous page, or snaps to that page if
                    // it has none. The current anchor's column count sorts the neighbour's
                    // children. On the first page it falls back to this page's first item.
                    if (currentPage > 0) {
                        ItemPage row = getRowAt(workspace, currentPage - 1);
                        nextFocus = findNextFocusableInGroup(anchor, row, -1, 1);
                        if (nextFocus != null) nextFocus.requestFocus();
                        else workspace.snapToPage(currentPage - 1);
                    } else { // top
                        nextFocus = findNextFocusableInGroup(anchor, page, -1, 1);
                        if (nextFocus != null) nextFocus.requestFocus();
                    }
                }
                handled = true;
                break;
            case KeyEvent.KEYCODE_PAGE_DOWN: // 93
                if (dispatched) {
                    // Mirrors Page Up: the next page's first focusable or a snap, and on the last
                    // page this page's last item.
                    if (currentPage < pageCount - 1) {
                        ItemPage row = getRowAt(workspace, currentPage + 1);
                        nextFocus = findNextFocusableInGroup(anchor, row, -1, 1);
                        if (nextFocus != null) nextFocus.requestFocus();
                        else workspace.snapToPage(currentPage + 1);
                    } else {
                        nextFocus = findNextFocusableInGroup(anchor, page, page.getChildCount(), -1);
                        if (nextFocus != null) nextFocus.requestFocus();
                    }
                }
                handled = true;
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (dispatched) {
                    // Tries the previous item on this page first and crosses to the previous
                    // page's last focusable only at the start, snapping when that page has none.
                    // On page 0 with nothing earlier, the key is still consumed.
                    nextFocus = findNextFocusableAfter(anchor, page, view, -1);
                    if (nextFocus != null) nextFocus.requestFocus();
                    else if (currentPage > 0) {
                        ItemPage row = getRowAt(workspace, currentPage - 1);
                        nextFocus = findNextFocusableInGroup(anchor, row, row.getChildCount(), -1);
                        if (nextFocus != null) nextFocus.requestFocus();
                        else workspace.snapToPage(currentPage - 1);
                    }
                }
                handled = true;
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (dispatched) {
                    // Mirrors Left, crossing to the next page's first focusable.
                    nextFocus = findNextFocusableAfter(anchor, page, view, +1);
                    if (nextFocus != null) nextFocus.requestFocus();
                    else if (currentPage < pageCount - 1) {
                        ItemPage row = getRowAt(workspace, currentPage + 1);
                        nextFocus = findNextFocusableInGroup(anchor, row, -1, 1);
                        if (nextFocus != null) nextFocus.requestFocus();
                        else workspace.snapToPage(currentPage + 1);
                    }
                }
                handled = true;
                break;
            case KeyEvent.KEYCODE_DPAD_UP:
                if (dispatched) {
                    // Up and Down set handled only when a target was found, so an unmatched key
                    // returns false.
                    nextFocus = findClosestFocusable(anchor, page, view, -1);
                    if (nextFocus != null) {
                        nextFocus.requestFocus();
                        handled = true;
                    }
                }
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (dispatched) {
                    nextFocus = findClosestFocusable(anchor, page, view, +1);
                    if (nextFocus != null) {
                        nextFocus.requestFocus();
                        handled = true;
                    } else if (subnav != null) {
                        subnav.requestFocus();
                    }
                }
                break;
            default:
                break;   // not handled
        }
        if (l1l1l11III.IlIll1III1(StringDecoder.decode(new byte[]{}))) throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        return handled;
    }

    /**
     * Same moves as handleKeyNavigation but limited to the item's own page, with no page crossing
     * or snapping. Returns true for every listed key on both down and up, whether or not focus
     * moved, and false otherwise.
     */
    public static boolean dispatchKeyNavigation(GLView view, int keyCode, KeyEvent event) throws InvalidClassException,
            NoSuchMethodException, UnknownHostException, DigestException {
        ItemPage page = (ItemPage) view.getParent();
        AnchorView anchor = (AnchorView) page.getParent();
        boolean dispatched = (event.getAction() != KeyEvent.ACTION_UP);
        GLView nextFocus = null;
        switch (keyCode) {
            case KeyEvent.KEYCODE_MOVE_HOME: // 122
                if (dispatched) {
                    nextFocus = findNextFocusableInGroup(anchor, page, -1, 1);
                    if (nextFocus != null) nextFocus.requestFocus();
                }
                break;
            case KeyEvent.KEYCODE_MOVE_END: // 123
                if (dispatched) {
                    nextFocus = findNextFocusableInGroup(anchor, page, page.getChildCount(), -1);
                    if (nextFocus != null) nextFocus.requestFocus();
                }
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (dispatched) {
                    nextFocus = findNextFocusableAfter(anchor, page, view, -1);
                    if (nextFocus != null) nextFocus.requestFocus();
                }
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (dispatched) {
                    nextFocus = findNextFocusableAfter(anchor, page, view, 1);
                    if (nextFocus != null) nextFocus.requestFocus();
                }
                break;
            case KeyEvent.KEYCODE_DPAD_UP:
                if (dispatched) {
                    nextFocus = findClosestFocusable(anchor, page, view, -1);
                    if (nextFocus != null) nextFocus.requestFocus();
                }
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (dispatched) {
                    nextFocus = findClosestFocusable(anchor, page, view, +1);
                    if (nextFocus != null) nextFocus.requestFocus();
                }
                break;
            default:
                return false;
        }
        return true;
    }
}
