package app.ads.loader2;

/** Tag of a preview image view: the key its bitmap is loaded under, its kind and a flag (1: the first page). */
class ImageTag {
    String key;
    int type;
    int flag;

    ImageTag(String key, int type, int flag) {
        this.key = key;
        this.type = type;
        this.flag = flag;
    }
}
