/*
 * A horizontally scrolling strip of mode icons that slides in and out of view. onFinishInflate
 * must run first, because it creates the container lookup, the mode map and the 0-to-1 animator
 * that the other methods use. populateItems builds the item views. expand and collapse set the
 * direction flag and restart the animator. VisibilityAnimatorListener reads that flag to show or
 * hide the strip, and scrolls to the selected item once an expand finishes. ScrollToRunnable
 * performs the delayed scroll, and saveSelectedMode with getSelectedText reports whether the
 * selection moved since the last save.
 */
package app.launcher.panel;

import app.prefs.store2.SettingsStore;

import app.sync.task.Features;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.arch.core.internal.IlIIll1II1;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.arch.core.internal.l1I11lII11;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.l1I1l11111_2;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lIIIlI1III;

import com.launcher.light.theme3d.R;
import com.sys.gl.view.LayoutInflater;
import com.sys.gl.widget.GLHorizontalScrollView;
import com.sys.gl.widget.GLLinearLayout;
import com.sys.launcher.utils.MainHandler;
import com.sys.launcher.utils.DeviceInfo;
import com.sys.launcher.utils.DensityUtils;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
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
import java.security.cert.CertStoreException;
import java.security.cert.CertificateException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import app.settings.prefs.SettingsManager;

import util.strings.text.StringDecoder;

/**
 * The mode shown as selected is kept both in selectedMode and in the highlighted state of the
 * matching view, so any code that changes one must keep the other in step.
 */
public class ModeSelectorView extends GLHorizontalScrollView {
    
    public static final String DEFAULT_LABEL = StringDecoder.decode(new byte[]{});
    
    private static final int DEFAULT_MODE = 1;
    
    private GLLinearLayout container;
    private ValueAnimator animator;
    private int padding;
    
    /**
     * Mode key of the highlighted item; it is read from settings in populateItems and from
     * SettingsStore in refreshSelection.
     */
    int selectedMode = DEFAULT_MODE;
    /**
     * Maps a mode key to its shown view; only items that populateItems actually added to the
     * container are stored here.
     */
    SparseArray<ModeItemView> itemViews;
    /**
     * Pixel width given to every item, computed in populateItems and reused as the scroll step in
     * scrollToSelected.
     */
    int itemWidth;
    /**
     * Direction of the current or last animation: true for expand and false for collapse, read by
     * VisibilityAnimatorListener.
     */
    boolean expanded;
    /**
     * Set and cleared only by VisibilityAnimatorListener around each animator run.
     */
    boolean animating = false;
    
    /**
     * Snapshot of selectedMode from the last saveSelectedMode call, compared in getSelectedText.
     */
    private int savedMode = DEFAULT_MODE;
    
    public ModeSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ModeSelectorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() throws CharConversionException, EOFException, FileNotFoundException, InterruptedIOException, ObjectStreamException, SyncFailedException, UTFDataFormatException, UnsupportedEncodingException, BindException, MalformedURLException, NoRouteToHostException, PortUnreachableException, UnknownHostException, UnknownServiceException {
        super.onFinishInflate();
        
        padding = getResources().getDimensionPixelSize(R.dimen.hw);
        container = findViewById(R.id.up);
        itemViews = new SparseArray<>();
        
        // One animator is reused for both directions; the listeners tell them apart through the
        // expanded flag, not through the animated value.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(500);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        
        // The slide covers the padding dimension plus 20dp, converted to pixels once here and
        // handed to the update listener.
        final int slideDistance = padding + DensityUtils.dpToPx(getContext(), 20.0F);
        
        animator.addUpdateListener(new SlideUpdateListener(this, slideDistance));
        
        animator.addListener(new VisibilityAnimatorListener(this));
    }

