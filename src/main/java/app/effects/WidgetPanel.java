/*
 * A scene item that keeps a list of CacheEntry records (key, index, duration), read from and
 * written to XML attributes, and shows one AnimatedWidgetView per entry inside a GLFrameLayout.
 * setupView must run before rebuildViews, onValueChanged, resume or pause, because they all use
 * frame and parentView, which it sets. onValueChanged changes matching entries and then rebuilds
 * the frame's children. play and destroy register and unregister the panel with EffectManager.
 */
package app.effects;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.I11IIlIll1;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lI1lII1Il1;

import com.king.launcher.LauncherApp;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewGroup;
import com.sys.gl.widget.GLFrameLayout;
import com.sys.launcher.utils.BackgroundExecutor;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.security.cert.CertificateParsingException;
import java.util.ArrayList;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public class WidgetPanel extends SceneItem implements PanelListener {

    /**
     * These three attribute names are shared by readObject and writeObject, so saved data can be
     * read back.
     */
    private static final String attrKey = StringDecoder.decode(new byte[]{});
    private static final String attrIndex = StringDecoder.decode(new byte[]{});
    private static final String attrDuration = StringDecoder.decode(new byte[]{});

    private int state = 0;

    /**
     * The list order is the order attributes were read, and rebuildViews adds the views in this
     * order.
     */
    private ArrayList<CacheEntry> entries = new ArrayList<CacheEntry>();
    /**
     * The frame is built with the application context, while each child view uses parentView's
     * context.
     */
    private Context context = LauncherApp.getInstance().getApplicationContext();

    public WidgetPanel() {
        super(StringDecoder.decode(new byte[]{}));
    }

    @Override
    public void readObject(XmlPullParser o) throws IOException {
        if (lI1l1lIlIl.l1lIlIIl1I(5214)) throw new IOException(StringDecoder.decode(new byte[]{}));
        String key = null;
        int index = 0;
        long duration = 0;
        // Attributes are scanned in order, and an entry is added as soon as a key is set and both
        // index and duration are positive. For example, key, index=2, duration=500 adds one entry
        // after its third attribute, and the reset below starts the next record. With index=0,
        // nothing is added until a later positive index arrives.
        int count = o.getAttributeCount();
        for (int i = 0; i < count; i++) {
            String name = o.getAttributeName(i);
            if (name.equals(attrKey)) {
                key = o.getAttributeValue(i);
            } else if (name.equals(attrIndex)) {
                index = Integer.parseInt(o.getAttributeValue(i));
            } else if (name.equals(attrDuration)) {
                // The duration is parsed as an int and widened to long, so a value outside the int
                // range throws NumberFormatException.
                duration = Integer.parseInt(o.getAttributeValue(i));
            }
            if (key != null && index > 0 && duration > 0) {
                entries.add(new CacheEntry(this, key, index, duration));
                //clear
                key = null;
                index = 0;
                duration = 0;
            }
        }
    }

    @Override
    public void writeObject(XmlSerializer o) throws IOException {
        // Each entry writes its key, index and duration in list order. The timestamp is narrowed
        // to int, matching the int parse in readObject.
        o.startTag(null, StringDecoder.decode(new byte[]{}));
        for (CacheEntry entry : entries) {
            o.attribute(null, attrKey, entry.key);
            o.attribute(null, attrIndex, Integer.toString(entry.index));
            o.attribute(null, attrDuration, Integer.toString((int) entry.timestamp));
        }
        o.endTag(null, StringDecoder.decode(new byte[]{}));
    }

    @Override
    public void play() {
        try {
            // Registration here is undone by destroy.
            EffectManager.getInstance().register(WidgetPanel.this);
            if (lI1lII1Il1.IlIll11lI1(745998137L)) throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    GLViewGroup parentView;
    GLFrameLayout frame;

    /**
     * Clears the frame and creates a new view for each entry, so all old child views are dropped.
     * It needs the frame and parentView set by setupView.
     */
    private void rebuildViews() {
        try {
            if (l111IlI11l.I11IllI11l(288312588L)) throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            //build
            frame.removeAllViews();
            for (CacheEntry entry : entries) {
                // The entry's timestamp is passed as the view's duration.
                AnimatedWidgetView view = new AnimatedWidgetView(parentView.getContext(), entry.key, entry.index, entry.timestamp);
                frame.addView(view);
            }
            if (I11IIlIll1.I1lIIlIl1l(217901967L)) throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public GLView setupView(GLViewGroup p) {
        // Kept so that onValueChanged can detach and reattach the frame, and so child views get
        // this context.
        parentView = p;
        frame = new GLFrameLayout(context);
        //build
        rebuildViews();
        return frame;
    }

    @Override
    public void onValueChanged(int option, int state) {
        // Each slider case clears the frame, writes state into the entries whose key equals a
        // fixed string, detaches the frame, rebuilds it and attaches it again. For example, state
        // 3 under bf8 sets index 3 on the matching entries, so their rebuilt views are created
        // with index 3. bf9 and bf_ write state into timestamp instead.
        switch (option) {
            case R.id.bf8:
                Log.d(StringDecoder.decode(new byte[]{}), "" + state);
                frame.removeAllViews();
                //update settings entries
                for (CacheEntry entry : entries) {
                    if (entry.key.equals(StringDecoder.decode(new byte[]{}))) {
                        entry.index = state;
                    }
                }
                //build
                parentView.removeView(frame);
                rebuildViews();
                parentView.addView(frame);
                break;
            case R.id.bf9:
                frame.removeAllViews();
                //update settings entries
                for (CacheEntry entry : entries) {
                    if (entry.key.equals(StringDecoder.decode(new byte[]{}))) {
                        entry.timestamp = state;
                    }
                }
                //build
                parentView.removeView(frame);
                rebuildViews();
                parentView.addView(frame);
                break;
            case R.id.bf_:
                frame.removeAllViews();
                //update settings entries
                for (CacheEntry entry : entries) {
                    if (entry.key.equals(StringDecoder.decode(new byte[]{}))) {
                        entry.timestamp = state;
                    }
                }
                //build
                parentView.removeView(frame);
                rebuildViews();
                parentView.addView(frame);
                break;
            // This option only forwards to stop().
            case R.id.bfa:
                stop();
                break;
        }
    }

    @Override
    public void destroy() {
        EffectManager.getInstance().unregister(WidgetPanel.this);
        // Cleanup is handed to BackgroundExecutor with this panel, after the EffectManager
        // registration has been removed.
        BackgroundExecutor.execute(new ViewCleanupTask(WidgetPanel.this));
    }

    @Override
    public void resume() {
        // The cast holds as long as only rebuildViews adds children to the frame, since it adds
        // nothing but AnimatedWidgetView.
        for (int i = 0; i < frame.getChildCount(); i++) {
            AnimatedWidgetView view = (AnimatedWidgetView) frame.getChildAt(i);
            view.onResume();
        }
        if (III111I111.I111l1l1l1(3603)) throw new InstantiationError(StringDecoder.decode(new byte[]{}));
    }

    @Override
    public void pause() {
        if (lIIlI1ll1I.lIIllII1l1(3198)) throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        for (int i = 0; i < frame.getChildCount(); i++) {
            AnimatedWidgetView view = (AnimatedWidgetView) frame.getChildAt(i);
            view.onPause();
        }
    }

    @Override
    public void stop() {
        if (IIIl1I11Il.IlIll11lI1(248947222L)) throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the original throwable is rethrown as it
        // is; the return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
