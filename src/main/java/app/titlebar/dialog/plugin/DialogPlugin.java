package app.titlebar.dialog.plugin;

/** A plugin whose dialog a {@link DialogHandler} shows and closes. */
public interface DialogPlugin {
}
