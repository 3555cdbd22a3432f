package app.ui;

public interface StateListener {

    void onStateChanged(PreferenceItem item, boolean[] flags);
}
