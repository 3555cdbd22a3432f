/*
 * Handles a drop onto a grid anchor, which is either a workspace screen or the hotseat, by turning
 * the dragged data into placed views. performDrop reads the span, resolves the drop peer and the
 * container id, then splits into two paths. Pending items go to placeItem, which finds a cell and
 * hands them to workspace.addItem. Other items get views created or reused; placeViews is tried at
 * the drop cell first, with prepareDrop, layoutItems and layoutViews as the fallback. The shared
 * workspace.cellPos array carries the chosen cell between these steps, and a log buffer collects
 * state that is written out at the end.
 */
package com.king.launcher;

import app.system.packages.Logger;

import android.graphics.RectF;
import android.text.TextUtils;
import android.util.Log;

import androidx.arch.core.internal.Ill11l1I1I;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.king.launcher.customitem.view.AllAppsViewDragHelper;
import com.sys.gl.view.GLView;
import com.sys.launcher.utils.MainHandler;

import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.StreamCorruptedException;
import java.net.SocketTimeoutException;
import java.security.InvalidKeyException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.util.ArrayList;
import java.util.List;

import util.strings.text.StringDecoder;

/**
 * Place item at the target area.
 */
public class ItemPlacer extends PlacerBase
{

    /**
     * Tag used when the collected drop log is written near the end of performDrop.
     */
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{});

    public ItemPlacer(LauncherActivity launcher, WorkspaceHelper helper) {
        super(launcher, helper);
    }

    /**
     * Picks one 1x1 cell and writes it into workspace.cellPos: the nearest cell when a drop point
     * is given, otherwise the first vacant cell. The entries are prepared and the cell is marked
     * occupied only when a cell is found. Entries are committed only when the anchor is the
     * hotseat.
     */
    void layoutItems(int[] dropPoint, AnchorView anchor, List<ViewEntry> entries) throws CertificateEncodingException, CertificateExpiredException
    {

        if (dropPoint != null) {
            // Only the presence of dropPoint is tested here; the search centre comes from
            // workspace.dropPos, not from dropPoint.
            workspace.cellPos = anchor.findNearestCell((int)workspace.dropPos[0], (int)workspace.dropPos[1], 1, 1, 1, 1, null, workspace.cellPos, null, 2);
        } else {
            anchor.findVacantCell(workspace.cellPos, 1, 1);
        }

        // A negative value in either coordinate means no cell was found, so nothing is prepared or
        // marked.
        if (workspace.cellPos[0] < 0 || workspace.cellPos[1] < 0) {
            return;
        }

        prepareEntries(entries);
        // Only the origin cell is marked, which matches the 1x1 search above.
        anchor.markOccupied(workspace.cellPos[0], workspace.cellPos[1]);
        if (workspaceHelper.isHotseat(anchor))
        {
            commitEntries(entries);
        }


    }

    /**
     * Returns true whenever workspace and workspaceHelper are both set, whether the item was
     * placed at the drop cell or through the fallback. It returns false only when either of them
     * is null.
     */
    @Override
    protected boolean performDrop(int[] dropPoint, Object data, AnchorView anchor, boolean doDemotion, DragObject dragObject) throws InvalidClassException, InvalidObjectException, NotActiveException, NotSerializableException, StreamCorruptedException, SocketTimeoutException, InvalidKeyException, CertificateEncodingException, CertificateExpiredException, CertificateNotYetValidException {


        if (Ill11l1I1I.I111l1l1l1(4311)) throw (new BootstrapMethodError(StringDecoder.decode(new byte[]{})));


        if ((workspace != null) && (workspaceHelper != null))
        {

            // One ForcedUpdateTask is shared by the whole drop. It becomes
            // dragObject.pendingAction on the placeViews path, and on the folder path it is run or
            // handed to the animator for the last item.
            Runnable          updateTask     = (new ForcedUpdateTask(this));
            GridModel dropModel = null;
            AnchorView     dropPeer = null;

            // A GridModel target supplies both the model and its anchor as the peer. An
            // AllAppsViewDragHelper supplies only its drag parent. Any other target leaves both
            // null.
            if ((dragObject.dropTarget instanceof GridModel))
            {
                dropModel = (GridModel) dragObject.dropTarget;
                dropPeer = dropModel.getAnchor();
            }
            else if ((dragObject.dropTarget instanceof AllAppsViewDragHelper))
            {
                dropPeer = ((AllAppsViewDragHelper) dragObject.dropTarget).getDragParent();
            }


            ContentRecord record0 = (ContentRecord) data;
            // The span defaults to the record's scaleX and scaleY, but workspace.hoverSpan
            // overrides it when set. For example, a 1x1 record hovering as 2x2 is placed as 2x2.
            int   item_type=record0.scaleX;
            int item_span=record0.scaleY;

            if (workspace.hoverSpan != null) {
                item_type = workspace.hoverSpan.width;
                item_span = workspace.hoverSpan.height;
            }

            // Container id is -101 when the anchor is the hotseat and -100 otherwise. It is passed
            // to both placeItem and placeViews.
            long target_id = workspaceHelper.isHotseat(anchor) ? -101 : -100;
            long anchor_id = workspace.getScreenId(anchor);


            // Snaps to the anchor's screen only for workspace anchors that are not on the current
            // page, and only when a transition type is set.
            if ((!workspaceHelper.isHotseat(anchor)) && (anchor_id != workspace.getScreenIdAt(workspace.getCurrentPage())) && (workspace.transitionType != TransitionType.NONE))
            {
                workspace.snapToScreen(anchor_id, null);
            }

            int  anchor_index = workspace.indexOfChild(anchor);
            boolean is_reached_anchor=false;
            int  bringRow = 0;

            // For a null anchor these keep false and 0; both values only feed the log.
            if (anchor != null) {
                is_reached_anchor = anchor.isLocked();
                bringRow = anchor.getChildCount();
            }

            StringBuilder log_result=new StringBuilder();
            log_result.append(StringDecoder.decode(new byte[]{})).append(anchor).append(StringDecoder.decode(new byte[]{}))
                 .append(anchor_index).append(StringDecoder.decode(new byte[]{})).append(is_reached_anchor)
                 .append(StringDecoder.decode(new byte[]{}))
                 .append(bringRow).append(StringDecoder.decode(new byte[]{}))
                 .append(this)
                 .append("\r\n");
            // Copied, so adding the fallback entry below leaves workspace.entries unchanged.
            ArrayList<ViewEntry> dropEntries=new ArrayList<>(workspace.entries);

            // Pending items take the placeItem path and skip view creation, layout, recycling and
            // animation.
            if (record0 instanceof PendingItemInfo)
            {
                placeItem(anchor, dragObject, (PendingItemInfo) data, record0, dropPoint, item_type, item_span, target_id, anchor_id);
            }
            else
            {

                // With no prepared entries, one entry is built from the dropped record, so a plain
                // drag still yields one view.
                if ((dropEntries.isEmpty()) )
                {
                    ViewEntry entry = new ViewEntry(record0, null,dropPeer,dragObject.folder);
                    dropEntries.add(entry);
                    if (record0 != null) {
                        entry.lastTime = record0.startMs;
                        entry.startTime = record0.endMs;
                    }

                    // When the peer sits inside a GridModel, the entry's endTime takes that
                    // folder's startMs.
                    if (dropPeer != null && dropPeer.getParent() instanceof GridModel)
                    {
                        FolderItem folderInfo = ((GridModel) dropPeer.getParent()).getFolder();
                        if (folderInfo != null) {
                            entry.endTime = folderInfo.startMs;
                        }
                    }
                }


                ArrayList<GLView> views = new ArrayList<GLView>();
                GLView view = null;
                boolean inHotseat;


                inHotseat = workspaceHelper.isHotseat(anchor);

                for (ViewEntry iformChild : dropEntries)
                {
                    ContentRecord host = iformChild.host;
                    boolean needCreate=true;

                    // In the hotseat a pending view is reused instead of creating a new one.
                    if ((inHotseat) && (workspace.pendingView != null)) {
                        view = workspace.pendingView;
                        // pendingView is cleared as it is taken, so only the first hotseat entry
                        // reuses it; later entries get newly created views.
                        workspace.pendingView = null;
                        needCreate=false;
                    }

                     if (needCreate) {
                        // Each new view is reported to the entry's listener. Only hosts of kind
                        // 101 also get a click listener, while every view gets the long-click
                        // listener below.
                        view = workspace.createView(anchor, iformChild.host);
                        iformChild.getListener().onViewReady(view);
                         if (host.kind == 101) {
                             view.setOnClickListener(workspaceHelper);
                         }
                    }

                    // Update long click listener.
                    view.setOnLongClickListener(workspaceHelper);

                    iformChild.view = view;


                    // A new GridLayoutParams built from the view's current params is stored in
                    // owner. Views with other kinds of params leave owner as it was.
                    if ((iformChild.view.getLayoutParams() instanceof GridLayoutParams)) {
                        GridLayoutParams layoutParams = (GridLayoutParams) iformChild.view.getLayoutParams();
                        iformChild.owner = new GridLayoutParams(layoutParams);
                    }

                    views.add(view);
                }
                for (ViewEntry iformChild : dropEntries)
                {
                    log_result.append(StringDecoder.decode(new byte[]{})).append(iformChild).append("\r\n");
                }


                // The drop cell is tried only when a real drop point exists. placeViews gets the
                // dragged entries' views when dragObject has any, and the views built above
                // otherwise.
                if (dropPoint != null)
                {

                    workspace.cellPos = workspace.computeCell(dropPoint[0], dropPoint[1], item_type, item_span, anchor, workspace.cellPos);
                    RectF pos = anchor.getCellBounds(workspace.cellPos[0], workspace.cellPos[1]);

                    // pendingAction is set before placeViews, so it is already in place if
                    // placement succeeds and the method returns early.
                    dragObject.pendingAction = updateTask;
                    ArrayList<GLView> targetViews = null;
                    if (dragObject.entries == null || dragObject.entries.isEmpty())
                    {
                        targetViews = views;
                    }
                    else
                    {
                        targetViews = new ArrayList<>();
                        for (ViewEntry item_red_entry:dragObject.entries)
                        {
                            targetViews.add(item_red_entry.view);
                        }
                    }


                    boolean placed = placeViews(targetViews, target_id, anchor, pos, dragObject, dropPeer, dropModel, true);

                    log_result.append(StringDecoder.decode(new byte[]{})).append(placed).append("\r\n");


                    // A successful placement returns here. It skips layout, recycling, animation
                    // and the log write below.
                    if (placed)
                    {

                        return true;
                    }

                }




                // Fallback used when there is no drop point or placeViews refuses: prepare the
                // drop, then choose a cell with layoutItems.
                workspace.prepareDrop(dragObject, dropPeer, dropModel, null);


                layoutItems(dropPoint, anchor, dropEntries);


                for (ViewEntry iformChild : dropEntries)
                {
                    log_result.append(StringDecoder.decode(new byte[]{})).append(iformChild).append("\r\n");
                }



                // The occupancy grid is logged only for 1x1 items, one line per cell, rows first.
                if (anchor.occupied != null && item_type == 1 && item_span == 1) {
                    int row_count=anchor.occupied.length;
                    int col_count=anchor.occupied.length > 0 ? anchor.occupied[0].length : 0;
                    for(int i=0;i<row_count;i++)
                    {
                        for(int j=0;j<col_count;j++)
                        {
                            log_result.append(StringDecoder.decode(new byte[]{})).append(i).append(StringDecoder.decode(new byte[]{})).append(j).append(StringDecoder.decode(new byte[]{})).append(anchor.occupied[i][j])
                                .append("\r\n");
                        }
                    }
          

                }

                ArrayList<ViewEntry> entriesCopy=new ArrayList<>(dropEntries);


                // The hotseat lays out all views. Other anchors pass only the first view, or null
                // when the list is empty.
                if (inHotseat)
                {
                    layoutViews(views, entriesCopy, anchor, anchor_id, true);
                }
                else
                {
                    GLView firstView = views.size() > 0 ? views.get(0) : null;
                    layoutViews(firstView, entriesCopy, anchor, anchor_id, true);
                }



                // After layout, each non-null view is detached from the anchor and passed to the
                // anchor helper's recycle.
                for(GLView item_view:views)
                {
                    if (item_view == null) {
                        continue;
                    }

                    anchor.detachView(item_view);
                    GridLayoutParams layoutParams = (GridLayoutParams) item_view.getLayoutParams();
                    anchor.getHelper().recycle(item_view);
                }



                // An AnchorUpdateTask is posted on handler 0 only when AnchorView.debug is set.
                if (AnchorView.debug) {
                    MainHandler.post(0, new AnchorUpdateTask(this, anchor));
                }


                // Cleared even when no entry took it, so a pending view does not carry over into
                // the next drop.
                workspace.pendingView = null;

                // Folder drops run their animations between beginBatch and endBatch.
                if (dragObject.folder != null) {
                    workspace.beginBatch();


                    float delayStep = 30f;
                    if (workspace.entries != null && !workspace.entries.isEmpty()) {
                        int entryCount = workspace.entries.size();
                        int delay = 0;
                        int animating_index2 = 0;
                        for (;animating_index2 < entryCount;++animating_index2)
                        {
                            ViewEntry item_to_anim = workspace.entries.get(animating_index2);


                            boolean is_last_animating=animating_index2==entryCount - 1;
                            // Only the last entry carries updateTask, so it runs once, after the
                            // final item.
                            final Runnable call_update= is_last_animating? updateTask:null;


                            // Cached hosts whose startMs is not one of -100, -101, -102 or -103
                            // are not animated. If such a host is the last entry, updateTask is
                            // run directly so the update still happens.
                            if (item_to_anim.host.cached && item_to_anim.host.startMs != -100 && item_to_anim.host.startMs != -101 && item_to_anim.host.startMs != -102 && item_to_anim.host.startMs != -103)
                            {
                                if (is_last_animating&&call_update!=null)
                                {
                                    call_update.run();
                                }
                            }
                            else
                            {


                                  // The listener is removed from dragObject.removable before it is
                                  // animated.
                                  if (dragObject.removable != null) {
                                    dragObject.removable.remove(item_to_anim.getListener());
                                }


                                workspaceHelper.getAnimator().animate(item_to_anim.getListener(), item_to_anim.getListener().getTarget(), -1, call_update, null, null, is_last_animating, delay);


                                // Each following item starts a bit later, with a shrinking step.
                                delay = (int) (delay + delayStep);
                                // Worked numbers: successive animated entries start at 0, 30, 57,
                                // 81 and 102 as the step shrinks from 30 to 27, 24.3 and 21.87.
                                // Skipped cached entries do not advance the delay.
                                delayStep *= 0.9f;

                            }

                        }

                    }
                    else
                    {
                        // With no entries, the folder itself is animated with no delay and carries
                        // updateTask.
                        workspaceHelper.getAnimator().animate(dragObject.folder, dragObject.folder.getTarget(), -1, updateTask, null, null, true, 0);
                    }

                    workspace.endBatch();
                }


            }

            // The buffer always holds at least the header line, so on every path that reaches here
            // the log is written as an error.
            if (!TextUtils.isEmpty(log_result))
            {
                Logger.error(LOG_TAG, log_result.toString());
            }


            if (lllIlllll1_2.IlIll11lI1(1350)) throw (new InvalidKeyException(StringDecoder.decode(new byte[]{})));


            return true;



        }

        if (IIlII1IIll.Il1llIlI1l(555265322L)) {
            Log.e(StringDecoder.decode(new byte[]{}),StringDecoder.decode(new byte[]{}));
            return false;
        }

        return false;
    }

    /**
     * Only kind 1 records try the computed drop cell, and it is accepted if either canPlace call
     * succeeds. Every other kind, and any refused cell, falls through to a nearest-cell search
     * that may change the span. The item is then added through workspace.addItem with a
     * DispatchTask built from the pending record. Called from performDrop, record and targetRecord
     * are the same object.
     */
    void placeItem(AnchorView anchor, DragObject dragObject, PendingItemInfo record, ContentRecord targetRecord, int[] dropPoint, int spanX, int spanY, long containerId, long screenId)  throws CertificateEncodingException, CertificateExpiredException
    {



        boolean placed=false;
        if (record.kind == 1) {
            workspace.cellPos = workspace.computeCell(dropPoint[0], dropPoint[1], spanX, spanY, anchor, workspace.cellPos);



            RectF bounds = anchor.getCellBounds(workspace.cellPos[0], workspace.cellPos[1]);



            // The first call passes an extra true argument; the call without it is tried only if
            // the first one refuses.
            if ((workspace.canPlace(dragObject.record, anchor, workspace.cellPos, bounds, true))||(workspace.canPlace(dragObject.record, anchor, workspace.cellPos, bounds)))
            {
                placed=true;
            }



        }



        ContentRecord info_to_drop = dragObject.record;



        boolean need_update_view_layout = false;

        // Not placed at the dropped cell: look for the nearest cell that fits.
        if (!placed )
        {
            int out_box[] = new int[2];
            int constraint_width=info_to_drop.scaleX;
            int constraint_height=info_to_drop.scaleY;
            // When mode and flag are both positive, they replace scaleX and scaleY as the first
            // size passed to the search; targetRecord's span is passed as the second size.
            if (info_to_drop.mode>0&&info_to_drop.flag>0) {
                constraint_width=info_to_drop.mode;
                constraint_height=info_to_drop.flag;
            }
            workspace.cellPos = anchor.findNearestCell((int) workspace.dropPos[0], (int) workspace.dropPos[1], constraint_width, constraint_height, targetRecord.scaleX, targetRecord.scaleY, null, workspace.cellPos, out_box, 2);


            // out_box receives the size that was found. Any change, for example 4x2 coming back as
            // 3x2, flags the widget view for a resize.
            if (out_box[0] != info_to_drop.scaleX || out_box[1] != info_to_drop.scaleY) {
                need_update_view_layout = true;
            }

            // The found size is written back to the dragged record whether or not it changed.
            info_to_drop.scaleX = out_box[0];
            info_to_drop.scaleY = out_box[1];





        }

        DispatchTask onSetDefault = new DispatchTask(this, record, info_to_drop, containerId, screenId);
        WidgetContainerView widget = null;
        // For kind 4 records, the WidgetItemInfo's host view is wrapped, and it is resized only
        // when the search changed the span.
        if (record.kind == 4) {
            widget = this.workspaceHelper.getWidgetHostManager().wrapHostView(((WidgetItemInfo) record).hostView);
            if (need_update_view_layout && (widget instanceof WidgetContainerView)) {

                WidgetContainerView widgetContainerView = widget;
                ResizeFrameLayout.applyWidgetBounds(widgetContainerView.getWidget(), workspaceHelper, info_to_drop.scaleX, info_to_drop.scaleY);

            }

        }

        // Set to 1 when the widget's provider declares a configure target and 0 otherwise, then
        // passed on to addItem.
        int needsConfigure=record.kind == 4 && ((WidgetItemInfo) record).providerInfo.configure != null ? 1 : 0;

        workspace.addItem(targetRecord,anchor, dragObject.folder, onSetDefault, needsConfigure, widget, true);


        if (lIIlI1ll1I.IlIIllIlIl(782800712L)) throw (new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{})));


    }

}
