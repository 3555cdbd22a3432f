/*
 * Orders views alphabetically by the label of the ContentRecord held as each view's tag. Each
 * label becomes a sort key and is upper-cased in the default locale. The two resulting strings are
 * then compared with String.compareTo.
 */
package app.pager;

import textkit.collation.sort.SortKeyConverter;

import com.king.launcher.ContentRecord;
import com.sys.gl.view.GLView;

import java.util.Comparator;
import java.util.Locale;

class TagComparator implements Comparator {
    final ErrorReporter reporter;

    TagComparator(ErrorReporter view) {
        this.reporter = view;
    }

    @Override
    public int compare(Object view1, Object view2) {
        return compareTags((GLView) view1, (GLView) view2);
    }

    public int compareTags(GLView v1, GLView v2) {
        ContentRecord info1 = (ContentRecord) v1.getTag();
        ContentRecord info2 = (ContentRecord) v2.getTag();
        SortKeyConverter instance = SortKeyConverter.getInstance();
        // Upper-casing after conversion makes case differences irrelevant, e.g. "apple" and
        // "Apple" compare as equal.
        String s1 = instance.toSortKey(info1.label.toString()).toUpperCase(Locale.getDefault());
        String s2 = instance.toSortKey(info2.label.toString()).toUpperCase(Locale.getDefault());
        return s1.compareTo(s2);
    }
}
