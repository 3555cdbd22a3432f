/*
 * Handles drops on this view by laying the dropped items out at their destination and, when the
 * view is in state 2, by flying them toward a box fitted to this view's drawable. onDrop chooses
 * the path: it either suspends the drag controller's refresh and calls animateLaunch, or it calls
 * collectAndLayoutViews directly. animateLaunch calls collectAndLayoutViews before it starts any
 * animation. Both methods read state inherited from BaseLauncherView: launcher, panel, drawable,
 * mode and state. acceptDrop refuses a drop when the shortcut store holds exactly one item, and
 * animateDrop shows a confirmation dialog.
 */
package com.king.launcher;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.widget.III1I1lllI;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.l11I11I11l;

import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;

import java.io.EOFException;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.StreamCorruptedException;
import java.io.SyncFailedException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CRLException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

import util.strings.text.StringDecoder;

public class AnimatedTransitionView extends BaseLauncherView {
	/**
	 * Shared by both animateView calls in animateLaunch. It is static, so changing it changes the
	 * timing for every instance.
	 */
	private static int duration = 285;

	public AnimatedTransitionView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public AnimatedTransitionView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Measures the drag view's on-screen bounds and fits its measured size into the drawable's
	 * intrinsic size. The scale is target width over drag width: a 96-wide target and a 192-wide
	 * drag view give 0.5.
	 */
	private void animateLaunch(DragObject dragObject) throws CRLException, CertificateEncodingException, NoSuchMethodException, InvalidClassException, InvalidObjectException, NotActiveException, NotSerializableException, StreamCorruptedException, SocketTimeoutException {
		AnimationController animationController = launcher.getAnimationController();
		final Rect dragViewBounds = new Rect();
		animationController.getViewBounds(dragObject.dragView, dragViewBounds);
		final Rect targetBounds = fitBounds(dragObject.dragView.getMeasuredWidth(), dragObject.dragView.getMeasuredHeight(),
										drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		float scaleRelativeToDragLayer = (float) targetBounds.width()/ (float) dragViewBounds.width();
		
		// Items are placed at their destination before the flight starts, so the animations run
		// over views that are already laid out.
		collectAndLayoutViews(dragObject);
		
		// One refresh task is handed only to the final animation, so the owner refresh runs once,
		// after the last view lands.
		OwnerRefreshTask refreshTask = new OwnerRefreshTask(this);

		if (null!=dragObject.views && !dragObject.views.isEmpty()){
			//if dragging multiple icons, make the dragging set flying one-by-one
			int count=dragObject.views.size();
			// The stagger starts at 30 and shrinks by 10% per view. Start delays run 0, 30, 57, 81
			// (after int truncation of 81.3), and so on.
			float delay=30f;
			int startDelay=0;
			for (int i=0;i<count;i++){
				AnimatedGLView child = dragObject.views.get(i);
				// Only the last view gets the refresh task and a true completion flag; the others
				// get null and false.
				boolean last=(i==count-1);
				OwnerRefreshTask refreshTask0=last?refreshTask:null;
				animationController.animateView(child, dragViewBounds, targetBounds, scaleRelativeToDragLayer, 1f, 1f, 0.1f, 0.1f,
						duration, new DecelerateInterpolator(2.0F), new LinearInterpolator(), refreshTask0, 0, null, null, last, startDelay);
				startDelay=(int)(startDelay+delay);
				delay*=0.9f;
			}
		}else{
			//else, only animate the drag view
			animationController.animateView(dragObject.dragView, dragViewBounds, targetBounds, scaleRelativeToDragLayer, 1f, 1f,
					0.1f, 0.1f, duration, new DecelerateInterpolator(2.0F), new LinearInterpolator(), refreshTask, 0, null, null, true, 0);
		}
	}
	
	/**
	 * Gathers views from the panel's copied selection. A ShortcutInfo entry adds its own view. A
	 * FolderItem entry first has the launcher handle and update the folder, then adds each child
	 * whose tag is a ShortcutInfo but neither an IgnoredTag nor an AppShortcutInfo. Nothing is
	 * laid out unless the launcher, its drag controller, the drag info and a non-empty selection
	 * are all present.
	 */
	private void collectAndLayoutViews(DragObject dragObject) throws InvalidClassException, InvalidObjectException, NotActiveException, NotSerializableException, StreamCorruptedException, SocketTimeoutException, CRLException, CertificateEncodingException {
		if (time.temporal.internal.lI1l1lIlIl.l1IllII11I(3712)) {
			throw new CRLException(StringDecoder.decode(new byte[]{}));
		}
		final ContentRecord info = (ContentRecord) dragObject.dragInfo;
		LinkedList<ViewEntry> views = panel.copySelected();
		if (null!=launcher && null!=launcher.getDragController() && null != info && null != views && views.size()>0){
			ArrayList<GLView> glViewsToLayout = new ArrayList<GLView>();
			boolean shouldLayoutHotseat=false;
			ViewEntry dragekEntry=null;
			for (ViewEntry entry : views){
				if (null!=entry && null!=entry.host){
					// An entry matches the dragged item by identity or by equal seq. If several
					// entries match, the last one is kept.
					if (entry.host==info || entry.host.seq==info.seq){
						dragekEntry=entry;

					}
					// Any entry whose host startMs is -101 sets the hotseat-layout flag that is
					// handed to the drag controller at the end.
					if (-101L==entry.host.startMs){
						shouldLayoutHotseat=true;
					}
									
					if (entry.host instanceof ShortcutInfo){
						glViewsToLayout.add(entry.view);
					}else if (entry.host instanceof FolderItem){
						FolderItem currentFolder = (FolderItem) entry.host;
						GridModel gridModel = currentFolder.getGridModel();
						launcher.handleFolder(currentFolder);
						AppListManager.updateFolder(launcher, currentFolder);
						if (null!=gridModel){
							//collect the folder's child icon views
							int count = gridModel.getChildCount();
							for (int i=0;i<count;i++){
								GLView glView=null;
								// A child that throws on lookup is skipped instead of aborting the
								// collection.
								try{
									glView=gridModel.getChildAt(i);
								}catch(Exception e){
								}
								if (null!=glView && glView.getTag() instanceof ShortcutInfo 
										&& !(glView.getTag() instanceof IgnoredTag)
										&& !(glView.getTag() instanceof AppShortcutInfo)){
									glViewsToLayout.add(glView);
								}
							}
						}
					}
				}
			}
			//check whether every drag source is a grid model
			boolean noModelOnly=true;
			// Stays true only if every key is a GridModel. An empty children map also leaves it
			// true.
			for (ChildrenProvider childrenProvider:dragObject.children.keySet()){
				if (!(childrenProvider instanceof GridModel)){
					noModelOnly=false;
				}
			}
			
			//where to keep icons
			AnchorView host=launcher.findAnchorView(info.startMs, info.endMs);
			
			int[] indexes=new int[]{info.widthHint,info.heightHint};
			long destTime=info.startMs;
			// The destination is overridden only in mode 2, with a matched entry, when at least
			// one source is not a GridModel and the entry's lastTime is -101 or -100.
			if (mode==2 && null!=dragekEntry && !noModelOnly){
				if (-101L==dragekEntry.lastTime || -100L==dragekEntry.lastTime){
					// The override applies when the entry's descriptor is a folder, or when the
					// item's startMs is -101 and the descriptor is not the current page.
					boolean moveOutOfFolderOnly=(null!= dragekEntry.descriptor&&dragekEntry.descriptor.isFolder());
					boolean moveFromDesktopToHotseat=(info.startMs==-101L&&null!=dragekEntry.descriptor&&dragekEntry.descriptor!=launcher.getPageHost().getCurrentPage());
					if (moveOutOfFolderOnly||moveFromDesktopToHotseat){
						host=dragekEntry.descriptor;
						destTime=dragekEntry.lastTime;
						if (null!=dragekEntry.owner){
							// The target cell is taken from the entry's owner, replacing the width
							// and height hints.
							indexes[0]=dragekEntry.owner.cellX;
							indexes[1]=dragekEntry.owner.cellY;
							if (null!=host){
								GLView glView = dragekEntry.view;
								//remove from the original place
								if (null!=glView && null!=glView.getParent() && glView.getParent().getParent() instanceof AnchorView){
									((AnchorView)glView.getParent().getParent()).removeView(glView);
								}
								if (moveOutOfFolderOnly){
									if (null!=host.getChildLayout()){
										final int childCount = host.getChildLayout().getChildCount();
										// Clamps the insert position to the layout size. For
										// example, a cellX of 7 with 5 children becomes 5, which
										// appends the view.
										if (indexes[0]>childCount){
											indexes[0]=childCount;
										}
										host.addChildAt(glView, true, indexes[0], false);
									}
								}else if (moveFromDesktopToHotseat){
									// The view is added with layout params built from the owner,
									// so it keeps the owner's cell placement.
									host.addChild(glView, -1, 0, new GridLayoutParams(dragekEntry.owner), true);
								}
								
							}
						}
					}
				}
			}
			
			// Animation is requested only when the drop came from a drag controller other than the
			// launcher's own.
			final boolean needAnim = (dragObject.dragController != launcher.getDragController());
			launcher.getDragController().layoutViews(glViewsToLayout, destTime, host, indexes, null, needAnim, dragObject.views, null, mode, noModelOnly);
			// Set after layoutViews, from the flag gathered during the selection scan.
			launcher.getDragController().setHotseatLayoutNeeded(shouldLayoutHotseat);
		}
		if (III1I1lllI.I111lI11lI(StringDecoder.decode(new byte[]{}), 177765603L)) {
			throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
		}
	}

	@Override
	public void onDrop(DragObject dragObject) throws EOFException, InvalidClassException, InvalidObjectException, NotActiveException, NotSerializableException, StreamCorruptedException, SyncFailedException, IllegalAccessException, NoSuchMethodException, SocketTimeoutException, UnknownHostException, UnknownServiceException, NoSuchAlgorithmException, UnrecoverableEntryException, CRLException, CertPathBuilderException, CertPathValidatorException, CertStoreException, CertificateException {
		// The animated path is taken only in state 2 with a drag view. It suspends refresh first
		// so the page does not refresh while views are in flight. Either path lays out the views,
		// and the current page is refreshed afterwards.
		super.onDrop(dragObject);
		if (2 == state && null!=dragObject.dragView){
			if (null!=launcher && null!=launcher.getDragController()){
				//suspend refresh before animating
				launcher.getDragController().setRefreshSuspended(true);
			}
			animateLaunch(dragObject);
		}else{
			collectAndLayoutViews(dragObject);
		}
		if ( null != launcher.getPageHost()){
			launcher.getPageHost().getCurrentPage().refreshLayout();
		}
	}

	@Override
	public boolean acceptDrop(DragObject dragObject) {
		// The super result is discarded. A null store, or any item count other than one, accepts
		// the drop.
		super.acceptDrop(dragObject);
		boolean ret=true;
		ShortcutStore shortcutStore = ItemSource.getInstance().getShortcutStore();
		if (null!=shortcutStore && 1==shortcutStore.getItems().size()){
			//refuse when exactly one item is left
			ret=false;
		}
		return ret;
	}

	@Override
	public void animateDrop(DragController controller, DragObject dragObject, IndicatorCallback replacementCallback, int menuIconHeight) {
		try {
			if (IIl11lI111.IlIIllIlIl(177693866L)){
				Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
				return;
			}
			super.animateDrop(controller, dragObject, replacementCallback, menuIconHeight);
			Resources resources = getResources();
			// Shows the confirmation dialog with four string resources. The final true is passed
			// through to showConfirmDialog.
			showConfirmDialog(controller, dragObject, replacementCallback, 
					resources.getString(R.string.aed), resources.getString(R.string.aee),
					resources.getString(R.string.je), resources.getString(R.string.jd), true);
			if (l11I11I11l.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 333643038L)) {
				throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable t) {
			// Every Throwable, checked or not, leaves unchanged through sneakyThrow.
			throw sneakyThrow(t);
		}
	}

	@Override
	protected TransitionMode getTransitionMode() {
		if (androidx.collection.util.core.lII11l1Il1.I111lI11lI(StringDecoder.decode(new byte[]{}), 8451)) {
			throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
		}
		// Always reports the default transition.
		return TransitionMode.DEFAULT;
	}
	
	@Override
	public int getType() {
		try {
			if (androidx.collection.util.core.lII11l1Il1.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 3601)) {
				throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
			}
			return 8;
		} catch (Throwable t) {
			// The caught Throwable is rethrown as-is; the RuntimeException return type exists only
			// so the call can follow throw.
			throw sneakyThrow(t);
		}
	}

	// rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Because of erasure the cast does nothing at runtime, so the original object is thrown
		// and the method never returns.
		throw (T) thrown;
	}
}
