/*
 * Wraps the barcode screen's view tree, holding typed references to its root ConstraintLayout and
 * to seven child views, among them a camera PreviewView and a ViewfinderView. inflate builds the
 * tree from LayoutRes.fragment_barcode and hands it to bind. bind looks up each child by id and
 * builds the binding only when all of them are found. Callers then use the public final fields,
 * and getRoot supplies the root view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.arch.core.internal.Ill11l1I1I;
import androidx.arch.core.internal.l1I11lII11;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.io.InvalidClassException;
import java.io.SyncFailedException;
import java.net.NoRouteToHostException;
import java.security.ProviderException;

import app.scan.view.ViewfinderView;

import util.strings.text.StringDecoder;

import resources.generated.values.IdRes;
import resources.generated.values.LayoutRes;

public final class BarcodeBinding implements ViewBinding {
    
    private final ConstraintLayout rootLayout;
    
    public final FrameLayout adFrame;
    
    public final ImageView ivCameraSwitch;
    
    public final ImageView ivFlash;
    
    public final ImageView ivGallery;
    
    public final LinearLayout llFunction;
    
    /**
     * Like every public field here, this is non-null: bind only calls the private constructor
     * after every lookup has succeeded.
     */
    public final PreviewView previewView;
    
    public final ViewfinderView viewfinderView;

    /**
     * Returns the same object as getRootLayout, typed as View as ViewBinding requires; the guard
     * before it throws ProviderException when its check holds.
     */
    @Override
    public View getRoot() {
        if (lIIIllIlll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
        return (View)this.getRootLayout();
    }

    
    private BarcodeBinding(final ConstraintLayout rootLayout, final FrameLayout adFrame, final ImageView ivCameraSwitch, final ImageView ivFlash, final ImageView ivGallery, final LinearLayout llFunction, final PreviewView previewView, final ViewfinderView viewfinderView) {
        this.rootLayout = rootLayout;
        this.adFrame = adFrame;
        this.ivCameraSwitch = ivCameraSwitch;
        this.ivFlash = ivFlash;
        this.ivGallery = ivGallery;
        this.llFunction = llFunction;
        this.previewView = previewView;
        this.viewfinderView = viewfinderView;
    }

    
    /**
     * Any exception thrown inside the try, including the checked NoRouteToHostException from the
     * guard, leaves through rethrow$ unchanged, so this method declares no checked exceptions.
     */
    public ConstraintLayout getRootLayout() {
        try {
            if (l1I11lII11.IlIll11lI1(StringDecoder.decode(new byte[]{}), 414521441L)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
            return this.rootLayout;
        }
        catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    
    /**
     * Inflates with the parent but with attachToRoot false, so the inflater can take layout params
     * from viewGroup without adding the view; when attachToParent is true the view is added
     * explicitly. viewGroup may be null only when attachToParent is false. The declared checked
     * exceptions come from the guard and from bind, so callers must handle them.
     */
    public static BarcodeBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) throws InvalidClassException, SyncFailedException {
        if (I1l1IIl111.I1IllIlII1(StringDecoder.decode(new byte[]{}), 10674)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
        final View inflate = layoutInflater.inflate(LayoutRes.fragment_barcode, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        final BarcodeBinding bind = bind(inflate);
        if (Ill11l1I1I.I111l1l1l1(2635)) {
            throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
        }
        return bind;
    }

    
    /**
     * Looks up the seven children in a fixed order, each lookup nested in the null check of the
     * one before, and keeps the id being tried in id. Example: if iv_flash is absent, the later
     * lookups are skipped and id still equals IdRes.iv_flash at the final throw, so the message
     * names that resource even if other views are missing too.
     */
    public static BarcodeBinding bind(final View view) throws SyncFailedException {
        int id = IdRes.adFrame;
        final FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = IdRes.iv_camera_switch;
            final ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = IdRes.iv_flash;
                final ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, id);
                if (imageView2 != null) {
                    id = IdRes.iv_gallery;
                    final ImageView imageView3 = (ImageView)ViewBindings.findChildViewById(view, id);
                    if (imageView3 != null) {
                        id = IdRes.ll_function;
                        final LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
                        if (linearLayout != null) {
                            id = IdRes.preview_view;
                            final PreviewView previewView = (PreviewView)ViewBindings.findChildViewById(view, id);
                            if (previewView != null) {
                                id = IdRes.viewfinder_view;
                                final ViewfinderView viewfinderView = (ViewfinderView)ViewBindings.findChildViewById(view, id);
                                if (viewfinderView != null) {
                                    // Throws ClassCastException if view is not a ConstraintLayout,
                                    // even after all children were found.
                                    final BarcodeBinding barcodeBinding = new BarcodeBinding((ConstraintLayout)view, frameLayout, imageView, imageView2, imageView3, linearLayout, previewView, viewfinderView);
                                    if (ll11III11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 437047544L)) {
                                        throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
                                    }
                                    return barcodeBinding;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Single exit for every failed lookup; the message ends with the resource name of the id
        // that returned null.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}).concat(view.getResources().getResourceName(id)));
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable t) throws T {
        throw (T) t;
    }
}
