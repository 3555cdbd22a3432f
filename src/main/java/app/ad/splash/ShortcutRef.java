/*
 * Reference to a shortcut with an item id and a count that starts at 1. Two refs are equal when
 * both carry the same item id other than -1, or when they hold the same ActionController object.
 */
package app.ad.splash;

import app.ui.ActionController;

public class ShortcutRef {

    ActionController shortcut;
    long itemId;
    int count = 1;

    @Override
    public boolean equals(Object o) {
        if (o instanceof ShortcutRef) {
            // -1 marks a ref with no id, so two such refs never match through the id check.
            if (-1L != itemId && itemId == ((ShortcutRef) o).itemId) {
                return true;
            }
            // Compared by identity, not by the controller's own equals.
            if (((ShortcutRef) o).shortcut == shortcut) {
                return true;
            }
        }
        return super.equals(o);
    }

}
