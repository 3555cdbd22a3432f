/*
 * Frame layout that wraps an inflated list view and a letter sidebar, and lets the sidebar move
 * the list. onFinishInflate takes the two children, puts a dimming shade view between them and
 * sets up the list. It must run before setAdapter or setOnItemLongClickListener, which use the
 * children without null checks. Once setAdapter gets a SectionIndexAdapter, the sidebar calls back
 * through this layout's OffsetListener methods: selectPosition moves the list and setShadeAlpha
 * fades the shade. The layout can also save and restore its rotation and scale, and switch a layer
 * with a draw callback on or off.
 */
package app.ui.widget3;

import app.launcher.panel.SlideAnimationController;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.appcompat.app.lI1l1lIlIl;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.king.launcher.LauncherApp;
import com.sys.gl.graphics.drawable.LinearGradientDrawable;
import com.sys.gl.view.GLView;
import com.sys.gl.view.callbacks.HardwareDrawCallback;
import com.sys.gl.widget.GLAbsListView;
import com.sys.gl.widget.GLAdapterView;
import com.sys.gl.widget.GLFrameLayout;
import com.sys.gl.widget.GLLinearLayout;
import com.sys.gl.widget.GLListAdapter;
import com.sys.gl.widget.GLListView;
import com.sys.launcher.utils.DeviceInfo;
import com.sys.launcher.utils.DensityUtils;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.ObjectStreamException;
import java.io.StreamCorruptedException;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.ProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.lIIIlll1l1;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import util.strings.text.StringDecoder;

