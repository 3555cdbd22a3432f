package app.json.parse;

import java.util.LinkedHashMap;
import java.util.Map;

/** What JsonConfigParser reads: a level and the named entries. */
public class ResourceRegistry {

    private int level;
    private final Map<String, RegistryEntry> entries = new LinkedHashMap<String, RegistryEntry>();

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void register(String name, RegistryEntry entry) {
        entries.put(name, entry);
    }

    public RegistryEntry get(String name) {
        return entries.get(name);
    }

    public Map<String, RegistryEntry> getEntries() {
        return entries;
    }
}
