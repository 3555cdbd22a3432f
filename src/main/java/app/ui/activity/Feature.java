package app.ui.activity;

/**
 * Base class for a feature. Used in the feature based {@link BaseActivity}.
 */
public abstract class Feature {

}
