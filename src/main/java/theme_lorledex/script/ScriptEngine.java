package theme_lorledex.script;

import java.util.HashMap;
import java.util.Map;

/** Runs a 3D theme's scripts: holds the objects the scripts see by name, and whether scripts run at all. */
public class ScriptEngine {
    private final Map<String, Object> globals = new HashMap<>();
    private boolean enabled = true;

    public Map<String, Object> getGlobals() {
        return globals;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void release() {
        globals.clear();
    }
}
