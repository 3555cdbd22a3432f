package app.config.model;

import java.util.List;

/** The fields a trending item and a page item share, as they are stored in the pages provider. */
public class BaseItem {
    private String id;
    private int size;
    private int type;
    private int start;
    private int end;
    private String hash;
    private String code;
    private String url;
    private String name;
    private String label;
    private List<String> tags;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public int getSize() { return size; }
    public void setSize(int size) { this.size = size; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getStart() { return start; }
    public void setStart(int start) { this.start = start; }
    public int getEnd() { return end; }
    public void setEnd(int end) { this.end = end; }
    public String getHash() { return hash; }
    public void setHash(String hash) { this.hash = hash; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public List<String> getTags() { return tags; }
    public void setTags(List<String> tags) { this.tags = tags; }
}
