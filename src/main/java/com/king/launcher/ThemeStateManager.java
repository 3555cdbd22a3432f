package com.king.launcher;

import com.king.launcher.customitem.ThemeShortcutInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Keeps the theme shortcuts put on the desktop (each registers itself when placed) and says when
 * their attention animation is held back: while the home screen's pages are not on screen.
 */
public final class ThemeStateManager {

    private static final ThemeStateManager INSTANCE = new ThemeStateManager();

    private final ArrayList<WeakReference<ThemeShortcutInfo>> shortcuts = new ArrayList<>();

    private ThemeStateManager() {
    }

    public static ThemeStateManager getInstance() {
        return INSTANCE;
    }

    /** A theme shortcut was placed on the desktop; shortcuts already gone are dropped. */
    public synchronized void register(ThemeShortcutInfo shortcut) {
        for (int i = shortcuts.size() - 1; i >= 0; i--) {
            ThemeShortcutInfo known = shortcuts.get(i).get();
            if (known == null) {
                shortcuts.remove(i);
            } else if (known == shortcut) {
                return;
            }
        }
        shortcuts.add(new WeakReference<>(shortcut));
    }

    /** True while the home screen's pages are not on screen (no home activity, or a drawer, folder or overlay covers them). */
    public boolean isSuppressed() {
        LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
        return activity == null || !activity.isWorkspaceVisible();
    }
}
