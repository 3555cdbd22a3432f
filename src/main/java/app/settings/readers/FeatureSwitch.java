package app.settings.readers;

/** Reads one feature switch. */
public interface FeatureSwitch extends BaseReader {
    boolean isEnabled();
}
