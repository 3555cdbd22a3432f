package app.pager;

import com.king.launcher.ShortcutInfo;

/** One shortcut in the folder-edit carousel: its flags now (bit 1 toggled by a tap) and the flags it came with. */
public class AppItem {
    public final ShortcutInfo shortcut;
    public final int initialFlags;
    public int flags;

    public AppItem(ShortcutInfo shortcut, int flags) {
        this.shortcut = shortcut;
        this.initialFlags = flags;
        this.flags = flags;
    }
}