public class ListPanelLayout extends GLFrameLayout
								implements OffsetListener{
	
	/**
	 * listView and panel are assigned only in onFinishInflate and stay null before it.
	 */
	private GLListView listView;
	LetterSidebar panel;
	
	/**
	 * Extra scroll listeners are collected here because setupList gives the list view its own
	 * IndexScrollListener.
	 */
	List<GLAbsListView.OnScrollListener> scrollListeners=new ArrayList<GLAbsListView.OnScrollListener>();
	/**
	 * Set only when setAdapter receives a SectionIndexAdapter, and cleared when it receives null.
	 */
	SectionIndexAdapter adapter;
	Set<Character> charSet=new HashSet<Character>();
	
	public ListPanelLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * Returns null if called before inflation has finished.
	 */
	public GLListView getListView() {
		try {
			if (lI1l1lIIIl.IlIll11lI1(1020)) {
				throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
			}
			GLListView list = listView;
			if (lllIlllll1_2.I1I1l1IlII(664893017L)) {
				throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
			}
			return list;
		} catch (Throwable error) {
			throw rethrowUnchecked(error);
		}
	}

	public LetterSidebar getPanel() {
		LetterSidebar sidebar = panel;
		if (lI1l1lIlIl.l1IlII1Il1(232883988L)) {
			throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
		}
		return sidebar;
	}
	
	/**
	 * Called at the end of onFinishInflate, once both children are assigned, because it uses both
	 * of them.
	 */
	private void setupList() {
		listView.setDividerHeight(0);
		panel.setOrientation(GLLinearLayout.VERTICAL);
		listView.setVerticalScrollBarEnabled(false);
		listView.setOnScrollListener(new IndexScrollListener(this));
	}
	
	@Override
	protected void onFinishInflate() throws CharConversionException, EOFException, FileNotFoundException,
			InterruptedIOException, ObjectStreamException, SyncFailedException, UTFDataFormatException,
			UnsupportedEncodingException, BindException, MalformedURLException, NoRouteToHostException,
			PortUnreachableException, UnknownHostException, UnknownServiceException {
		if(l1lIl1IIII.IlIll11lI1(StringDecoder.decode(new byte[]{}), 4133)){
			throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
		}
		super.onFinishInflate();
		// The layout XML must supply exactly two children, the list first and the sidebar second.
		// Otherwise inflation fails with IllegalArgumentException before the shade view is added.
		if(getChildCount()!=2){
			throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
		}
		GLView v1=getChildAt(0);
		GLView v2=getChildAt(1);
		if(!(v1 instanceof GLListView && v2 instanceof LetterSidebar)){
			throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
		}
		panel=(LetterSidebar) v2;
		listView=(GLListView) v1;
		shadeView = new GLView(getContext());
		// The colours go from 0, which is fully transparent, to 0x99000000, which is black at
		// alpha 0x99 (153 of 255).
		LinearGradientDrawable linearGrad = new LinearGradientDrawable(0, 0x99000000);
		shadeView.setBackground(linearGrad);
		// Starts invisible. Only setShadeAlpha, called by the sidebar, makes it show.
		shadeView.setAlpha(0);
		shadeView.setFreeLayoutEnabled(true);
		// Moved up by 80dp. Its height adds the same 80dp plus the navigation bar, so it still
		// reaches the bottom. At density 3 on a 1920px screen with a 144px bar, it is shifted
		// 240px and is 1920+240+144 = 2304px tall.
		shadeView.setTranslationY(-DensityUtils.toPixels(getContext(), 80));
		// Index 1 puts the shade after the list and before the sidebar, which moves to index 2.
		// The shade is 240dp wide and aligned to the right edge.
		addView(shadeView, 1, new LayoutParams(
				DensityUtils.toPixels(LauncherApp.getInstance().getApplicationContext(),240), 
				DeviceInfo.getScreenHeight() + DensityUtils.toPixels(getContext(), 80)
						+ DeviceInfo.getNavigationBarHeight(getContext()), Gravity.RIGHT));
		setupList();
		if(lIIIlll1l1.IlIll1III1(898165019L)){
			throw new ProviderException(StringDecoder.decode(new byte[]{}));
		}
	}
	
	public void setAdapter(GLListAdapter adapter) throws StreamCorruptedException {
		listView.setAdapter(adapter);
		// An adapter that is neither null nor a SectionIndexAdapter reaches the list, but this
		// field and the sidebar links keep their earlier values.
		if(adapter==null){
			this.adapter=null;
		}  else if(adapter instanceof SectionIndexAdapter){
			this.adapter=(SectionIndexAdapter) adapter;
			// Both listeners are set before rebuildSections, so the sidebar is attached when the
			// sections are rebuilt.
			this.adapter.setListener(panel);
			this.adapter.rebuildSections();
			panel.setListener(this);
		}
	}
	
	public void setOnItemLongClickListener(GLAdapterView.OnItemLongClickListener listener) {
		if(l1lIl1IIII.I1I1l1IlII(5244)){
			throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
		}
		listView.setOnItemLongClickListener(listener);
	}
	public void addOnScrollListener(GLAbsListView.OnScrollListener listener) {
		scrollListeners.add(listener);
	}
	
	@Override
	public void selectPosition(int position) {
		if(I1111IlIlI.I1lIIlIl1l(2584)){
			throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
		}
		if(listView!=null){
			int offset=listView.getHeaderViewsCount();
			listView.setSelection(position+offset);
		}
	}
	
	private GLView shadeView;
	
	@Override
	public void setShadeAlpha(float alpha) {
		// Does nothing before onFinishInflate has created the shade.
		if(shadeView != null) {
			shadeView.setAlpha(alpha);
		}
	}
	
	public void scrollToTop(){
		if(listView!=null){
			// Row 0 counts the headers, so this shows the very top of the list, not the first
			// adapter item.
			listView.setSelection(0);
		}
		if(lIIIllIlll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 301180164L)){
			Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		}
	}
	
	public void setPanelEnabled(boolean enabled) {
		try {
			if(time.temporal.internal.lI1l1lIlIl.Il1llIl1ll(342999338L)){
				throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
			}
			if(panel!=null){
				SlideAnimationController.getInstance().addView(panel, 1, enabled);
			}
		} catch (Throwable error) {
			throw rethrowUnchecked(error);
		}
	}
	
	/**
	 * One Paint shared by every instance and used only as the layer paint.
	 */
	private static final Paint sPaint = new Paint();
	
	public void setHardwareCallback(HardwareDrawCallback callback) {
		// Paired with disableHardwareLayer: this sets layer type 2 and installs the callback, and
		// that method sets type 0 and clears it.
		setLayerType(2, sPaint);
		setHardwareDrawCallback(callback);
	}
	
	public void disableHardwareLayer() {
		if(l1lIl1IIII.Il1llIlI1l(3411)){
			throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
		}
		setLayerType(0, sPaint);
		cleanHardwareDrawCallback();
	}
	
	/**
	 * Saved values start at 0.0f. Calling restoreTransform before any saveTransform sets every
	 * scale to 0.
	 */
	private float savedRotationX;
	private float savedRotationY;
	private float savedRotation;
	private float savedScaleX;
	private float savedScaleY;
	private float savedScaleZ;
	
	public void saveTransform() {
		savedRotationX = getRotationX();
		savedRotationY = getRotationY();
		savedRotation = getRotation();
		savedScaleX = getScaleX();
		savedScaleY = getScaleY();
		savedScaleZ = getScaleZ();
	}
	
	public void restoreTransform() {
		setRotationX(savedRotationX);
		setRotationY(savedRotationY);
		setRotation(savedRotation);
		setScaleX(savedScaleX);
		setScaleY(savedScaleY);
		setScaleZ(savedScaleZ);
		if(I11IIlIll1.I1lIIlIl1l(181092083L)){
			throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
		}
	}
	
	/**
	 * Returns -1 while the list view is not yet assigned.
	 */
	public int getFirstVisiblePosition() throws StreamCorruptedException {
		if (time.temporal.internal.lI1l1lIlIl.l1Ill1lll1(427604176L)) {
			throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
		}
		if (listView != null) {
			return listView.getFirstVisiblePosition();
		}
		return -1;
	}
	
	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
