/*
 * Binds the scan result screen layout to typed references for its root ConstraintLayout and 24
 * child views. These include a vertical guideline, action icons and labels numbered one to five,
 * favorite and rename containers with their icons and labels, preview and type icons, content,
 * date and type text, a line view, and a TitleBinding for the title. inflate builds the tree from
 * LayoutRes.fragment_scan_result and passes it to bind, which creates the binding only after every
 * child has been found. Checked exceptions raised by the guards in getRoot and bind leave
 * unchecked through rethrow$.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.security.cert.CRLException;

import util.strings.text.StringDecoder;

import resources.generated.values.IdRes;
import resources.generated.values.LayoutRes;

/**
 * Instances come only from bind, through the private constructor, so every public field refers to
 * a non-null view found under rootLayout.
 */
public final class ScanResultBinding implements ViewBinding {
    
    private final ConstraintLayout rootLayout;
    
    /**
     * Found under IdRes.guideline_vertical; this is the first lookup in bind, so a layout lacking
     * it is reported under that id.
     */
    public final Guideline guidelineVertical;
    
    /**
     * First of five action icons, bound in order from iv_action_1 to iv_action_5.
     */
    public final ImageView ivAction1;
    
    public final ImageView ivAction2;
    
    public final ImageView ivAction3;
    
    public final ImageView ivAction4;
    
    public final ImageView ivAction5;
    
    public final ImageView ivFavorite;
    
    public final ImageView ivPreview;
    
    public final ImageView ivRename;
    
    public final ImageView ivType;
    
    public final RelativeLayout layoutFavorite;
    
    public final RelativeLayout layoutRename;
    
    /**
     * Wrapper around the view found under IdRes.title, created by TitleBinding.bind during bind
     * before any text view is looked up.
     */
    public final TitleBinding title;
    
    /**
     * Typed as AppCompatTextView rather than TextView, so the view under tv_action_1 must be of
     * that class or the cast in bind fails.
     */
    public final AppCompatTextView tvAction1;
    
    public final TextView tvAction2;
    
    public final TextView tvAction3;
    
    public final TextView tvAction4;
    
    public final TextView tvAction5;
    
    /**
     * Found under IdRes.tv_content, the lookup that follows the five action labels.
     */
    public final TextView tvContent;
    
    public final TextView tvDate;
    
    public final TextView tvFavorite;
    
    public final TextView tvRename;
    
    public final TextView tvType;
    
    /**
     * Plain View found under IdRes.view_line; it is the last lookup in bind.
     */
    public final View viewLine;

