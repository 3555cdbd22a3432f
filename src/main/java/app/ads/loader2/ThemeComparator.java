package app.ads.loader2;

import java.util.Comparator;

class ThemeComparator implements Comparator {
    final ThemeManager owner;

    ThemeComparator(ThemeManager owner) {
        this.owner = owner;
    }

    /**
     * Called when processing comparisons.
     *
     * @param o1 First object
     * @param o2 Second object
     * @return Comparison result
     */
    @Override
    public int compare(Object o1, Object o2) {
        return compareByTimestamp((AlbumItem) o1, (AlbumItem) o2);
    }

    /**
     * 按时间戳比较（倒序）
     */
    public int compareByTimestamp(AlbumItem t1, AlbumItem t2) {
        long time1 = t1.getTimestamp();
        long time2 = t2.getTimestamp();
        return Long.compare(time2, time1);
    }
}
