package app.titlebar.dialog.plugin;

import java.io.CharConversionException;
import java.io.EOFException;

/** Shows a plugin's dialog for it: closes it on the plugin's behalf (dismiss) and tells whether it is up (isShowing). */
public interface DialogHandler {

    void dismiss(DialogPlugin plugin) throws EOFException;

    boolean isShowing() throws CharConversionException;
}
