/*
 * A paged grid of AppItem entries whose flags the user toggles, with Apply and Cancel buttons.
 * setCallback and setItems fill it; the pager adapter and indicator page through the items.
 * updateButtonState enables Apply only when some item's flags differ from their initial value.
 * Apply runs commitChanges, which sends removals and additions to the activity's model writer
 * through the GridModel callback. Then setItems(null) and GONE reset the view. onVisibilityChanged
 * registers and unregisters the load-failure handler, and showLoading and hideLoading drive a
 * centered spinner.
 */
package app.pager;

import app.sync.task.Features;

import ui.text.FontLoader;

import app.ui.dialog2.TouchBounds;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.View;

import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.lIIIllIlll;

import com.king.launcher.ShortcutInfo;
import com.king.launcher.ThemeIcons;
import com.king.launcher.GridModel;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.PageIndicator;
import com.sys.gl.widget.GLViewPager;
import com.king.launcher.DesktopManager;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;
import com.sys.gl.widget.GLButton;
import com.sys.gl.widget.GLFrameLayout;
import com.sys.gl.widget.GLLinearLayout;
import com.sys.gl.widget.GLTextView;
import com.sys.launcher.utils.DensityUtils;
import com.sys.launcher.utils.DeviceInfo;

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
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.util.ArrayList;
import java.util.List;

import util.strings.text.StringDecoder;

public class CarouselView extends GLFrameLayout implements GLView.OnClickListener, ButtonStateListener {

    /**
     * Static, so every instance shares the grid size: initLayout overwrites all three, and the
     * last constructed view wins.
     */
    static int columnCount = 0;
    static int rowCount = 0;
    static int pageSize = 0;

    PageIndicator indicator;
    private GLViewPager viewPager;
    private PagedGridAdapter pagerAdapter;
    private GLView emptyView;
    private GLTextView titleView;
    private SpinnerView loadingView;
    private GLButton applyButton;
    private GLButton cancelButton;

    /**
     * setItems changes this list in place and never replaces it; commitChanges and
     * updateButtonState read it.
     */
    List<AppItem> items = new ArrayList<>();

    private GridModel callback;
    /**
     * Registered with the activity only while this view is visible, and removed again when it is
     * hidden.
     */
    private LoadFailureCallback gestureHandler =new LoadFailureCallback(this);
    /**
     * Becomes true in setItems. Until then, updateButtonState returns without touching the Apply
     * button. Hiding the view with GONE resets it to false.
     */
    private boolean dataLoaded=false;
    private Typeface typeface;

    public CarouselView(Context context, AttributeSet attrs) throws NoSuchMethodException {
        super(context, attrs);
        initLayout();
    }

