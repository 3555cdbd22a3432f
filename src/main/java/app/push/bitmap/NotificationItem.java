/*
 * Mutable data holder for one push notification. It carries display strings, a key and url, and
 * resource ids. When localized is true, PushManager.deliver resolves title, message and footer
 * from the string ids and decodes the image from imageResId. For any other item, key is what the
 * image request loads.
 */
package app.push.bitmap;

import util.strings.text.StringDecoder;

public class NotificationItem {
    public String url;
    public String title;
    public String message;
    public String footer;
    public String extra;
    public String key;
    public boolean localized;
    public int titleResId;
    public int footerResId;
    public int messageResId;
    public int imageResId;
    public int category;

    public NotificationItem() {
    }

    /**
     * Field-by-field copy. Strings are immutable, so replacing the copy's text fields leaves the
     * source item unchanged, which is how PushManager.deliver uses it.
     */
    public NotificationItem(NotificationItem item) {
        localized = item.localized;
        titleResId = item.titleResId;
        footerResId = item.footerResId;
        messageResId = item.messageResId;
        imageResId = item.imageResId;
        category = item.category;
        url = item.url;
        title = item.title;
        message = item.message;
        footer = item.footer;
        extra = item.extra;
        key = item.key;
    }

    @Override
    public String toString() {
        // Builds a labelled dump of url, title, message, extra and key only; footer, the resource
        // ids, localized and category are left out.
        StringBuilder result = new StringBuilder();
        result.append(StringDecoder.decode(new byte[]{})).append(url).append(StringDecoder.decode(new byte[]{}));
        result.append(StringDecoder.decode(new byte[]{})).append(title).append(StringDecoder.decode(new byte[]{}));
        result.append(StringDecoder.decode(new byte[]{})).append(message).append(StringDecoder.decode(new byte[]{}));
        result.append(StringDecoder.decode(new byte[]{})).append(extra).append(StringDecoder.decode(new byte[]{}));
        result.append(StringDecoder.decode(new byte[]{})).append(key).append(StringDecoder.decode(new byte[]{}));
        return result.toString();
    }
}
