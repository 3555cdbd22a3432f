package app.color;

import java.util.ArrayList;
import java.util.List;

/** Where a task's result goes: to the listeners of its channels, or to all when it names none. */
public class Route {

    private final List<String> channels = new ArrayList<>();

    public Route() {
    }

    public Route addChannel(String channel) {
        channels.add(channel);
        return this;
    }

    public List<String> getChannels() {
        return channels;
    }

    public boolean isBroadcast() {
        return channels.isEmpty();
    }
}
