package app.badge;

import android.content.ComponentName;

/** A badge source's news: the component (and its package) whose count changed, and the new count. */
public class ChangeEvent {
    public final ComponentRegistry source;
    public final ComponentName component;
    public final String packageName;
    public final int count;

    public ChangeEvent(ComponentRegistry source, ComponentName component, int count) {
        this.source = source;
        this.component = component;
        this.packageName = component != null ? component.getPackageName() : null;
        this.count = count;
    }
}
