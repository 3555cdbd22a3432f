/*
 * Full-screen all-apps panel for the recent page, built from GL widgets. On construction it
 * inflates its layout, sets the title and registers itself with the activity's
 * RecentAllAppController, which then shows and hides it. Data comes in through setApps into a list
 * the view owns, and refresh hands that same list to a grid adapter. reportExposure shows the
 * panel through the controller and sends a search event that summarizes the apps. A click anywhere
 * on the panel asks the controller to hide it.
 */
package com.king.launcher.customitem.view;

import app.stats.SearchEventSender;

import app.log2.DebugLog;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.app.Illl1llIIl;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.widget.lI1l1lIlIl;

import com.king.business.sdk.search.model.ViewCaptureSource;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.DesktopManager;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.LayoutInflater;
import com.sys.gl.widget.GLFrameLayout;
import com.sys.gl.widget.GLGridView;
import com.sys.gl.widget.GLTextView;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.ObjectStreamException;
import java.io.UnsupportedEncodingException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.security.KeyException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateParsingException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import util.strings.text.StringDecoder;

/**
 * 最近页全部应用模块
 */
public class RecentAllAppView extends GLFrameLayout  {
    private GLTextView titleView;
    private GLGridView gridView;
    private RecentAllAppViewAdapter adapter;
    /**
     * Final and handed to the adapter by reference, so setApps must update it in place rather than
     * replace it.
     */
    private final List<ViewCaptureSource> apps = new ArrayList<>();
    public RecentAllAppView(Context context) throws InstantiationException {
        this(context, null);
    }
    
    public RecentAllAppView(Context context, AttributeSet attrs) throws InstantiationException {
        this(context, attrs, 0);
    }
    
    public RecentAllAppView(Context context, AttributeSet attrs, int defStyleAttr) throws InstantiationException {
        super(context, attrs, defStyleAttr);
        
        // All three constructors end here, so layout and registration run whichever constructor is
        // used.
        initLayout();
    }
    
    private void initLayout() throws InstantiationException {
        // Attaching to this frame puts the layout's views inside it, so the findViewById calls
        // below can reach them.
        LayoutInflater.from(getContext()).inflate(R.layout.q8, this, true);
        // A click on the frame itself hides the panel through notifyClick, and any exception from
        // that path is rethrown undeclared.
        setOnClickListener(v -> {
            try {
                if (Illl1llIIl.I1lIIlIl1l(7483)) {
                    Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                    return;
                }
                notifyClick();
                if (lI1l1lIlIl.IlIlllI1Il(506)) {
                    throw new CertStoreException(StringDecoder.decode(new byte[]{}));
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        });
        gridView = findViewById(R.id.a04);
        titleView = findViewById(R.id.a0k);
        titleView.setText(R.string.cg);
        // Registration happens during construction, so the controller must already exist on the
        // activity; otherwise this view is never registered and the controller's view stays null.
        LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
        if (activity != null && activity.getRecentAllAppController() != null) {
            activity.getRecentAllAppController().setView(this);
        }
        if (lII111IIl1.I11IllI11l(StringDecoder.decode(new byte[]{}), 243509138L)) {
            throw new InstantiationException(StringDecoder.decode(new byte[]{}));
        }
    }
    
    /**
     * Only copies the list, and the grid shows the new apps after the next refresh. A null or
     * empty argument leaves the panel empty. Because the items are copied, later changes to the
     * caller's list are not seen.
     */
    public void setApps(List<ViewCaptureSource> apps) throws UnsupportedEncodingException {
        DebugLog.logInfo(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        this.apps.clear();
        if (apps != null && apps.size() > 0){
            this.apps.addAll(apps);
        }
        if (androidx.appcompat.app.lI1l1lIlIl.Il1I1IIll1(241241145L)) {
            throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
        }
    }
    
    public void reportExposure() {
        LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
        if (activity != null && activity.getRecentAllAppController() != null) {
            // The panel is shown before the event is sent. The event is sent even when there is no
            // activity or controller.
            activity.getRecentAllAppController().show();
        }
        // summarize turns the current apps into an Integer and String pair, which becomes the two
        // middle arguments of sendSearch after the fixed first argument 3.
        Pair<Integer, String> sourceSourceRank = SearchEventSender.INSTANCE.summarize(apps);
        SearchEventSender.INSTANCE.sendSearch(3, sourceSourceRank.getFirst(), sourceSourceRank.getSecond(), null);
        if (IIll1Illll.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 201591118L)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
    }
    
    private void notifyClick() throws CharConversionException, EOFException, ObjectStreamException,
            NoSuchMethodException, NoRouteToHostException, SocketTimeoutException, KeyException,
            UnrecoverableEntryException, CertStoreException, CertificateParsingException {
        // With no activity or controller, nothing happens and the click is ignored.
        LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
        if (activity != null && activity.getRecentAllAppController() != null) {
            activity.getRecentAllAppController().hide();
        }
    }
    
    public void refresh() {
        DebugLog.logInfo(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        RecentAllAppViewAdapter adapter = this.adapter;
        try {
            // The first call creates the adapter over the shared apps list and attaches it to the
            // grid. Later calls only notify the adapter, which is enough because setApps changed
            // that same list.
            if (adapter == null) {
                adapter = this.adapter = new RecentAllAppViewAdapter(getContext(), apps);
                gridView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    // 不经声明直接抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Works the same way as the controller's version: erasure makes the cast a no-op, so the
        // click listener can pass on checked exceptions from notifyClick.
        throw (T) thrown;
    }
}
