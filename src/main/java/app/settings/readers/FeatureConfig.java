package app.settings.readers;

/** Reads whether an optional feature (shown in the settings panel) is on. */
public interface FeatureConfig extends BaseReader {
    boolean isEnabled();
}
