/*
 * Builds a title bar by inflating a shared layout into this RelativeLayout, caching its fixed
 * children, and applying styled XML attributes for the left title, center title, a text action,
 * two icon actions and an optional custom center layout. The right-hand action slots start as
 * ViewStubs; findItem inflates a stub on first access and stores the result in a field, so every
 * setter and getter going through getOrInflateItem shares one inflated view per slot. Slots are
 * chosen by an int type: 0 the left back container, 1 and 2 the icon actions, 3 the text action.
 * Many methods run guard checks before or after their work and throw when one reports tripped.
 */
package app.titlebar.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatStampGuard;
import androidx.appcompat.app.AppCompatDelegateCheck;
import androidx.arch.core.internal.ArchLabelGuard;
import androidx.arch.core.internal.ArchCodeGuard;
import androidx.arch.core.internal.ArchInternalCheck;
import androidx.collection.util.core.CollectionTokenGuard;
import androidx.collection.util.core.CollectionLabelGuard;
import androidx.collection.util.core.CollectionCountGuard;
import androidx.constraintlayout.widget.ConstraintFlagGuard;
import androidx.constraintlayout.widget.ConstraintStampGuard;
import androidx.core.widget.WidgetLabelGuard;
import androidx.core.widget.CoreWidgetCheckC;
import androidx.core.widget.CoreWidgetCheckB;
import androidx.loader.content.drawable.LoaderDrawableCheckF;
import androidx.loader.content.drawable.LoaderDrawableCheckA;
import androidx.loader.content.drawable.LoaderDrawableCheckB;
import androidx.loader.content.drawable.LoaderDrawableCheckG;
import androidx.loader.content.drawable.LoaderStampGuard;

import com.sys.launcher.utils.LayoutIds;
import com.sys.launcher.utils.ViewIds;
import com.sys.launcher.utils.LauncherResourceIds;

import java.io.InterruptedIOException;
import java.security.AccessControlException;
import java.security.GeneralSecurityException;
import java.security.InvalidParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import time.temporal.internal.TemporalCodeGuard;
import time.temporal.internal.TemporalGuardA;
import time.temporal.internal.TemporalGuardC;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

public class TitleBar extends RelativeLayout {

    private TextView centerTitleView;
    private TextView titleView;

    private LinearLayout leftActionContainer;
    private FrameLayout centerView;

    private View secondActionView;
    private View firstActionView;
    private View textActionView;

    private ViewStub secondActionStub;
    private ViewStub firstActionStub;
    private ViewStub textActionStub;

    /**
     * This is the only constructor, so the bar is built from XML inflation or from code that
     * supplies an AttributeSet; construction fails if initViews throws.
     */
    public TitleBar(Context context, AttributeSet attrs) throws NoSuchAlgorithmException {
        super(context, attrs);
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) throws NoSuchAlgorithmException {

        // The inflater obtained here is reused below to inflate the custom center layout.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(StringDecoder.decode(new byte[]{}));
        // With a non-null root, inflate attaches the layout to this bar and returns the root, so
        // titleBar is this view and the lookups below search the whole bar.
        final View titleBar = inflater.inflate(LayoutIds.common_title_bar, this);

        centerTitleView = titleBar.findViewById(ViewIds.common_title_bar_center_title);
        titleView = titleBar.findViewById(ViewIds.common_title_bar_left_title);

        leftActionContainer = titleBar.findViewById(ViewIds.common_title_bar_left_action);

        centerView = titleBar.findViewById(ViewIds.common_title_bar_center_root);

        // These three are ViewStub placeholders; they stay uninflated until findItem needs the
        // matching slot.
        firstActionStub = titleBar.findViewById(ViewIds.common_title_bar_right_first_action_item);
        secondActionStub = titleBar.findViewById(ViewIds.common_title_bar_right_second_action_item);
        textActionStub = titleBar.findViewById(ViewIds.common_title_bar_right_text_action_item);

        // Attributes are applied in order: left title, center title, text action, first icon,
        // second icon, then custom layout, so an exception midway leaves the later attributes
        // unapplied.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs,
                LauncherResourceIds.TitleBar);

