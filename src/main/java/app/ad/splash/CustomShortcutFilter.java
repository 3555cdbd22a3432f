package app.ad.splash;

import com.king.launcher.customitem.CustomShortcutInfo;

/**
 * Filter that tests shortcut names and {@link CustomShortcutInfo} entries.
 */
public interface CustomShortcutFilter {

	boolean matchesName(String componentName);

	boolean matchesInfo(CustomShortcutInfo info);

}
