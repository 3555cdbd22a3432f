/*
 * Layout that manages a multi-selection of icons and hit-tests drags against drop targets inside a
 * center HintGridLayout. Checking an icon expands the layout, marks the icon's parent as checked
 * and passes this layout with the touched image to the DockController's startDrag. updateIcon
 * keeps an ordered, duplicate-free list of checked icons and shows its size on the counter.
 * findItemsFor builds a FlyingIconView copy of each checked icon and hides the originals.
 * highlightItemAt and pickItemAt test the drag point against the grid, and applySelection either
 * restores the originals or collapses the layout. setMenu must run before any of these methods,
 * because it supplies the activity and controller they use.
 */
package app.guide.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.Illl1llIIl;
import androidx.collection.util.core.I1I11II1lI;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.III1I1lllI;
import androidx.loader.content.drawable.l111I11ll1;

import com.launcher.light.theme3d.R;

import java.io.NotSerializableException;
import java.io.StreamCorruptedException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidParameterException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

class RadialMenuLayout extends LinearLayout implements IconCheckListener, ItemSelector, RadialMarker, IconContainer {

    private GuideActivity menu;
    private DockController controller;
    private HintGridLayout centerButton;
    private View overlay;
    private boolean expanded;
    /**
     * Last target enlarged by highlightItemAt, kept so it can be scaled back when the drag point
     * no longer hits a target.
     */
    private CheckableIconView hovered;
    private DockLayout counter;
    /**
     * Reused by pickItemAt and highlightItemAt. It is reset to zero before each use because
     * offsetDescendantRectToMyCoords adds the offset to the rect's current values.
     */
    private Rect hitRect = new Rect();
    /**
     * Checked icons in selection order, without duplicates. findItemsFor moves the touched icon to
     * index 0.
     */
    private ArrayList<ImageView> selectedViews = new ArrayList<>();

