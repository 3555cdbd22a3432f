package app.effects;

import java.util.ArrayList;
import java.util.List;

/**
 * The scene items (effects) now playing: an item registers itself when it plays (WidgetPanel.play()) and leaves when
 * it is destroyed.
 */
public class EffectManager {
    private static EffectManager instance;

    private final List<SceneItem> playing = new ArrayList<>();

    public static synchronized EffectManager getInstance() {
        if (instance == null) instance = new EffectManager();
        return instance;
    }

    public synchronized void register(SceneItem item) {
        if (item != null && !playing.contains(item)) playing.add(item);
    }

    public synchronized void unregister(SceneItem item) {
        playing.remove(item);
    }
}