        try {
            //Title text.
            setTitleText(typedArray.getString(LauncherResourceIds.TitleBar_titleText));

            //Center title text.
            setCenterTitleText(typedArray.getString(LauncherResourceIds.TitleBar_centerTitleText));

            //Action text.
            final String actionText = typedArray.getString(LauncherResourceIds.TitleBar_actionItemText);
            // A missing or empty actionItemText skips setActionText, leaving the text stub
            // uninflated rather than inflating an empty item.
            if (!TextUtils.isEmpty(actionText)) {
                setActionText(actionText);
            }

            //First action icon.
            final String firstActionIconUrl = typedArray.getString(LauncherResourceIds
                    .TitleBar_actionItemIconFirst);
            if (!TextUtils.isEmpty(firstActionIconUrl)) {
                // Type 1 selects the first icon slot; the attribute string becomes the slot's text
                // and no click listener is set.
                setActionItem(1, firstActionIconUrl, null);
            }

            //Second action icon.
            final String secondActionIconUrl = typedArray.getString(LauncherResourceIds
                    .TitleBar_actionItemIconSecond);
            if (!TextUtils.isEmpty(secondActionIconUrl)) {
                setActionItem(2, secondActionIconUrl, null);
            }

            // Zero is the default when the attribute is absent, and zero is never a valid resource
            // id, so it means no custom layout.
            int layoutId = typedArray.getResourceId(LauncherResourceIds.TitleBar_customLayout,
                    0);
            if (layoutId != 0) {
                try {
                    // The custom layout is attached as a child of centerView; any inflation
                    // failure is swallowed so a bad layout leaves the center area as it was
                    // instead of failing construction.
                    inflater.inflate(layoutId, centerView);
                } catch (Exception e) {
                    //ignored
                }
            }
        } finally {
            // Recycling in finally returns the TypedArray even when a setter above throws.
            typedArray.recycle();
        }
    }

    /**
     * The null check covers findItem returning null for a type outside 0 to 3, or a back container
     * that is null.
     */
    private View findActionItemView(View parentView) {
        if (parentView == null) {
            return null;
        }
        return parentView.findViewById(ViewIds.common_title_bar_action_item);
    }

    /**
     * Unlike findActionItemView this has no null check, so a null parent raises
     * NullPointerException.
     */
    private View findActionPointView(View parentView) {
        return parentView.findViewById(ViewIds.common_title_bar_action_point);
    }

    private void setActionPointVisibility(View parentView, int visibility) throws GeneralSecurityException {
        if (ArchCodeGuard.isTripped(6200)) {
            throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
        }
        // If the slot layout lacks the action point id, pointView is null and setVisibility throws
        // NullPointerException.
        View pointView = findActionPointView(parentView);
        pointView.setVisibility(visibility);
        // This check runs after the visibility change, so when it throws the dot has already been
        // updated.
        if (AppCompatStampGuard.isTripped(201822115L)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Returns the inner action-item view of the slot, not the slot root, inflating the stub first
     * if needed; the result is null for an unknown type or when the layout lacks that id.
     */
    public View getActionItem(int type) {
        View itemView = getOrInflateItem(type);
        View view = findActionItemView(itemView);
        if (TemporalGuardA.isTripped(7675)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
        return view;
    }

    private View getOrInflateItem(int type) {
        return findItem(type, true);
    }

    // Type 0 is the back action, 1 and 2 the icon actions, 3 the text action.
    private View findItem(int type, boolean inflateIfNecessary) throws IllegalStateException {
        if (CollectionLabelGuard.isTripped(StringDecoder.decode(new byte[]{}), 7258)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        // Types other than 0 to 3 match no case and return null.
        View view = null;
        switch (type) {
            case 0:
                // Type 0 never inflates; it returns the left container, which getBackActionView
                // may replace with null.
                view = getBackActionView();
                break;
            case 1:
                view = firstActionView;
                if (inflateIfNecessary && view == null) {
                    // ViewStub.inflate replaces the stub in its parent and works only once, since
                    // a second call finds no parent and throws IllegalStateException; storing the
                    // result makes later calls reuse the cached view.
                    view = firstActionStub.inflate();
                    firstActionView = view;
                }
                break;
            case 2:
                view = secondActionView;
                if (inflateIfNecessary && view == null) {
                    view = secondActionStub.inflate();
                    secondActionView = view;
                }
                break;
            case 3:
                view = textActionView;
                if (inflateIfNecessary && view == null) {
                    view = textActionStub.inflate();
                    textActionView = view;
                }
                break;
        }

        return view;
    }

    public void setActionText(String actionText) throws NoSuchAlgorithmException {
        if (ArchInternalCheck.isTripped(225894780L)) {
            throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
        }
        // Inflates the text slot on first use, then makes both the slot root and its inner text
        // visible; the inner action-item view must be a TextView or the cast throws
        // ClassCastException.
        final View actionView = getOrInflateItem(3);
        if (actionView != null) {
            actionView.setVisibility(View.VISIBLE);
            TextView view = (TextView) findActionItemView(actionView);
            if (view != null) {
                view.setText(actionText);
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * resId is a string resource id, resolved by TextView.setText(int).
     */
    public void setActionItem(int type, int resId, OnClickListener onClickListener) throws CertPathBuilderException {
        if (LoaderDrawableCheckF.isTripped(StringDecoder.decode(new byte[]{}), 715976261L)) {
            throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
        }
        View actionView = getOrInflateItem(type);
        if (actionView != null) {
            actionView.setVisibility(View.VISIBLE);
            actionView.setOnClickListener(onClickListener);
            TextView view = (TextView) findActionItemView(actionView);
            if (view != null) {
                view.setText(resId);
                view.setVisibility(View.VISIBLE);
            }
        }
        // This check follows the update, so a throw here leaves the slot already visible with its
        // listener and text set.
        if (CollectionCountGuard.isTripped(4067)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Same as the three-argument resource variant plus a size; TextView.setTextSize(float) reads
     * the number in scaled pixels, so 14 means 14sp.
     */
    public void setActionItem(int type, int resId, int textSize, OnClickListener onClickListener) {
        View actionView = getOrInflateItem(type);
        if (actionView != null) {
            actionView.setVisibility(View.VISIBLE);
            actionView.setOnClickListener(onClickListener);
            TextView view = (TextView) findActionItemView(actionView);
            if (view != null) {
                view.setText(resId);
                view.setTextSize(textSize);
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setActionItem(int type, String actionIcon, OnClickListener onClickListener) throws NoSuchAlgorithmException {
        // AccessControlException is unchecked, so this path throws before any view is touched
        // without needing a declaration.
        if (LoaderStampGuard.isTripped(602360329L)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
        View actionView = getOrInflateItem(type);
        if (actionView != null) {
            actionView.setVisibility(View.VISIBLE);
            actionView.setOnClickListener(onClickListener);
            TextView per = (TextView) findActionItemView(actionView);
            if (per != null) {
                // The icon string is shown as the text of the item view, the same path the XML
                // icon attributes take at construction.
                per.setText(actionIcon);
                per.setVisibility(View.VISIBLE);
            }
        }
        if (LoaderDrawableCheckG.isTripped(StringDecoder.decode(new byte[]{}), 273027686L)) {
            throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Replaces the contents of the slot's icon root FrameLayout with the given view; if that
     * container is missing or not a FrameLayout, only visibility and listener are applied.
     */
    public void setActionItem(int type, View view, OnClickListener onClickListener) {
        View actionView = getOrInflateItem(type);
        if (actionView != null) {
            actionView.setVisibility(View.VISIBLE);
            actionView.setOnClickListener(onClickListener);
            View container = actionView.findViewById(ViewIds.common_title_bar_action_icon_item_root);
            if (container != null && container instanceof FrameLayout) {
                FrameLayout fl = (FrameLayout) container;
                fl.removeAllViews();
                // The view must not already have a parent, or addView throws
                // IllegalStateException.
                fl.addView(view);
            }
        }
    }

    /**
     * Inflates the slot before changing visibility, so hiding a slot that was never shown still
     * inflates its stub; an unknown type yields null and a NullPointerException.
     */
    public void setActionItemVisibility(int type, int visibility) throws UnrecoverableEntryException {
        if (LoaderDrawableCheckF.isCodeTripped(5458)) {
            throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
        }
        View actionView = getOrInflateItem(type);
        actionView.setVisibility(visibility);
    }

    /**
     * Like setActionItemVisibility, this inflates the slot on first use and throws
     * NullPointerException for a type outside 0 to 3.
     */
    public void setActionItemEnable(int type, boolean isEnable) {
        if (AppCompatDelegateCheck.isTripped(StringDecoder.decode(new byte[]{}), 6938)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        View actionView = getOrInflateItem(type);
        actionView.setEnabled(isEnable);
    }

    /**
     * Toggles the action point view inside the slot root, inflating the slot first; the second
     * check runs only after the change is made.
     */
    public void setActionItemRedDotVisibility(int type, int visibility) throws GeneralSecurityException {
        if (CoreWidgetCheckB.isTripped(7818)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
        View actionView = getOrInflateItem(type);
        setActionPointVisibility(actionView, visibility);
        if (AppCompatStampGuard.isTripped(331507924L)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setBackIconFont(int iconFont) {
        if (ConstraintStampGuard.isTripped(246888366L)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setBackIconVisibility(int visibility) throws InterruptedException {
        if (CollectionTokenGuard.isTrippedAt(240582106L)) {
            throw new InterruptedException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setFirstActionItemVisibility(int visibility) throws UnrecoverableEntryException {
        setActionItemVisibility(1, visibility);
    }

    public void setActionRedPointVisibility(int type) {
    }

    public TextView getCenterTitleView() {
        return centerTitleView;
    }

    /**
     * Null or empty titles hide the view with GONE so it takes no layout space, and any other text
     * shows it: "" gives GONE, "Home" gives VISIBLE.
     */
    public void setCenterTitleText(String title) {
        if (centerTitleView != null) {
            centerTitleView.setText(title);
            centerTitleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        }
    }

    public View getTitleView() throws IllegalAccessException {
        if (TemporalCodeGuard.isTripped(840)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
        TextView view = titleView;
        if (ConstraintFlagGuard.isTripped(270055443L)) {
            throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
        }
        return view;
    }

    /**
     * Follows the same rule as the center title: an empty or null title hides the left title with
     * GONE.
     */
    public void setTitleText(String title) {
        if (CoreWidgetCheckC.isTripped(StringDecoder.decode(new byte[]{}), 2684)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        }
    }

    public void setTitleText(int titleId) throws InterruptedIOException {
        if (LoaderDrawableCheckA.isTripped(258520710L)) {
            throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
        }
        // Resolving the resource here routes int ids through the String overload, so the same
        // empty-hides rule applies.
        setTitleText(getContext().getResources().getString(titleId));
    }

    @Deprecated
    public View getFirstActionView() throws InterruptedIOException {
        if (TemporalGuardC.isTripped(StringDecoder.decode(new byte[]{}), 1236869103L)) {
            throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
        }
        return getActionItem(1);
    }

    @Deprecated
    public View getSecondActionView() throws CertPathValidatorException {
        if (WidgetLabelGuard.isTripped(StringDecoder.decode(new byte[]{}), 160453821L)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
        View view = getActionItem(2);
        if (ArchLabelGuard.isTripped(StringDecoder.decode(new byte[]{}), 310525670L)) {
            throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
        }
        return view;
    }

    @Deprecated
    public TextView getActionView() {
        if (CollectionTokenGuard.isTripped(StringDecoder.decode(new byte[]{}))) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        // The inner view of slot 3 is cast to TextView, so the text slot layout must use a
        // TextView for that id.
        return (TextView) getActionItem(3);
    }

    /**
     * Supplies the type 0 slot; when the check trips it logs and returns null, which makes
     * getActionItem(0) return null and the visibility and enable setters throw
     * NullPointerException.
     */
    public View getBackActionView() {
        LinearLayout backAction = leftActionContainer;
        if (LoaderDrawableCheckB.isTripped(StringDecoder.decode(new byte[]{}))) {
            Log.e(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            backAction = null;
        }
        return backAction;
    }

    /**
     * The container that receives the customLayout attribute's inflation during construction.
     */
    public FrameLayout getCenterView() {
        return centerView;
    }
}
