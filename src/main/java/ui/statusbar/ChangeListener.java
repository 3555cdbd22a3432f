package ui.statusbar;

import java.io.EOFException;
import java.io.FileNotFoundException;

/**
 * Notified when an item in the status bar changes
 */
public interface ChangeListener {
    /**
     * called when an item changes
     */
    void onChange(String key, String name, boolean exists) throws EOFException, FileNotFoundException, NoSuchFieldException;
}
