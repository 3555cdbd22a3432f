package ui.statusbar;

import java.util.List;

/** Which apps' notifications the status bar shows: the packages allowed, those blocked, and a fresh start. */
public interface ItemSource {
    List<String> getAllowedPackages();

    List<String> getBlockedPackages();

    void init();
}
