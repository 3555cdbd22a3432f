package app.cache.loader;

import java.io.Serializable;

/** One downloadable resource of the remote config list: its name, content hash, path (url) and version. */
public class ResourceEntry implements Serializable {

    private String name;
    private String hash;
    private String path;
    private String version;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
