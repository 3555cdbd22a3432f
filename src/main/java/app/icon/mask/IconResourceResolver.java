package app.icon.mask;

import android.content.ComponentName;

import app.device.state.ComponentLookup;

/** The theme's own icon (a drawable id) for an app's component: through the key the component is known under. */
public class IconResourceResolver {

    /** The drawable id of the themed icon of the component, or 0 when it has none. */
    public static int getIconResId(ComponentName component) {
        if (component == null) {
            return 0;
        }
        try {
            String key = ComponentLookup.getKeyForComponent(component);
            if (key == null) {
                return 0;
            }
            int resId = IconRegistry.resolveIcon(key);
            return resId > 0 ? resId : 0;
        } catch (Exception e) {
            return 0;
        }
    }
}
