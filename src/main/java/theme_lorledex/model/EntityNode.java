package theme_lorledex.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A node of a parsed 3D theme: its name, attributes and child nodes. */
public class EntityNode {
    private String name;
    private final Map<String, String> attributes = new HashMap<>();
    private final List<EntityNode> children = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }

    public List<EntityNode> getChildren() {
        return children;
    }
}