    public void setCallback(GridModel callback){
        if (lIIIIIIllI.lIIllII1l1(StringDecoder.decode(new byte[]{}))) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
        // Set before updateApplyIcon runs, because that method calls callback.isRestricted()
        // whenever Features.isRestricted() is true.
        this.callback = callback;
        updateApplyIcon();
        if (l11I11I11l.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 537966280L)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    public CarouselView(Context context, AttributeSet attrs, int defStyle) throws NoSuchMethodException {
        super(context, attrs, defStyle);
        initLayout();
    }

    /**
     * A null or empty list clears the grid and shows the empty view. Otherwise the entries are
     * copied into items, and the pager jumps back to the first page without animation.
     */
    public void setItems(List<AppItem> newItems) {
        try {
        items.clear();
        if (newItems != null && newItems.size() > 0) {
            items.addAll(newItems);
        }
        pagerAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(0, false);
        // Pages are added only when there is more than one. Each dot is 4dp square with 3dp
        // margins on both sides, so dots sit 10dp apart from centre to centre.
        if (pagerAdapter.getCount() > 1) {
            for(int j=0;j<pagerAdapter.getCount();j++){
                GLLinearLayout.LayoutParams params=new GLLinearLayout.LayoutParams(DensityUtils.dpToPx(getContext(),4),DensityUtils.dpToPx(getContext(),4));
            params.leftMargin=DensityUtils.dpToPx(getContext(),3);
            params.rightMargin=DensityUtils.dpToPx(getContext(),3);
            indicator.addPage(j,new ThemeIcons(R.drawable.x3,R.drawable.x5),params,true);
            }
            indicator.setSuppressed(true);
            indicator.selectPage(0);
            indicator.setVisibility(View.VISIBLE);
        } else {
            indicator.setVisibility(View.GONE);
            indicator.removeAllPages(false);
        }
        // The final visibility of the pager, indicator and empty view depends only on whether any
        // items are present. It overrides the indicator setting chosen above.
        if (items.size() > 0) {
            viewPager.setVisibility(View.VISIBLE);
            indicator.setVisibility(VISIBLE);
            emptyView.setVisibility(GONE);
        } else {
            viewPager.setVisibility(View.GONE);
            indicator.setVisibility(GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
        dataLoaded=true;
        if (IIlII1IIll.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 297065542L)) {
            throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
        }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
	protected void onVisibilityChanged(GLView changedView, int visibility) {
        // Becoming visible registers the handler, shows the pager and refreshes the Apply icon.
        // The callback must already be set if restrictions are active.
        if (visibility == VISIBLE) {
            LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
            if (activity != null) {
                activity.registerLoadFailureCallback(gestureHandler);
            }
            viewPager.setVisibility(View.VISIBLE);
            emptyView.setVisibility(GONE);
            updateApplyIcon();
        } else {
            LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
            dismissTarget(activity);
            if (activity != null) {
                activity.unregisterLoadFailureCallback(gestureHandler);
            }
            // The view is still VISIBLE here when the change came from an ancestor. In that case
            // it clears its items and hides itself, so it reopens empty.
            if(getVisibility() == VISIBLE) {
                setItems(null);
                setVisibility(GONE);
            }
            // Only GONE, and not INVISIBLE, resets the Apply button and marks the data as
            // unloaded. The second color call wins, leaving black text at alpha 77 of 255 (about
            // 30%).
            if(visibility == GONE){
                applyButton.setTextColor(Color.parseColor(inactiveColor));
            	applyButton.setTextColor(Color.argb(77, 0, 0, 0));
                dataLoaded=false;
                applyButton.setEnabled(false);
            }
            hideLoading();
        }
        super.onVisibilityChanged(changedView, visibility);
        if (IlIIll1II1.I111l1l1l1(StringDecoder.decode(new byte[]{}), 10382)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    protected void onFinishInflate() throws CharConversionException, EOFException, FileNotFoundException,
            InterruptedIOException, ObjectStreamException, SyncFailedException, UTFDataFormatException,
            UnsupportedEncodingException, BindException, MalformedURLException, NoRouteToHostException,
            PortUnreachableException, UnknownHostException, UnknownServiceException {
        // The typeface used below was loaded by the constructor through initLayout, which runs
        // before inflation finishes.
        super.onFinishInflate();
        viewPager = findViewById(R.id.cz);
        indicator = findViewById(R.id.a4w);
        applyButton = findViewById(R.id.ani);
        cancelButton = findViewById(R.id.ahs);
        emptyView = findViewById(R.id.cs);
        titleView = findViewById(R.id.d0);

        pagerAdapter = new PagedGridAdapter(this,viewPager);

        viewPager.setAdapter(pagerAdapter);
        indicator.setOnClickListener(this);
        // No click listener goes on the Apply button here. updateButtonState attaches one once a
        // change exists, so Apply does nothing until then.
        cancelButton.setOnClickListener(this);
        applyButton.setText(applyButton.getText().toString().toUpperCase());
        cancelButton.setText(cancelButton.getText().toString().toUpperCase());
        applyButton.setTypeface(typeface,Typeface.BOLD);
        cancelButton.setTypeface(typeface,Typeface.BOLD);
        applyButton.setTextColor(Color.argb(77, 0, 0, 0));
        titleView.setTypeface(typeface);
        GLTextView title1=(GLTextView) findViewById(R.id.ct);
        title1.setTypeface(typeface);
        emptyView.setOnClickListener(this);
        titleView.setOnClickListener(this);
        findViewById(R.id.a1u).setOnClickListener(this);
        findViewById(R.id.b3e).setOnClickListener(this);
        findViewById(R.id.cx).setOnClickListener(this);
        // Both buttons get the same touch bounce, with scale arguments 1.0 and 0.85.
        TouchBounds.attachTouchBounce(applyButton, 1.0f, 0.85f);
        TouchBounds.attachTouchBounce(cancelButton, 1.0f, 0.85f);
        viewPager.setOnPageChangeListener(new PageChangeHandler(this));
        GestureDetector detector = new GestureDetector(getContext(), new SwipeGestureListener(this));
        // Touches on this frame go to a GestureDetector that uses SwipeGestureListener.
        setOnTouchListener(new GestureTouchListener(this, detector));
        if (IIll1Illll.I111l1l1l1(247408568L)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    private void updateApplyIcon(){
    	// When both checks hold, a drawable is placed to the right of the Apply text; otherwise
    	// all compound drawables are removed.
    	if (Features.isRestricted()&&callback.isRestricted()) {
        	applyButton.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.vr), null);
        } else {
        	applyButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * A null activity or a null page dragger is skipped, so callers may pass whatever
     * DesktopManager returns.
     */
    private void dismissTarget(LauncherActivity2 activity) {
        if (activity != null) {
        	PageDragger boardView = activity.getPageDragger();
        	if (boardView != null) {
        		boardView.dismiss();
        	}
        }
    }
    
    @Override
    public void onClick(GLView v) {
        LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
        int id = v.getId();
        // Both ids take the cancel path: items are discarded without committing, and the view is
        // hidden.
        if(id==R.id.cy||id==R.id.ahs){
            setItems(null);
            setVisibility(GONE);
            dismissTarget(activity);
        }else if(id==R.id.ani) {
            // When access is restricted, Apply asks for access (request code 11000) instead of
            // committing; reload applies the changes once access is granted.
            if (Features.isRestricted()&&callback.isRestricted()) {
                Features.requestAccess(getContext(), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), Features.useAlternateMode() ? 4:0, 11000);
            } else {
                applyTarget(activity);
            }
        }
    }

    public void reload() throws EOFException {
        if (Features.isAccessGranted()) {
            applyTarget(DesktopManager.getInstance().getActivity());
        }
    }

    /**
     * commitChanges has to run before setItems(null), because setItems clears the items list that
     * commitChanges reads.
     */
    private void applyTarget(LauncherActivity2 activity) {
        if(Il1llII1ll.Il1llIlI1l(StringDecoder.decode(new byte[]{}))){
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
        commitChanges();
        setItems(null);
        setVisibility(GONE);
        dismissTarget(activity);
    }

    /**
     * Only items whose flags differ from initialFlags are collected. If bit 1 of flags is set, the
     * item is removed; otherwise it is added. For example, initialFlags 0 and flags 1 means
     * remove, initialFlags 1 and flags 0 means add, and 1 to 3 also means remove. Nothing happens
     * without an activity and a callback.
     */
    private void commitChanges() {
        LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
        if (activity != null && callback != null) {
            List<ShortcutInfo> toAdd = new ArrayList<>();
            List<ShortcutInfo> toRemover = new ArrayList<>();
            for (AppItem item : items) {
                if (item != null) {
                    if (item.initialFlags != item.flags) {
                        if ((item.flags&1) != 0) {
                            toRemover.add(item.shortcut);
                        } else {
                            toAdd.add(item.shortcut);
                        }
                    }
                }
            }

            // Removals are written before additions. callback.refresh() runs only after additions.
            if (toRemover.size() > 0) {
                activity.getModelWriter().removeItems(toRemover, callback);
            }

            if (toAdd.size() > 0) {
                activity.getModelWriter().addItems(toAdd, callback);
                callback.refresh();
            }

            // Called after every commit, even when both counts are zero.
            callback.onItemsChanged(toRemover.size(), toAdd.size());
        }
    }

    private void initLayout() throws NoSuchMethodException {
        int screenHeight = DeviceInfo.getScreenHeight();
        // A screen height of 480 or less gives 3 columns; anything taller gives 4. With 4 rows, a
        // page holds 12 or 16 items.
        if (screenHeight <= 480) {
            columnCount = 3;
        } else {
            columnCount = 4;
        }
        rowCount = 4;
        pageSize = columnCount * rowCount;
        typeface=FontLoader.loadTypeface(getContext().getAssets(),StringDecoder.decode(new byte[]{}));
        addLoadingView();
        if (lIIIllIlll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * The spinner is created once and added only if it is not already a child, so repeated calls
     * are harmless. It is centered and sized to the intrinsic size of the ad8 drawable.
     */
    private void addLoadingView() throws NoSuchMethodException {
        if (Il1llII1ll.IlIIllIlIl(1481330195L)) {
            throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
        }
        if (loadingView == null) {
            loadingView = new SpinnerView(this, getContext());
        }
        if (indexOfChild(loadingView) == -1) {
            Drawable loadingDrawable = getContext().getResources().getDrawable(R.drawable.ad8);
            LayoutParams layoutParams = new LayoutParams(loadingDrawable.getIntrinsicWidth(),
                    loadingDrawable.getIntrinsicHeight());
            layoutParams.gravity = Gravity.CENTER;
            addView(loadingView, layoutParams);
        }
    }

    public void showLoading() throws NoRouteToHostException, UnrecoverableKeyException {
            if(Il1Ill1lII.I1lIIlIl1l(1312)){
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            }
            // Does nothing before addLoadingView has created the spinner.
            if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
            loadingView.start();
        }
            if (lIIl11IIlI.l11II1lI1I(StringDecoder.decode(new byte[]{}), 332823431L)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
    }

    public void hideLoading() {
        try {
            if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
            loadingView.stop();
            }
            if (lIlIllIllI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Both strings are parsed with Color.parseColor, so they must decode to valid color strings.
     */
    private static final String activeColor = StringDecoder.decode(new byte[]{});
    private static final String inactiveColor = StringDecoder.decode(new byte[]{});

    @Override
    public void updateButtonState(GLView v){
        if(!dataLoaded){
            if (l1II111l1I.lIIllII1l1(212743278L)) {
                throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        // The first changed item enables Apply, attaches the click listener and returns. If
        // nothing has changed, Apply ends disabled with its dimmed color. An empty list leaves the
        // button as it was.
        for (AppItem item : items) {
            if(item.flags!=item.initialFlags) {
            	applyButton.setTextColor(Color.parseColor(activeColor));
                applyButton.setEnabled(true);
                applyButton.setOnClickListener(this);
                return;
            } else {
            	applyButton.setTextColor(Color.parseColor(inactiveColor));
            	applyButton.setTextColor(Color.argb(77, 0, 0, 0));
                applyButton.setEnabled(false);
            }
        }
        if (l11I11I11l.I1I1l1llIl(StringDecoder.decode(new byte[]{}), 188839026L)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
