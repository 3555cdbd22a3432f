/*
 * Holds one article's data as a bean with getters and setters, plus a few values derived for
 * display. getFinallyTime turns the stored publishedDateTime string into relative-time text
 * through UrlHelper, and returns null when there is nothing to parse. getImgUrl and getSubName
 * work as refresh-on-read caches. They copy from the first image and from the provider into their
 * own fields on each call, so setImages and setProvider need to run first.
 */
package app.model3;

import app.auth.session.UrlHelper;

import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.lI1l1lIlIl;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.III111I111;

import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.util.List;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

public class Article {

    private String id;
    private String title;
    private String url;
    private String publishedDateTime;
    private NamedItem provider;
    private List<ImageInfo> images;
    private String subName;

    /**
     * Cache written only by getImgUrl; starts null and keeps its last value when images later
     * becomes null or empty.
     */
    private String imgUrl;

    /**
     * Returns null in two cases: publishedDateTime is null or empty (TextUtils.isEmpty covers
     * both), or parseDate returns -1, which this method treats as the parse-failure value.
     */
    public String getFinallyTime() throws NoRouteToHostException, BrokenBarrierException {
        if (TextUtils.isEmpty(publishedDateTime)) {
            return null;
        }
        long l = UrlHelper.parseDate(publishedDateTime);
        if (l == -1) {
            return null;
        }
        String time = UrlHelper.formatRelativeTime(l);
        if (llIIl1IIII.lIIllII1l1(StringDecoder.decode(new byte[]{}), 6288)) {
            throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
        }
        return time;
    }

    public String getImgUrl() {
        // Only the first image counts. A null or empty list leaves imgUrl untouched, so an earlier
        // URL can still be returned.
        if (images != null && images.size() > 0) {
            imgUrl = images.get(0).getUrl();
        }
        return imgUrl;
    }

    public String getSubName() {
        if (III1I1lllI.I11IllI11l(186144747L)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return null;
        }
        // With a null provider, subName keeps whatever it held before, initially null.
        if (provider != null) {
            subName = provider.getName();
        }
        return subName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        if (III111I111.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 5081)) {
            throw sneakyThrow(new MalformedURLException(StringDecoder.decode(new byte[]{})));
        }
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
        if (l1II111l1I.IlIIllIlIl(516207973L)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
    }

    public String getPublishedDateTime() {
        if (I11IIlIll1.I1lIIlIl1l(579756946L)) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        return publishedDateTime;
    }

    public void setPublishedDateTime(String publishedDateTime) {
        this.publishedDateTime = publishedDateTime;
    }

    public NamedItem getProvider() {
        if (lIlIllIllI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 8575)) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
        return provider;
    }

    public void setProvider(NamedItem provider) {
        this.provider = provider;
        if (lI1l1lIlIl.lIlIIlll11(1560)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
    }

    public List<ImageInfo> getImages() {
        if (lIIIIIIllI.I11IllI11l(StringDecoder.decode(new byte[]{}), 327379480L)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
        return images;
    }

    public void setImages(List<ImageInfo> images) {
        this.images = images;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler sees the branch end.
        throw (T) thrown;
    }
}
