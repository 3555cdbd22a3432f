/*
 * Page that shows line data in a GLListView and keeps one adapter across updates. The list view is
 * looked up by id once inflation finishes. setLineInfos either updates the existing adapter or
 * builds and attaches a new one, so it depends on onFinishInflate having run first.
 */
package com.king.launcher.customitem.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.loader.content.drawable.lI1l1lIlIl;

import com.sys.gl.widget.GLListView;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.io.ObjectStreamException;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.KeyStoreException;
import java.util.ArrayList;

import util.strings.text.StringDecoder;

public class FirstPage extends IPage {
    private GLListView listView;
    private AllAppsFirstPageAdapter adapter;
    private ArrayList<AllAppsView.LineInfo> lineInfos = new ArrayList<>();


    public FirstPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FirstPage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() throws CharConversionException, EOFException, FileNotFoundException,
            InterruptedIOException, ObjectStreamException, SyncFailedException, UTFDataFormatException,
            UnsupportedEncodingException, BindException, MalformedURLException, NoRouteToHostException,
            PortUnreachableException, UnknownHostException, UnknownServiceException {
        super.onFinishInflate();
        // listView is assigned only here; until then setLineInfos cannot attach an adapter.
        this.listView = findViewById(com.launcher.light.theme3d.R.id.aaz);
    }

    public void onPageShown() {

    }

    public void setLineInfos(ArrayList<AllAppsView.LineInfo> lineInfos, IPage.OnHorizontialAllAppsOtherClickListener listener) {
        try {
            this.lineInfos = lineInfos;
            // An existing adapter is reused only for a non-null, non-empty list. A null or empty
            // list, or the first call, builds a new adapter holding that list. On the reuse path
            // the listener argument is not applied, so the earlier listener stays.
            if (this.adapter != null && lineInfos != null && lineInfos.size() != 0) {
                this.adapter.updateLines(lineInfos);
            } else {
                this.adapter = new GLListViewAdapter(lineInfos);
                this.adapter.setOnOtherClickListener(listener);
                // If listView is still null, the new adapter is kept but not attached. Later calls
                // with non-empty lists only update it, so this must run after onFinishInflate.
                if (this.listView != null) {

                    this.listView.setAdapter(this.adapter);
                }
            }
            if (lI1l1lIlIl.IlI1ll1IIl(425640793L)) {
                throw new KeyStoreException(StringDecoder.decode(new byte[]{13}));
            }
        } catch (Throwable undeclared$) {
            // Rethrows the caught Throwable unchanged, checked or not, through the unchecked cast
            // in rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
