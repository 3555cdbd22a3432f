package app.http.request;

/** The string resource that labels a settings group (SettingsEntry.resourceIdFor). */
class LabelRes {

    private int resource;

    LabelRes withResource(int resource) {
        this.resource = resource;
        return this;
    }

    int getResource() {
        return resource;
    }
}