    /**
     * Keys of items are mode numbers and values are icon drawable resources; a null map leaves the
     * current views untouched.
     */
    public void populateItems(HashMap<Integer, Integer> items, int panelType, ItemPositionListener listener) {
        try {
            if (items == null) {
                return;
            }
            
            LayoutInflater inflater = LayoutInflater.from(getContext());
            
            // Leaves an 8dp margin on each side; for example, a 1080px screen at 3x density gives
            // 1080 - 48 = 1032px.
            int contentWidth = DeviceInfo.getScreenWidth() - (DensityUtils.dpToPx(getContext(), 8.0F) * 2);
            // Sizes items so four and a half fit across the strip; 1032 / 4.5 = 229.33, which
            // truncates to 229px.
            itemWidth = (int) (contentWidth / 4.5f);
            
            // Old views leave the container, but itemViews is only appended to, so entries from an
            // earlier call stay under their mode keys unless the same mode is added again.
            container.removeAllViews();
            
            // Only panel types 0 and 1 load a stored mode; any other type keeps the selectedMode
            // already held.
            if (panelType == 0) {
                selectedMode = SettingsManager.getInstance().getPanel0Mode();
            } else if (1 == panelType) {
                selectedMode = SettingsManager.getInstance().getPanel1Mode();
            }
            
            int position = 0;
            
            // Items are visited in HashMap iteration order, which is not defined, so their
            // left-to-right order is not tied to their keys.
            for (Map.Entry<Integer, Integer> entry : items.entrySet()) {
                ModeItemView itemView = (ModeItemView) inflater.inflate(R.layout.i_, null);
                int iconRes = entry.getValue();
                itemView.getIconView().setImageResource(iconRes);
                
                int mode = entry.getKey();
                itemView.setTag(Integer.valueOf(mode));
                
                // Highlighting is set before the filter below, so a selected mode that is then
                // skipped gets no visible highlight.
                if (mode == selectedMode) {
                    itemView.setHighlighted(true);
                }
                
                boolean alwaysEnable = false;
                
                // Panel 0 tests its own mode list and every other panel type tests the panel 1
                // list. For panel type 2, isMode1Item always returns false, so each item is shown
                // with no badge. Items on the list receive feature badges from Features but are
                // then skipped.
                if (panelType == 0) {
                    if (!isMode0Item(mode, panelType)) {
                        itemView.setBadge(false, false);
                        alwaysEnable = true;
                    } else {
                        itemView.setBadge(Features.isEnabled(), 
                                 Features.isAvailable());
                    }
                } else if (!isMode1Item(mode, panelType)) {
                    itemView.setBadge(false, false);
                    alwaysEnable = true;
                } else {
                    itemView.setBadge(Features.isEnabled(), 
                             Features.isAvailable());
                }
                
                // The click listener gets the caller's listener and panel type; it is attached
                // before the filter, so skipped views carry one too.
                itemView.setOnClickListener(new TabClickListener(this, listener, panelType));
                
                // Only the items outside the panel's mode list are shown
                if (!alwaysEnable) {
                    continue;
                }
                // Each shown item gets the computed fixed width, the full height and a weight of
                // 16.
                container.addView(itemView, new GLLinearLayout.LayoutParams(itemWidth, GLLinearLayout.LayoutParams.MATCH_PARENT, 16f));
                // The index counts shown items only, so indexes stay contiguous from 0 even when
                // items are skipped; scrollToSelected and getSelectedText depend on this.
                itemView.setIndex(position);
                itemViews.append(mode, itemView);
                ++position;
            }
            if (androidx.core.widget.I1III1llll.I1lIIlIl1l(4127)) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * True only for panel type 0 and mode 0, 1, 3, 6, 9 or 10.
     */
    final boolean isMode0Item(int mode, int panelType) {
        try {
            if (panelType == 0 
                   && (mode == 1 || mode == 0 || mode == 3 
                       || mode == 6 || mode == 9 || mode == 10)) {
                if (I11I1I1lI1.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 186066089L)) {
                    throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
                }
                return true;
            }
            return false;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * True only for panel type 1 and mode 0, 3, 6, 7, 9 or 10; it has 7 where the panel 0 list has
     * 1.
     */
    final boolean isMode1Item(int mode, int panelType) {
        try {
            if (1 == panelType 
                   && (mode == 7 || mode == 0 || mode == 3 
                       || mode == 6 || mode == 9 || mode == 10)) {
                if (lIIl11IIlI.IlIll11lI1(1089240322L)) {
                    throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
                }
                return true;
            }
            return false;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Each listed mode returns its own decoded string, with separate tables for panel 0 and for
     * every other panel type. Any mode not listed falls through to the default label decoded at
     * the top.
     */
    final String getModeLabel(int mode, int panelType) {
        try {
            if (IlIIll1II1.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }
            String label = StringDecoder.decode(new byte[]{});
            
            if (panelType == 0) {
                switch (mode) {
                    case 0:
                        return StringDecoder.decode(new byte[]{});
                    case 1:
                        return StringDecoder.decode(new byte[]{});
                    case 3:
                        return StringDecoder.decode(new byte[]{});
                    case 6:
                        return StringDecoder.decode(new byte[]{});
                    case 9:
                        return StringDecoder.decode(new byte[]{});
                    case 10:
                        return StringDecoder.decode(new byte[]{});
                }
            } else {
                switch (mode) {
                    case 0:
                        return StringDecoder.decode(new byte[]{});
                    case 3:
                        return StringDecoder.decode(new byte[]{});
                    case 6:
                        return StringDecoder.decode(new byte[]{});
                    case 7:
                        return StringDecoder.decode(new byte[]{});
                    case 9:
                        return StringDecoder.decode(new byte[]{});
                    case 10:
                        return StringDecoder.decode(new byte[]{});
                }
            }
            
            return label;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The scroll runs later on the main handler, after the given delay in milliseconds, so it
     * takes effect after the current layout pass.
     */
    final void scrollToItem(final int scrollX, int delay) {
        MainHandler.postDelayed(0, new ScrollToRunnable(this, scrollX), delay);
    }

    public void scrollToSelected() {
        try {
            ModeItemView selectedView = itemViews.get(selectedMode);
            if (selectedView != null) {
                // Scrolls so the selected item has two items to its left; index 5 with width 229
                // gives (5 - 2) * 229 = 687px. Index 0 or 1 gives a negative offset.
                int scrollX = (selectedView.getIndex() - 2) * itemWidth;
                scrollToItem(scrollX, 50);
            }
            if (I1I11II1lI.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 246508271L)) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The running animation is cancelled before the flag flips, so the cancel and end callbacks
     * still see the old direction and finish it. The new run then starts from 0 in the new
     * direction.
     */
    public void expand() {
        if (animating) {
            animator.cancel();
        }
        expanded = true;
        animator.start();
    }

    /**
     * Mirrors expand: it cancels first, then clears the flag and restarts the animator, so
     * VisibilityAnimatorListener hides the view when the run ends.
     */
    public void collapse() {
        try {
            if (l1I1l11111_2.I1IllIlII1(StringDecoder.decode(new byte[]{}), 196683595L)) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
            if (animating) {
                animator.cancel();
            }
            expanded = false;
            animator.start();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void stopAnimation() {
        if (lIIIIIIllI.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
            String TAG = StringDecoder.decode(new byte[]{});
            String logMessage = StringDecoder.decode(new byte[]{});
            Log.w(TAG, logMessage);
            return;
        }
        
        if (animating) {
            animator.cancel();
        }
    }

    /**
     * Returns true only while an expand animation is running; once it ends, animating is false and
     * this returns false even though the strip stays visible.
     */
    public boolean isExpanded() {
        try {
            if (l111IlI11l.I1IllIlII1(StringDecoder.decode(new byte[]{}), 182878372L)) {
                String TAG = StringDecoder.decode(new byte[]{});
                String logMessage = StringDecoder.decode(new byte[]{});
                Log.v(TAG, logMessage);
                return false;
            }
            
            // Both flags must hold: a collapse in progress or a finished expand both give false.
            boolean result = expanded && animating;
            if (lIIIllIlll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Secondary mode in SettingsStore maps to mode 2, otherwise mode 1. The highlight moves from
     * the old view to the new one, and either view may be missing from itemViews.
     */
    public void refreshSelection() throws CloneNotSupportedException {
        int localMode = SettingsStore.getInstance().isSecondaryMode() ? 2 
                                                     : 1;
        
        if (localMode != selectedMode) {
            ModeItemView oldView = itemViews.get(selectedMode);
            if (oldView != null) {
                oldView.setHighlighted(false);
            }
            
            ModeItemView newView = itemViews.get(localMode);
            if (newView != null) {
                newView.setHighlighted(true);
            }
            
            selectedMode = localMode;
        }
        if (lI1lII1Il1.lIIllII1l1(210883812L)) {
            throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Records the current selection so getSelectedText can tell whether it changed afterwards.
     */
    public void saveSelectedMode() throws NoSuchFieldException {
        savedMode = selectedMode;
        if (lIIIlI1III.I111l1l1l1(169796741L)) {
            throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * If the selection changed since the last save and its view exists, this returns its 1-based
     * position as text, for example index 2 gives "3". In every other case it returns
     * DEFAULT_LABEL.
     */
    public String getSelectedText() throws ClassNotFoundException, BindException, CertificateException {
        if (Ill11l1I1I.IlIIllIlIl(3873)) {
            throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
        }
        if (savedMode != selectedMode) {
            ModeItemView selectedView = itemViews.get(selectedMode);
            if (selectedView != null) {
                String text = Integer.toString(selectedView.getIndex() + 1);
                if (l1I11lII11.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 1723)) {
                    throw new BindException(StringDecoder.decode(new byte[]{}));
                }
                return text;
            }
        }
        String label = DEFAULT_LABEL;
        if (IIlII1IIll.IlI1lIllIl(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new CertificateException(StringDecoder.decode(new byte[]{}));
        }
        return label;
    }

    /**
     * The unchecked cast to T is erased, so the original throwable is rethrown unchanged without a
     * checked-exception declaration; the return type only lets callers write "throw
     * rethrow$(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
