package theme_lorledex.script;

import com.lorledex.parser.lib.Theme3DProxy;
import com.lorledex.parser.lib.element.ElementWallpaper;

import theme_lorledex.model.EntityNode;

/** Theme debugging: when switched on, a theme's wallpaper is built alone (no effect core) so it can be inspected. Off by default. */
public class DebugInfoManager {
    private static final DebugInfoManager instance = new DebugInfoManager();

    private boolean enabled;

    public static DebugInfoManager getInstance() {
        return instance;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public ElementWallpaper createWallpaper(EntityNode node, Theme3DProxy proxy) {
        ElementWallpaper wallpaper = new ElementWallpaper(proxy);
        wallpaper.init(node);
        return wallpaper;
    }
}
