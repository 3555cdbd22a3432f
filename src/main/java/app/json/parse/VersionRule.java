package app.json.parse;

import java.util.ArrayList;
import java.util.List;

/**
 * A rule of a RegistryEntry: the version range it applies to, its name, path, id, priority, tags, nested rules and a
 * nested registry.
 */
public class VersionRule {

    private final int[] versionRange = new int[2];
    private final List<VersionRule> rules = new ArrayList<VersionRule>();
    private final List<String> tags = new ArrayList<String>();
    private final ResourceRegistry registry = new ResourceRegistry();
    private String name;
    private String path;
    private String id;
    private int priority;

    public int[] getVersionRange() {
        return versionRange;
    }

    public List<VersionRule> getRules() {
        return rules;
    }

    public List<String> getTags() {
        return tags;
    }

    public ResourceRegistry getRegistry() {
        return registry;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
