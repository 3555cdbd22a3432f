package app.cache.loader2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * One page of loaded items with what the server said about it (version, paging, status), the time it was loaded and
 * the policy that says when it is too old. Kept in memory and on disk between loads.
 */
public class CacheResult<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String name;
    private boolean featured;
    private List<T> items;
    private long timestamp;
    private int version;
    private boolean valid = true;
    private int status;
    private int total;
    private int pageSize;
    private int pageIndex;
    private boolean hasMore;
    private int dayStamp = todayStamp();
    private ExpiryPolicy expiryPolicy;

    /** Month * 100 + day of month of today, as the daily caches compare it. */
    private static int todayStamp() {
        Calendar calendar = Calendar.getInstance();
        return (calendar.get(Calendar.MONTH) + 1) * 100 + calendar.get(Calendar.DAY_OF_MONTH);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isFeatured() {
        return featured;
    }

    public void setFeatured(boolean featured) {
        this.featured = featured;
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    /** The items, as the list screens read them. */
    public List<T> getData() {
        return items;
    }

    /** The loaded value: the page's items, as the theme pages take them. */
    public List<T> getValue() {
        return items;
    }

    /** The page's title and number, as the list views show and page on from them. */
    public app.theme.preview.PageInfo getPageInfo() {
        app.theme.preview.PageInfo info = new app.theme.preview.PageInfo();
        info.title = name == null ? "" : name;
        info.pageNumber = pageIndex;
        return info;
    }

    /** Adds the items of a following page. */
    public void addItems(List<T> more) {
        if (more == null) {
            return;
        }
        if (items == null) {
            items = new ArrayList<T>();
        }
        items.addAll(more);
    }

    public int size() {
        return items == null ? 0 : items.size();
    }

    public int getCount() {
        return size();
    }

    public boolean isEmpty() {
        return !hasData();
    }

    public boolean hasData() {
        return items != null && !items.isEmpty();
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTime(long time) {
        setTimestamp(time);
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /** Whether the result may be used; subclasses say what makes theirs usable. */
    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public boolean isAvailable() {
        return isValid();
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public boolean hasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public int getDayStamp() {
        return dayStamp;
    }

    public void setDayStamp(int dayStamp) {
        this.dayStamp = dayStamp;
    }

    public ExpiryPolicy getExpiryPolicy() {
        return expiryPolicy;
    }

    public void setExpiryPolicy(ExpiryPolicy expiryPolicy) {
        this.expiryPolicy = expiryPolicy;
    }

    /** True when the expiry policy says the result is too old; without a policy a result never expires. */
    public boolean isExpired() {
        return expiryPolicy != null && expiryPolicy.isExpired(this);
    }

    public boolean isFresh() {
        return !isExpired();
    }
}
