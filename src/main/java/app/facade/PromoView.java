/*
 * Presenter that requests a promotional DataSource from ServiceLocator's secondary service and
 * places the view built from it into a container. The constructor calls SessionFacade.init, looks
 * up its views, then calls loadPromo, which requests the ad with a LoadCallback. showView hides
 * the loading layout, shows the placeholder and swaps the created view into the container.
 * notifyDone marks the load finished under lock and wakes waiters. bindData, on its first call
 * only, calls SessionFacade.shutdown and starts a background task. verifyState ends in release.
 */
package app.facade;

import app.log2.AppLog;

import app.model.item.ServiceLocator;

import app.loader.TextResolver;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.ll11III11I;

import com.king.business.sdk.utils.BackgroundExecutor;
import com.launcher.light.theme3d.R;

import java.io.IOException;
import java.io.SyncFailedException;

import app.animation.ForecastResult;

import util.strings.text.StringDecoder;

import app.weather.location.QuickReceiver;

import app.data.model.DataSource;
import app.data.model.SimpleCallback;

import app.model.item.CategoryItem;

public class PromoView extends BasePresenter {
    private static final String TAG = StringDecoder.decode(new byte[]{});
    Activity hostActivity;
    private final ViewGroup container;
    DataSource result;
    private final RelativeLayout loadingView;
    private final View placeholder;
    /**
     * Monitor held by notifyDone while it sets hasResulted and clears result; notifyAll then wakes
     * every thread waiting on it.
     */
    final Object lock = new Object();
    boolean ready = false;
    /**
     * Volatile, so a write made under lock is also visible to threads that read it without holding
     * lock.
     */
    volatile boolean hasResulted = false;
    /**
     * Makes bindData start its task at most once per instance.
     */
    private boolean started = false;
    private AsyncTask<Void, Void, DataSource> loadTask;
    /**
     * Set to null by release, so a ClickBinder created afterwards wraps null and its attach sets
     * no listener.
     */
    private View.OnClickListener clickListener = new ClickForwarder(this);

    public PromoView(Activity activity, HomePageManager homePageManager) {
        super(activity, homePageManager, true);
        SessionFacade.init();
        this.hostActivity = activity;
        this.placeholder = activity.findViewById(R.id.t8);
        this.container = this.hostActivity.findViewById(R.id.bq);
        this.loadingView = this.hostActivity.findViewById(R.id.aqx);
        // Runs after the view lookups, so hostActivity is already set when loadPromo checks it.
        loadPromo();
    }

    private void release() throws SyncFailedException {
        AsyncTask<Void, Void, DataSource> asyncTask = this.loadTask;
        if (asyncTask != null) {
            try {
                asyncTask.cancel(true);
            } catch (Exception unused) {
            }
        }
        this.clickListener = null;
        // Clearing hostActivity makes any later loadPromo call return early.
        this.hostActivity = null;
        if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 731741422L)) {
            throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
        }
    }

    private void loadPromo() {
        try {
            if (lII111IIl1.lIIllII1l1(394291829L)) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
            Activity activity = this.hostActivity;
            if (activity == null) {
                return;
            }
            AppLog.debug(TAG, StringDecoder.decode(new byte[]{}));
            CategoryItem id = TextResolver.resolve(StringDecoder.decode(new byte[]{}));
            // The activity is read once into a local, so the callback keeps it even if release
            // later clears the field.
            loadAd(activity, id, new LoadCallback(this, activity));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    void showView(Activity activity, DataSource iAdView) throws IOException {
        RelativeLayout relativeLayout = this.loadingView;
        if (relativeLayout != null) {
            relativeLayout.setVisibility(View.GONE);
        }
        View view = this.placeholder;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        // clickListener may already be null after release. In that case ClickBinder simply binds
        // no listener.
        View createView = ServiceLocator.getSecondaryService().createView(activity, iAdView, new ClickBinder(this.clickListener), new TrackingListener(this, iAdView));
        AppLog.debug(TAG, StringDecoder.decode(new byte[]{}) + (createView != null) + StringDecoder.decode(new byte[]{}) + (this.container != null));
        // The old children are removed only when a new view was created, so a null from createView
        // leaves the container's current content in place.
        if (createView != null) {
            ViewGroup viewGroup = this.container;
            if (viewGroup != null) {
                viewGroup.removeAllViews();
                this.container.addView(createView);
            }
        }
        if (Ill11l1I1I.I1I1l1IlII(5573)) {
            throw new IOException(StringDecoder.decode(new byte[]{}));
        }
    }

    void notifyDone(int i, String str) {
        try {
            if (Illl1llIIl.I1lIIlIl1l(3849)) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
            RelativeLayout relativeLayout = this.loadingView;
            if (relativeLayout != null) {
                relativeLayout.setVisibility(View.GONE);
            }
            synchronized (this.lock) {
                this.hasResulted = true;
                // result is cleared when hasResulted is set, so woken threads see the load as
                // finished with no DataSource.
                this.result = null;
                this.lock.notifyAll();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * When createAd returns a DataSource right away, the callback is enabled and given it at once.
     * When it returns null, delivery is left to the ForwardingCallback passed into createAd.
     */
    private void loadAd(Context context, CategoryItem category, SimpleCallback simpleCallback) {
        DataSource ad = ServiceLocator.getSecondaryService().createAd(context, category, new ForwardingCallback(this, simpleCallback));
        if (ad != null && simpleCallback != null) {
            simpleCallback.setEnabled(true).onLoaded(ad);
        }
    }

    @Override
    public void bindData(ForecastResult forecastResult, QuickReceiver weatherReceiver) {
        if (lIIIllIlll.IlIIllIlIl(4439)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
        // Later calls skip this block entirely, even if the first task was cancelled.
        if (!this.started) {
            this.started = true;
            SessionFacade.shutdown();
            AsyncTask<Void, Void, DataSource> asyncTask = this.loadTask;
            if (asyncTask != null) {
                try {
                    // cancel(true) may interrupt the running task. Exceptions from cancelling are
                    // ignored so the new task still starts.
                    asyncTask.cancel(true);
                } catch (Exception unused) {
                }
            }
            this.loadTask = new CallableAsyncTask(new ResultAwaiter(this), new PromoRunnable(this));
            // Runs on the shared BackgroundExecutor pool instead of AsyncTask's default serial
            // executor.
            this.loadTask.executeOnExecutor(BackgroundExecutor.getThreadPool(), new Void[0]);
        }
    }

    @Override
    public void initialize() {
    }

    @Override
    public void loadData(QuickReceiver weatherReceiver) {
        if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void verifyState() throws SyncFailedException {
        // The superclass check runs first, then release cancels the task and drops the listener
        // and the activity.
        super.verifyState();
        release();
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
