package app.launcher.panel;

/** Brings in the content of a {@link LocationHelper}'s panel (InitTask runs it). */
public interface LocationLoader {
    void load();
}
