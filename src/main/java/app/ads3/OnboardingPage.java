/*
 * Drives an onboarding screen that places ads into views owned by a NotificationGuard host.
 * bindViews stores the host's views and picks which of them is visible, and open preloads ads.
 * attach inflates the guide into the host's frame container and starts a Lottie animation; when it
 * ends, LottieEndListener tries the primary ad or calls showGuide. showGuide swaps two views,
 * inserts a native ad and a clickable item row into the container, and marks the page shown.
 * setVisible can repeat showGuide later, and setLevel drops every view reference and releases the
 * secondary ad.
 */
package app.ads3;

import ui.statusbar.BarController;

import app.device.state.WallpaperUtils;

import app.notification.panel.ListHeaderHost;

import routing.facade.launcher.Router;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.I1l11IlI11;

import com.airbnb.lottie.LottieAnimationView;
import com.king.launcher.LauncherApp;
import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.DensityUtils;

import java.io.CharConversionException;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.net.UnknownHostException;
import java.security.InvalidParameterException;
import java.security.SignatureException;
import java.security.cert.CertificateNotYetValidException;
import java.util.concurrent.RejectedExecutionException;

import app.util.flags.FeatureFlags;

import util.strings.text.StringDecoder;

import ui.host.DefaultViewHost;

import app.sdk.init.SdkInitializer;

import app.mediation.api.MediationController;

class OnboardingPage implements BarController {
    /**
     * This page fills the host's indicator, root and frame container in bindViews and nulls them
     * in setLevel. attach reads them and builds inside the frame container.
     */
    final NotificationGuard host;

    private Context context;
    /**
     * This must be true, along with a non-null context and container and shown being false, for
     * setVisible to call showGuide. The constructor and attach both set it to false.
     */
    boolean ready;
    /**
     * Only showGuide sets this, and only after both early-return checks pass. It stops setVisible
     * from showing the guide again; attach clears it.
     */
    private boolean shown;
    /**
     * Holds the ad slot inside the inflated guide, set by attach. LottieEndListener and setVisible
     * pass it to showGuide, and setLevel nulls it.
     */
    ViewGroup container;
    final AdManager manager;
    /**
     * This field is filled lazily by getNavigator; read it through that method.
     */
    private MediationController navigator;
    private View primaryView;
    private View secondaryView;
    /**
     * This header view is hidden while the guide animates, and showGuide makes it visible again
     * before its early returns.
     */
    private View placeholder;


    private static final String TAG = StringDecoder.decode(new byte[]{});

    OnboardingPage(NotificationGuard host) {
        this.host = host;
        primaryView = null;
        secondaryView = null;
        ready = false;
        shown = false;
        // open, showGuide, LottieEndListener and setLevel all use this one shared AdManager
        // instance.
        manager = AdManager.INSTANCE;
    }

