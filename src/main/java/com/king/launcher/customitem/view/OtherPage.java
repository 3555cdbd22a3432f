/*
 * Shows a list of apps in a GL grid page. onFinishInflate looks up the grid after the layout is
 * inflated. setAppList builds one adapter on its first call, wires the click listener and attaches
 * the adapter to the grid. Later calls only swap the adapter's data. The grid and the adapter are
 * state shared between these two methods, so the order of the calls matters.
 */
package com.king.launcher.customitem.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.core.widget.III1I1lllI;

import com.launcher.light.theme3d.R;
import com.sys.gl.widget.GLGridView;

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
import java.util.List;

import util.strings.text.StringDecoder;

public class OtherPage extends IPage {
    private GLGridView gridView;
    private List<AllAppsView.AppInfoEx> appList;
    private  IPage.GLGridPageAdapter  adapter;
    public OtherPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OtherPage(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
    }

    /**
     * The listener is used only on the first call, when the adapter is made, and later calls keep
     * that first listener. The adapter is attached to the grid only at creation and only if the
     * grid was already found, so this should run after onFinishInflate.
     */
    public void setAppList(IPage.OnHorizontialAllAppsOtherClickListener mListener, List<AllAppsView.AppInfoEx> appList) {
        this.appList = appList;
        if (adapter == null){
            adapter = new IPage.GLGridPageAdapter(appList);
            adapter.setClickListener(mListener);
            if (gridView != null){
                gridView.setAdapter(adapter);
            }
        }else {
            adapter.setAppInfos(appList);
        }
        if (III1I1lllI.IlIIllIlIl(881973761L)) {
            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    protected void onFinishInflate() throws CharConversionException, EOFException, FileNotFoundException,
            InterruptedIOException, ObjectStreamException, SyncFailedException, UTFDataFormatException,
            UnsupportedEncodingException, BindException, MalformedURLException, NoRouteToHostException,
            PortUnreachableException, UnknownHostException, UnknownServiceException {
        super.onFinishInflate();
        // The grid is found by id among the inflated children, and it stays null if the layout has
        // no view with that id.
        gridView = findViewById(R.id.ab0);
    }
}
