package app.json.parse;

import java.util.List;

/** A named entry of a ResourceRegistry: its version, flags and rules. */
public class RegistryEntry {

    private String name;
    private List<VersionRule> items;
    private int flags;
    private int version;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<VersionRule> getItems() {
        return items;
    }

    public void setItems(List<VersionRule> items) {
        this.items = items;
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