    /**
     * Returns the root from getRootLayout after a guard. Its checked ReflectiveOperationException,
     * like anything else thrown in the try, leaves through rethrow$ unchanged, so getRoot keeps
     * the unchecked signature ViewBinding declares.
     */
    @Override
    public View getRoot() {
        try {
            if (llIll1I1I1.lIl1IIIll1(StringDecoder.decode(new byte[]{}), 252588785L)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
            return this.getRootLayout();
        }
        catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    
    /**
     * Stores the root and the 24 looked-up children. Parameter order must match the argument order
     * of the call in bind, where many neighbouring parameters share a type and a swap would still
     * compile.
     */
    private ScanResultBinding(final ConstraintLayout rootLayout, final Guideline guidelineVertical, final ImageView ivAction1, final ImageView ivAction2, final ImageView ivAction3, final ImageView ivAction4, final ImageView ivAction5, final ImageView ivFavorite, final ImageView ivPreview, final ImageView ivRename, final ImageView ivType, final RelativeLayout layoutFavorite, final RelativeLayout layoutRename, final TitleBinding title, final AppCompatTextView tvAction1, final TextView tvAction2, final TextView tvAction3, final TextView tvAction4, final TextView tvAction5, final TextView tvContent, final TextView tvDate, final TextView tvFavorite, final TextView tvRename, final TextView tvType, final View viewLine) {
        this.rootLayout = rootLayout;
        this.guidelineVertical = guidelineVertical;
        this.ivAction1 = ivAction1;
        this.ivAction2 = ivAction2;
        this.ivAction3 = ivAction3;
        this.ivAction4 = ivAction4;
        this.ivAction5 = ivAction5;
        this.ivFavorite = ivFavorite;
        this.ivPreview = ivPreview;
        this.ivRename = ivRename;
        this.ivType = ivType;
        this.layoutFavorite = layoutFavorite;
        this.layoutRename = layoutRename;
        this.title = title;
        this.tvAction1 = tvAction1;
        this.tvAction2 = tvAction2;
        this.tvAction3 = tvAction3;
        this.tvAction4 = tvAction4;
        this.tvAction5 = tvAction5;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvFavorite = tvFavorite;
        this.tvRename = tvRename;
        this.tvType = tvType;
        this.viewLine = viewLine;
    }

    
    /**
     * Returns the stored root directly; getRoot also goes through this method.
     */
    public ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    
    public static ScanResultBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // Runs before any inflation, so when the check holds no view is created and the unchecked
        // ArrayStoreException leaves the method directly.
        if (lI1lII1Il1.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 473977826L)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
        // Inflates with attachToRoot false, so the inflater can take layout params from viewGroup
        // without adding the view. The view is added explicitly when attachToParent is true, and
        // in that case viewGroup must be non-null.
        final View inflate = layoutInflater.inflate(LayoutRes.fragment_scan_result, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    
    /**
     * Runs 24 lookups in a fixed order, each nested in the null check of the one before, and keeps
     * the id being tried in id. The first null skips every remaining lookup and falls through to
     * the throw after the nest, so only one missing view is reported. Example: with tv_date and
     * view_line both absent, lookups stop at tv_date, id equals IdRes.tv_date, and the message
     * names that resource.
     */
    public static ScanResultBinding bind(final View view) {
        try {
            int id = IdRes.guideline_vertical;
            // Each lookup searches the children of view for the id and yields null when none
            // matches; the cast then assumes the layout gives that id the expected class.
            final Guideline guideline = (Guideline)ViewBindings.findChildViewById(view, id);
            if (guideline != null) {
                id = IdRes.iv_action_1;
                final ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = IdRes.iv_action_2;
                    final ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, id);
                    if (imageView2 != null) {
                        id = IdRes.iv_action_3;
                        final ImageView imageView3 = (ImageView)ViewBindings.findChildViewById(view, id);
                        if (imageView3 != null) {
                            id = IdRes.iv_action_4;
                            final ImageView imageView4 = (ImageView)ViewBindings.findChildViewById(view, id);
                            if (imageView4 != null) {
                                id = IdRes.iv_action_5;
                                final ImageView imageView5 = (ImageView)ViewBindings.findChildViewById(view, id);
                                if (imageView5 != null) {
                                    id = IdRes.iv_favorite;
                                    final ImageView imageView6 = (ImageView)ViewBindings.findChildViewById(view, id);
                                    if (imageView6 != null) {
                                        id = IdRes.iv_preview;
                                        final ImageView imageView7 = (ImageView)ViewBindings.findChildViewById(view, id);
                                        if (imageView7 != null) {
                                            id = IdRes.iv_rename;
                                            final ImageView imageView8 = (ImageView)ViewBindings.findChildViewById(view, id);
                                            if (imageView8 != null) {
                                                id = IdRes.iv_type;
                                                final ImageView imageView9 = (ImageView)ViewBindings.findChildViewById(view, id);
                                                if (imageView9 != null) {
                                                    id = IdRes.layout_favorite;
                                                    final RelativeLayout relativeLayout = (RelativeLayout)ViewBindings.findChildViewById(view, id);
                                                    if (relativeLayout != null) {
                                                        id = IdRes.layout_rename;
                                                        final RelativeLayout relativeLayout2 = (RelativeLayout)ViewBindings.findChildViewById(view, id);
                                                        if (relativeLayout2 != null) {
                                                            id = IdRes.title;
                                                            // Fetched as a plain View and handed whole to
                                                            // TitleBinding.bind, which builds the wrapper kept
                                                            // in title.
                                                            final View viewById = ViewBindings.findChildViewById(view, id);
                                                            if (viewById != null) {
                                                                // The wrapper is built here, in the middle of the
                                                                // chain, so it exists before any tv_ lookup; if a
                                                                // later view is missing, it is dropped along with
                                                                // everything else.
                                                                final TitleBinding titleBinding = TitleBinding.bind(viewById);
                                                                id = IdRes.tv_action_1;
                                                                final AppCompatTextView appCompatTextView = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                                                                if (appCompatTextView != null) {
                                                                    id = IdRes.tv_action_2;
                                                                    final TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
                                                                    if (textView != null) {
                                                                        id = IdRes.tv_action_3;
                                                                        final TextView textView2 = (TextView)ViewBindings.findChildViewById(view, id);
                                                                        if (textView2 != null) {
                                                                            id = IdRes.tv_action_4;
                                                                            final TextView textView3 = (TextView)ViewBindings.findChildViewById(view, id);
                                                                            if (textView3 != null) {
                                                                                id = IdRes.tv_action_5;
                                                                                final TextView textView4 = (TextView)ViewBindings.findChildViewById(view, id);
                                                                                if (textView4 != null) {
                                                                                    id = IdRes.tv_content;
                                                                                    final TextView textView5 = (TextView)ViewBindings.findChildViewById(view, id);
                                                                                    if (textView5 != null) {
                                                                                        id = IdRes.tv_date;
                                                                                        final TextView textView6 = (TextView)ViewBindings.findChildViewById(view, id);
                                                                                        if (textView6 != null) {
                                                                                            id = IdRes.tv_favorite;
                                                                                            final TextView textView7 = (TextView)ViewBindings.findChildViewById(view, id);
                                                                                            if (textView7 != null) {
                                                                                                id = IdRes.tv_rename;
                                                                                                final TextView textView8 = (TextView)ViewBindings.findChildViewById(view, id);
                                                                                                if (textView8 != null) {
                                                                                                    id = IdRes.tv_type;
                                                                                                    final TextView textView9 = (TextView)ViewBindings.findChildViewById(view, id);
                                                                                                    if (textView9 != null) {
                                                                                                        id = IdRes.view_line;
                                                                                                        final View viewLine = ViewBindings.findChildViewById(view, id);
                                                                                                        if (viewLine != null) {
                                                                                                            // Reached only when all 24 lookups succeeded;
                                                                                                            // casting view to ConstraintLayout throws
                                                                                                            // ClassCastException if the root is of another
                                                                                                            // class.
                                                                                                            final ScanResultBinding scanResultBinding = new ScanResultBinding((ConstraintLayout)view, guideline, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, relativeLayout, relativeLayout2, titleBinding, appCompatTextView, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, viewLine);
                                                                                                            // Guard after construction; its checked CRLException
                                                                                                            // is caught below and rethrown through rethrow$,
                                                                                                            // since bind declares no checked exceptions.
                                                                                                            if (IlIllI1lIl.III11I1II1(StringDecoder.decode(new byte[]{}), 6636)) {
                                                                                                                throw new CRLException(StringDecoder.decode(new byte[]{}));
                                                                                                            }
                                                                                                            return scanResultBinding;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Single exit for every failed lookup: the decoded prefix is joined with the resource
            // name of id, which is the view that was missing. This NullPointerException also
            // passes through the catch below and is rethrown as is.
            throw new NullPointerException(StringDecoder.decode(new byte[]{}).concat(view.getResources().getResourceName(id)));
        }
        catch (Throwable e) {
            // Catches every Throwable, including the NullPointerException above, and rethrows the
            // same object; the only effect is to lift the compile-time check on CRLException.
            throw rethrow$(e);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable t) throws T {
        throw (T) t;
    }
}
