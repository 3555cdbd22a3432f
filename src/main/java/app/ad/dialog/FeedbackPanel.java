/*
 * Fills in a feedback dialog layout and handles its clicks, checkbox changes and confirm and
 * dismiss callbacks. bind() keeps the context and root view and wires the icon as a close button.
 * Depending on mode, it then inflates either a banner variant or a pager variant. Each variant
 * hides the other variant's view if that view already exists. The pager variant adds a paged
 * carousel, a pulsing action button and a checkbox, whose state is kept in checked for later event
 * logging. Closing, confirming and dismissing all end in reset(), which releases the presenter and
 * drops the listener. Because of that, setListener() and initPresenter() have to be called again
 * before the panel is used again.
 */
package app.ad.dialog;

import app.widget.banner.BannerPager;

import app.animation.interpolator.PulseInterpolator;

import app.sync.task.Features;
import app.sync.task.EventLogger;

import app.ui.widget3.ShimmerDrawable;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.l1IIlII11I;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.arch.core.internal.l1I11lII11;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.lll11IIIlI;
import androidx.viewpager.widget.ViewPager;

import com.king.launcher.LauncherActivity2;
import com.king.launcher.DesktopManager;
import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.DensityUtils;

import java.net.SocketTimeoutException;
import java.net.UnknownServiceException;
import java.security.KeyStoreException;
import java.security.cert.CRLException;
import java.security.cert.CertificateExpiredException;
import java.util.LinkedList;
import java.util.List;

import util.strings.text.StringDecoder;

import app.ad.feedback.ClickHandler;
import app.ad.feedback.ActionHandler;

class FeedbackPanel implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, ClickHandler {
    private Context context;
    /**
     * Dialog that close clicks report to; set by setListener() and cleared by reset().
     */
    private AdDialog listener;
    /**
     * Created by initPresenter() only when a launcher activity is available, and released and
     * cleared by reset().
     */
    private ActionHandler presenter;
    private View rootView;
    private ImageView iconView;
    private ViewStub pagerStub;
    private ViewStub bannerStub;
    /**
     * The inflated stub contents are cached because a ViewStub can inflate only once. Later binds
     * reuse these views instead of inflating again.
     */
    private View pagerView;
    private View bannerView;
    private TextView skipView;
    private BannerPager indicatorPager;
    private View actionView;
    private ImageView imageView;
    private TextView summaryView;
    private TextView titleView;
    private CheckBox checkBox;
    /**
     * Last checkbox state, sent with the close and confirm debug events.
     */
    private boolean checked;
    /**
     * Selects the variant: 1 binds the banner layout, any other value binds the pager layout.
     */
    private int mode;

    void bind(View source) throws ReflectiveOperationException, UnknownServiceException, KeyStoreException, CertificateExpiredException {
        context = source.getContext();
        iconView = source.findViewById(R.id.i2);
        // The icon acts as a close button; onClick treats it the same as the skip view.
        iconView.setOnClickListener(this);
        rootView = source;

        if (mode == 1) {
            bindBanner(source);
        } else {
            bindPager(source);
        }
        AppLog.logWithTimestamp(StringDecoder.decode(new byte[]{}));
    }