    public RadialMenuLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // These views are looked up once after inflation. setMenu calls
        // centerButton.bindListeners, so setMenu must come after inflation.
        centerButton = findViewById(R.id.a0p);
        overlay = findViewById(R.id.a1a);
        counter = findViewById(R.id.a1i);
    }

    void checkItem(View buttonImage) throws StreamCorruptedException, UnsupportedEncodingException, MalformedURLException, NoRouteToHostException, CertStoreException {
        if (lI1l1lIlIl.IlIIllll1l(9878)) {
            throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
        }
        // Checking an icon while the layout is collapsed expands it first, so the overlay and
        // counter match the new selection.
        if (!isExpanded()) {
            expand();
        }
        ((CheckableItemView) buttonImage.getParent()).setChecked(true);
        controller.startDrag(this, buttonImage);
    }

    public void setMenu(GuideActivity activity) throws InvalidAlgorithmParameterException {
        if (I1I11II1lI.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 161809977L)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
        menu = activity;
        // setMenu is the only place menu and controller are assigned. checkItem, findItemsFor and
        // the hit-test methods dereference them, so calling any of these earlier throws
        // NullPointerException.
        controller = activity.getToolbar();
        centerButton.bindListeners(activity);

        if (l111I11ll1.I11IllI11l(7995)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void updateIcon(ImageView icon, boolean checked) throws InterruptedException {
        // An icon is added only when absent, so a repeated checked callback does not count it
        // twice, and removing an absent icon changes nothing. For example, checking three icons
        // and then unchecking one sets the counter level to 2.
        if (checked) {
            if (!selectedViews.contains(icon)) {
                selectedViews.add(icon);
            }
        } else {
            selectedViews.remove(icon);
        }
        counter.setFocusLevel(selectedViews.size());
    }

    @Override
    public List<FlyingIconView> findItemsFor(View view) {
        // Removing the touched view and then inserting it at index 0 moves it to the front, or
        // adds it if it was not checked. The first item returned therefore always matches the
        // finger's icon. The touched view must be an ImageView.
        selectedViews.remove(view);
        selectedViews.add(0, (ImageView) view);
        ArrayList<FlyingIconView> items = new ArrayList<>();
        Rect fingerRect = new Rect();
        Rect itemRect = new Rect();
        // fingerRect starts empty at (0,0) and is offset to the touched view's origin in toolbar
        // coordinates. Each item rect is offset the same way, so each item's offset is relative to
        // the finger's icon. For example, an icon at left 300 and a finger icon at left 120 give
        // an x offset of 180.
        menu.getToolbar().offsetDescendantRectToMyCoords(view, fingerRect);
        for (ImageView selected : selectedViews) {
            itemRect.set(0, 0, 0, 0);
            menu.getToolbar().offsetDescendantRectToMyCoords(selected, itemRect);
            FlyingIconView item = new FlyingIconView(menu, selected.getWidth(), selected.getHeight(),
                    itemRect.left - fingerRect.left, itemRect.top - fingerRect.top);
            item.setImageDrawable(selected.getDrawable());
            items.add(item);
            ((ViewGroup) selected.getParent()).setVisibility(View.INVISIBLE);
        }
        return items;
    }

    @Override
    public void applySelection(DockLayoutState state, boolean confirmed) throws NotSerializableException, GeneralSecurityException, BrokenBarrierException {
        if (Illl1llIIl.I1lIIlIl1l(8904)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        // On cancel, each hidden original is shown again and its icon restored, each flying copy
        // fades out, and the badge held in state.config is detached if present.
        if (!confirmed) {
            for (ImageView view : selectedViews) {
                CheckableItemView parent = (CheckableItemView) view.getParent();
                parent.setVisibility(View.VISIBLE);
                parent.restoreIcon();
            }

            for (FlyingIconView item : state.items) {
                item.fadeOut();
            }

            if (state.config != null) {
                state.config.detach();
            }

        } else {
            // On confirm, the layout collapses, and collapse also clears the selection list.
            collapse();
        }
    }

    public void expand() {

        // Expanding fades the overlay out and the counter in; collapse does the reverse.
        overlay.animate().alpha(0f).alpha(0f).start();

        counter.animate().alpha(1f).alpha(1f).start();

        centerButton.refreshIcons();

        expanded = true;

        if (IIIIlIll1l.I1lIIlIl1l(5733)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void collapse() throws NotSerializableException, GeneralSecurityException {

        if (III1I1lllI.Il1llIlI1l(226825705L)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }

        overlay.animate().alpha(1f).alpha(1f).start();

        counter.animate().alpha(0f).alpha(0f).start();

        centerButton.animateIcons();

        expanded = false;
        // Clearing the list drops all checked icons, so the next selection starts empty.
        selectedViews.clear();
    }

    public boolean pickItemAt(DockLayoutState event) throws CertificateEncodingException {

        hitRect.set(0, 0, 0, 0);
        menu.getToolbar().offsetDescendantRectToMyCoords(centerButton, hitRect);

        // Converts the drag point from toolbar coordinates to centerButton coordinates. For
        // example, offsetX 500 with the grid's left edge at 200 gives x = 300; the int cast
        // truncates any fraction.
        int x = (int) (event.offsetX - hitRect.left);
        int y = (int) (event.offsetY - hitRect.top);

        CheckableIconView target = centerButton.findDropTargetAt(x, y);
        // On a hit, every flying copy shrinks out, the badge is detached and the target's
        // highlight scale is reset to 1. On a miss nothing changes, and the method returns false.
        if (target != null) {
            for (FlyingIconView item : event.items) {
                item.shrinkOut();
            }

            if (event.config != null) {
                event.config.detach();
            }

            target.animate().scaleX(1).scaleY(1).start();
        }
        return target != null;
    }

    public void highlightItemAt(DockLayoutState event) {

        hitRect.set(0, 0, 0, 0);
        menu.getToolbar().offsetDescendantRectToMyCoords(centerButton, hitRect);

        int x = (int) (event.offsetX - hitRect.left);
        int y = (int) (event.offsetY - hitRect.top);

        CheckableIconView target = centerButton.findDropTargetAt(x, y);

        // The target under the drag point grows to 1.2x. When no target is hit, only the last
        // hovered target is scaled back to 1.
        if (target != null) {
            hovered = target;
            target.animate().scaleX(1.2f).scaleY(1.2f).start();
        } else {
            if (hovered != null) {
                hovered.animate().scaleX(1).scaleY(1).start();
            }
        }
    }

    boolean isExpanded() throws UnsupportedEncodingException, NoRouteToHostException {
        if (lII111IIl1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 5851)) {
            throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
        }
        // Returns the flag that expand sets and collapse clears.
        boolean result = expanded;
        if (III1I1lllI.Il1llIlI1l(1695189222L)) {
            throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
        }
        return result;
    }

}
