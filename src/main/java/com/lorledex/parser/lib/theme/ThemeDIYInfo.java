package com.lorledex.parser.lib.theme;

import java.util.List;

/**
 * One DIY theme of the server's list (parsed by app.theme.loader.ThemeDiyLoader): its id, name, the files it is made of
 * (the entry's first array, which an entry cannot lack: the first is the theme package to download), preview images and
 * description. A pinned theme is a full theme package, else a wallpaper-only one.
 */
public class ThemeDIYInfo {
    private long id;
    private String name;
    private boolean pinned;
    private List<String> tags;
    private List<String> previews;
    private String description;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public List<String> getPreviews() {
        return previews;
    }

    public void setPreviews(List<String> previews) {
        this.previews = previews;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /** The theme package to download: the first of the entry's files. */
    public String getUrl() {
        return tags == null || tags.isEmpty() ? null : tags.get(0);
    }

    /** The image shown in the list: the first preview, else null. */
    public String getThumbUrl() {
        return previews == null || previews.isEmpty() ? null : previews.get(0);
    }
}
