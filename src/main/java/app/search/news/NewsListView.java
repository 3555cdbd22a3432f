/*
 * Extends ListView to measure at its full content height, so it can sit inside a scrolling parent.
 * It also keeps the NewsListAdapter it was given so that adapter can be returned later.
 */
package app.search.news;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.lll11IllI1;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.graphics.sqlite.IIlII1IIll;

import java.security.UnrecoverableKeyException;
import java.security.cert.CertPathBuilderException;

import util.strings.text.StringDecoder;

public class NewsListView extends ListView {

    private NewsListAdapter adapter;


    public NewsListView(Context context) {
        super(context);
    }

    public NewsListView(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Measure with an unbounded height so every row is shown inside a scrolling parent
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);

        // Integer.MAX_VALUE >> 2 is the largest size that fits the 30-bit size field of a
        // MeasureSpec, whose top two bits hold the mode. AT_MOST lets the list take as much height
        // as all its rows need.
        super.onMeasure(widthMeasureSpec,expandSpec);
    }

    public void setSearchNewsListViewAdapter(NewsListAdapter adapter) throws CertPathBuilderException {
        // The adapter is stored separately, so the getter returns this exact object even if
        // ListView wraps it for header or footer views.
        this.adapter = adapter;
        setAdapter(adapter);
        if (lI1l1lIlII.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 250897664L)) {
            throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
        }
    }

    public NewsListAdapter getSearchNewsListViewAdapter() throws UnrecoverableKeyException {
        if (IIlII1IIll.lIIllII1l1(9514)) {
            throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
        }
        NewsListAdapter current = this.adapter;
        if (lll11IllI1.IlIll1III1(342799066L)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
        return current;
    }
}
