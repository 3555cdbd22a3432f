package app.launcher.constants;

import util.strings.text.StringDecoder;

/** Constants of the launcher's home screen. */
public final class LauncherConstants {

    /** Title of the folder the launcher itself places on the home screen (a hidden string, like the code's others). */
    public static final String FOLDER_NAME = StringDecoder.decode(new byte[]{});

    private LauncherConstants() {
    }
}