    /**
     * Shows the banner variant and labels its text views according to the current layout flavour.
     */
    private void bindBanner(View source) throws KeyStoreException {
        if (lll11IIIlI.I1I1l1IlII(9466)) {
            throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
        }
        iconView.setImageResource(R.drawable.a2n);
        iconView.setVisibility(View.VISIBLE);
        bannerStub = source.findViewById(R.id.bdw);
        // Once a ViewStub is inflated it leaves the hierarchy, so looking it up again on the same
        // root returns null and the method stops here.
        if (bannerStub == null) return;
        // INVISIBLE rather than GONE keeps the hidden pager's space in the layout.
        if (pagerView != null) pagerView.setVisibility(View.INVISIBLE);
        if (bannerView == null) bannerView = bannerStub.inflate();
        skipView = bannerView.findViewById(R.id.b0s);
        skipView.setOnClickListener(this);

        TextView appNameView = bannerView.findViewById(R.id.i6);
        TextView titleView = bannerView.findViewById(R.id.ik);
        TextView advView = bannerView.findViewById(R.id.iw);
        TextView closeView = bannerView.findViewById(R.id.i7);

        // The alternate layout uses a different app-name and advertising label and hides the close
        // label entirely. The default layout shows the close label with its own text.
        if (Features.isAltLayout()) {
            appNameView.setText(R.string.fb);
            titleView.setText(R.string.e0);
            advView.setText(R.string.ew);
            closeView.setVisibility(View.GONE);
        } else {
            appNameView.setText(R.string.dt);
            titleView.setText(R.string.e0);
            advView.setText(R.string.dw);
            closeView.setText(R.string.dy);
            closeView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the pager variant. It sizes the carousel to the screen width, fills it with the
     * feedback pages, starts the pulse animation on the action button and wires the checkbox.
     */
    private void bindPager(View source) throws ReflectiveOperationException, UnknownServiceException, CertificateExpiredException {
        iconView.setImageResource(2131231101);
        pagerStub = source.findViewById(R.id.bdv);
        if (pagerStub == null) {
            if (l1I11lII11.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 858334114L)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        if (bannerView != null) bannerView.setVisibility(View.INVISIBLE);
        if (pagerView == null) pagerView = pagerStub.inflate();

        indicatorPager = pagerView.findViewById(R.id.gs);
        ViewPager vpPager = indicatorPager.findViewById(R.id.h2);
        // The cast assumes the carousel's parent is a LinearLayout; any other parent would throw a
        // ClassCastException here.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) vpPager.getLayoutParams();

        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // Height keeps a 360:181 width-to-height ratio. For example, if screenWidth returns 1080,
        // scale is 3.0 and the height becomes (int)(181 * 3.0) = 543.
        float scale = DensityUtils.screenWidth(context) / 360f;
        lp.height = (int) (181 * scale);

        vpPager.setLayoutParams(lp);

        indicatorPager.setIndicatorRes(R.drawable.a1s, R.drawable.a1u);
        // Pages come from buildPages(), and this panel is passed to the factory that builds each
        // page.
        indicatorPager.setPages(buildPages(), new ProviderFactory(this));
        // The carousel is started only after its pages and indicator resources are set.
        indicatorPager.start();

        indicatorPager.findViewById(R.id.gv).setVisibility(View.GONE);

        actionView = pagerView.findViewById(R.id.b0m);
        actionView.setOnClickListener(this);

        imageView = pagerView.findViewById(R.id.a7_);
        View shimmerView = pagerView.findViewById(R.id.b0l);

        // A new ShimmerDrawable is created on every bind, so it never carries over state from an
        // earlier bind.
        shimmerView.setBackground(new ShimmerDrawable(context));

        animatePulse(actionView);

        summaryView = pagerView.findViewById(R.id.bb1);
        titleView = pagerView.findViewById(R.id.bb2);
        // Fills the title with a formatted resource string. onCheckedChanged later toggles the
        // visibility of this field-held view.
        if (mode != 1 && titleView != null) {
            String title = context.getResources().getString(R.string.ff, StringDecoder.decode(new byte[]{}));
            titleView.setText(title);
        }
        checkBox = pagerView.findViewById(R.id.mw);
        // The listener is attached after the views it touches are looked up, so a check change
        // never sees null fields from this bind.
        checkBox.setOnCheckedChangeListener(this);

        TextView appNameView = pagerView.findViewById(R.id.b9s);
        // This local titleView is a different view (b9v) from the titleView field.
        // onCheckedChanged uses the field, not this local.
        TextView titleView = pagerView.findViewById(R.id.b9v);
        TextView advView = pagerView.findViewById(R.id.b9u);
        TextView closeView = pagerView.findViewById(R.id.b9r);

        if (Features.isAltLayout()) {
            appNameView.setText(R.string.fb);
            titleView.setText(R.string.e0);
            advView.setText(R.string.ew);
            closeView.setVisibility(View.GONE);
        } else {
            appNameView.setText(R.string.dt);
            titleView.setText(R.string.e0);
            advView.setText(R.string.dw);
            closeView.setText(R.string.dy);
            closeView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the three carousel pages in display order, each pairing a drawable with a string
     * resource. A new list is built on every call.
     */
    private List buildPages() {
        List<IndexPair> list = new LinkedList<>();
        final IndexPair feedbackPage1 = new IndexPair(this, R.drawable.ajy, R.string.fc);
        final IndexPair feedbackPage2 = new IndexPair(this, R.drawable.ajz, R.string.e7);
        final IndexPair feedbackPage3 = new IndexPair(this, R.drawable.ak0, R.string.ex);
        list.add(feedbackPage1);
        list.add(feedbackPage2);
        list.add(feedbackPage3);
        return list;
    }

    /**
     * Creates the presenter from the launcher activity currently held by DesktopManager. If no
     * activity is available, presenter stays null and reset() has nothing to release.
     */
    public void initPresenter() {
        if (lll11IIIlI.IlIIllIlIl(222246258L)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
        LauncherActivity2 launcher = DesktopManager.getInstance().getActivity();
        if (launcher != null) {
            presenter = new ActionHandler(launcher, this);
        }
        if (I1111IlIlI.I1I1l1IlII(296365741L)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onClick(View v) {
        try {
            if (lll11IllI1.Il1llIlI1l(194554468L)) {
                throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
            }
            if (v == iconView || v == skipView) {
                AppLog.logEvent(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                // closeDialog(0) runs before handleEvent(defaultReason). Both calls need listener,
                // so setListener() must have been called beforehand.
                listener.closeDialog(0);
                listener.handleEvent(AdDialog.defaultReason);
                // Only the pager variant has a checkbox, so only it reports the checked state. One
                // of two encoded flag values is chosen from checked.
                if (mode != 1) {
                    String str2 = StringDecoder.decode(new byte[]{});
                    String str3 = StringDecoder.decode(new byte[]{});
                    String str4 = checked ? StringDecoder.decode(new byte[]{82}) : StringDecoder.decode(new byte[]{81});
                    EventLogger.sendDebugEvent(str2, str3, str4);
                }
                // reset() comes last because it clears listener, which the calls above still use.
                reset();
                if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 3888)) {
                    throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves onClick unchanged, even though the signature
            // declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void confirm() throws SocketTimeoutException {
        if (l1lIl1IIII.Il1llIlI1l(5446)) {
            throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
        }
        EventLogger.sendDebugEvent(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                checked ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{}));
        AppLog.logEvent(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        reset();
    }

    @Override
    public void dismiss() throws CRLException {
        if (lI1l1lIlIl.IlIlllI1Il(1222)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
        AppLog.logEvent(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        reset();

        if (Ill11l1I1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 190927002L)) {
            throw new CRLException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Releases the presenter at most once, because it is set to null right after release(), so a
     * second reset() skips it. Dropping the listener stops later clicks from reaching an old
     * dialog.
     */
    private void reset() {
        if (l1II111l1I.lIIllII1l1(1108433984L)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
        if (presenter != null) {
            presenter.release();
            presenter = null;
        }
        listener = null;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        checked = isChecked;
        // The null checks cover pager views that are missing because bindPager stopped early or
        // never ran.
        if (titleView != null) titleView.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        if (titleView != null) titleView.setVisibility(!isChecked ? View.VISIBLE : View.GONE);
        if (summaryView != null)
            summaryView.setText(isChecked ? R.string.aog : R.string.i0);
        if (summaryView != null)
            summaryView.setGravity(isChecked ? Gravity.CENTER : Gravity.START | Gravity.CENTER_VERTICAL);
        // INVISIBLE keeps the image's space, so the surrounding layout does not shift when the box
        // is toggled.
        if (imageView != null)
            imageView.setVisibility(isChecked ? View.INVISIBLE : View.VISIBLE);
        if (l1IIlII11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 7214)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Must be called before any close click, and again after each reset().
     */
    public void setListener(AdDialog dlg) {
        listener = dlg;
    }

    /**
     * Pulses the view between 100% and 110% size around its centre, forever, with each cycle
     * lasting 2000 ms and its timing shaped by PulseInterpolator.
     */
    private void animatePulse(View target) {
        // Clearing first stops an earlier pulse on the same view, so rebinding does not leave two
        // animations competing.
        target.clearAnimation();
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(2000);
        // fillAfter is false, so the view returns to its normal size when the animation is
        // cleared.
        scaleAnimation.setFillAfter(false);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new PulseInterpolator());
        target.startAnimation(scaleAnimation);
        if (lI1l1lIlII.I111l1l1l1(420157824L)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception propagates as itself. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
