package app.ui.activity;

/**
 * Interface for tagged activities.
 */
public interface Tagged {

}