    /**
     * On first use the controller is looked up through Router and cached, so later calls return
     * the same instance. If a guard check is true, it throws instead, and any throwable is
     * rethrown unchecked.
     */
    final MediationController getNavigator() {
        try {
            if (l1lIl1IIII.lIIllII1l1(4930)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
            if (this.navigator == null) {
                this.navigator = (MediationController) Router.getInstance().build(StringDecoder.decode(new byte[]{})).navigation();
            }
            MediationController navigator = this.navigator;
            if (I1lllI1l1l.I1lIIlIl1l(214740502L)) {
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
            return navigator;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    @Override
    public void bindViews(View anchor, View root, FrameLayout frameLayout, ListHeaderHost listHeaderHost) {
        host.indicatorView = anchor;

        host.rootView = root;
        host.frameContainer = frameLayout;

        // The active flag comes from FeatureFlags, and exactly one of rootView and frameContainer
        // is left visible. For example, active true shows the frame container that attach builds
        // into.
        host. active = FeatureFlags.isEnabled();

        if (host. active) {
            host.rootView.setVisibility(View.GONE);
            host. frameContainer.setVisibility(View.VISIBLE);
        } else {
            host.rootView.setVisibility(View.VISIBLE);
            host. frameContainer.setVisibility(View.GONE);
        }

        this.placeholder = listHeaderHost.findViewById(R.id.aix);
    }

    /**
     * Preloads ads before attach. When AdState is disabled, only a guard check runs. Otherwise the
     * primary ad loads unless the layer was played, and the secondary ad loads unless the splash
     * was played too. For example, layer not played and splash played preloads only the primary
     * ad.
     */
    @Override
    public void open() throws NotActiveException, NotSerializableException, UnknownHostException {
        if (l1lIl1IIII.IlIll11lI1(StringDecoder.decode(new byte[]{}), 10259)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        } else if (AdState.INSTANCE.isDisabled()) {
            if (lII11l1Il1.IlIIllIlIl(8579)) {
                throw new InstantiationError(StringDecoder.decode(new byte[]{}));
            }
        } else {
            MediationController mediationController = getNavigator();
            boolean isLayerPlayed = mediationController.isLayerPlayed(StringDecoder.decode(new byte[]{}));
            if (!isLayerPlayed) {
                this.manager.preloadPrimary(LauncherApp.getAppContext());
                boolean isSplashPlayed = mediationController.isSplashPlayed(StringDecoder.decode(new byte[]{}));
                if (!isSplashPlayed) {
                    this.manager.preloadSecondary(LauncherApp.getAppContext());
                }
            }
        }
    }

    /**
     * Resets context, ready and shown on every call, then rebuilds the guide only when bindViews
     * has supplied a frame container. After setLevel that container is null, so nothing is built.
     */
    @Override
    public void attach(final Context context) {
        if (lll11IllI1.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 1476)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        } else {
            this.context = context;
            this.ready = false;
            this.shown = false;
            if (this.host.frameContainer != null) {
                if (this.placeholder != null) {
                    this.placeholder.setVisibility(View.GONE);
                }
                // parseColor throws IllegalArgumentException on a malformed colour. That is
                // swallowed, and the indicator keeps its previous background.
                try {
                    this.host.indicatorView.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{})));
                } catch (Exception e) {
                }
                WallpaperUtils.setViewBackground(this.host.frameContainer, LauncherApp.getAppContext().getResources().getDrawable(R.drawable.a8_));

                // Clearing first means a repeated attach replaces the guide instead of stacking a
                // second copy.
                this.host.frameContainer.removeAllViews();

                View guide = LayoutInflater.from(context).inflate(R.layout.j6, (ViewGroup) null);

                this.host.frameContainer.addView(guide, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                this.primaryView = guide.findViewById(R.id.apj);
                this.secondaryView = guide.findViewById(R.id.p1);
                this.container = guide.findViewById(R.id.bm);

                // The secondary view shows during the animation, and showGuide later flips these
                // two visibilities.
                this.primaryView.setVisibility(View.GONE);
                this.secondaryView.setVisibility(View.VISIBLE);

                LottieAnimationView lottieView = guide.findViewById(R.id.p0);
                lottieView.setAnimation(StringDecoder.decode(new byte[]{}));
                lottieView.playAnimation();
                // When the animation ends, the listener chooses between the primary ad and
                // showGuide. It holds this page and the context until then.
                LottieEndListener listener = new LottieEndListener(this, lottieView, context);
                lottieView.addAnimatorListener(listener);
            }
            if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 507726031L)) {
                throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
            }
        }
    }

    /**
     * Makes the placeholder visible, then returns early with a skip code when the splash was
     * already played (6) or no secondary ad is ready (1). In those cases shown stays false and the
     * views are not swapped, so setVisible may try again.
     */
    final void showGuide(Context ctx, ViewGroup container) {
        try {
            if (placeholder != null) {
                placeholder.setVisibility(View.VISIBLE);
            }

            boolean showSplashFirst = getNavigator().isSplashPlayed(StringDecoder.decode(new byte[]{}));
            if (showSplashFirst) {
                SecondaryAdTracker.trackSkip(6);
                return;
            }

            if (!this.manager.hasReadySecondary()) {
                SecondaryAdTracker.trackSkip(1);
                return;
            }

            // shown is set before the ad is placed, so a failed addView below still stops
            // setVisible from repeating this.
            shown = true;

            this.primaryView.setVisibility(View.VISIBLE);
            this.secondaryView.setVisibility(View.GONE);

            SecondaryAdTracker.trackShow();
            // The cast needs ctx to be an Activity, or it throws ClassCastException, which the
            // outer catch rethrows. LottieEndListener only calls this after its Activity check.
            View ad = this.manager.showNative((Activity) ctx, new DefaultViewHost(R.layout.j5), new LoggedTask(this));

            // Clears the container without requesting a layout pass. If addView throws, for
            // instance when the ad view already has a parent, error 55001 is tracked and the item
            // row is still added below.
            container.removeAllViewsInLayout();
            try {
                container.addView(ad);
            } catch (Exception e) {
                SecondaryAdTracker.trackError(55001);
                e.printStackTrace();
            }

            LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            // Sets a 40 dp top margin, converted by dpToPx, above the item row.
            itemLayoutParams.topMargin = DensityUtils.dpToPx(40f);

            // Tapping the row goes to a FinishClickListener built from this page and the context.
            View glassesView = createItemView(
                    ctx,
                    R.drawable.xs,
                    R.string.ajv,
                    R.string.aju,
                    R.string.ajt,
                    new FinishClickListener(this, ctx)
            );
            container.addView(glassesView, itemLayoutParams);

            if (Il1Ill1lII.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 632651437L)) {
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Inflates one row and fills its button, icon, title and description from resource ids. Each
     * lookup is wrapped, so a missing resource leaves an empty string or a null drawable instead
     * of failing the row. The button is made non-clickable so taps fall through to the row's
     * listener.
     */
    private View createItemView(final Context context, final int iconResId, final int title, final int desc, int buttonText, final View.OnClickListener clickListener) {
        try {
            LayoutInflater inflater = LayoutInflater.from(context);

            View itemView = inflater.inflate(R.layout.j4, null);
            itemView.setOnClickListener(clickListener);

            Button button = itemView.findViewById(R.id.yl);
            String btnTxt = "";
            try {
                btnTxt = context.getString(buttonText);
            } catch (Exception e) {
            }

            button.setText(btnTxt);
            button.setClickable(false);
            // Load icon
            ImageView icon = itemView.findViewById(R.id.yn);
            Drawable drawable = null;
            try {
                drawable = context.getDrawable(iconResId);
            } catch (Exception e) {
            }
            icon.setImageDrawable(drawable);

            // Load title
            TextView titleTxt = itemView.findViewById(R.id.yp);
            String titleString = "";
            try {
                titleString = context.getString(title);
            } catch (Exception e) {
            }
            titleTxt.setText(titleString);

            // load desc
            TextView descTxt = itemView.findViewById(R.id.yo);
            String descStr = "";
            try {
                descStr = context.getString(desc);
            } catch (Exception e) {
            }
            descTxt.setText(descStr);
            if (lII1ll1lIl.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 268286611L)) {
                throw new CharConversionException(StringDecoder.decode(new byte[]{}));
            }

            return itemView;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void setVisible(boolean visible) {
        if (I1l11IlI11.I1lIIlIl1l(250469511L)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
        // Calls showGuide only when becoming visible after attach has produced a container, ready
        // is true and nothing has been shown yet.
        if (visible && this.container != null && this.ready && !this.shown && this.context != null) {
            showGuide(this.context, this.container);
        }

        if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 6525)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Ignores its argument, nulls every view and context reference held by this page and its host,
     * and releases the secondary ad. attach builds nothing again until bindViews supplies a new
     * frame container.
     */
    @Override
    public void setLevel(int i) {
        this.context = null;
        this.host.frameContainer = null;
        this.container = null;
        this.primaryView = null;
        this.secondaryView = null;
        this.host.rootView = null;
        this.host.indicatorView = null;
        this.manager.releaseSecondary();
    }

    /**
     * These state queries forward to SdkInitializer, while isLocked, isOpen and isExpanded always
     * return true.
     */
    @Override
    public boolean isActive() throws SignatureException {
        if (lI1l1lIlII.I111l1l1l1(195765433L)) {
            throw new SignatureException(StringDecoder.decode(new byte[]{}));
        }
        return SdkInitializer.isActive();
    }

    @Override
    public boolean isLocked() {
        return true;
    }

    @Override
    public boolean isEnabled() {
        return SdkInitializer.isEnabled();
    }

    @Override
    public boolean isOpen() {
        return true;
    }

    @Override
    public boolean isAnimating() {
        return SdkInitializer.isAnimating();
    }

    @Override
    public boolean isExpanded() {
        return true;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
