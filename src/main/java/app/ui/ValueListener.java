package app.ui;

public interface ValueListener {
    void onItemValueChanged(PreferenceItem item, Object newValue, boolean[] changeFlag );
}
