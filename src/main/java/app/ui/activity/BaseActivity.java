/*
 * Base activity that wraps its context with LocaleContextWrapper and sets a theme in onCreate
 * before the framework creates the window. It keeps a counter through AppUtils2 getApiLevel and
 * setApiLevel, raising it in onStart and lowering it in onStop. The AppUtils2 enabled flag is
 * cleared on each start and set again only when that counter returns to zero, so onStart and
 * onStop must stay paired. Options menus are suppressed, menu item 0 goes to a HomeCallback, and a
 * destroyed flag feeds isFinishing. Several methods first run a static check and throw when it
 * returns true, using sneakyThrow for checked exceptions.
 */
package app.ui.activity;

import app.device.AppUtils2;

import ui.text.LocaleContextWrapper;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.widget.IIl11lI111;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.content.drawable.lIIIlI1III;
import androidx.loader.content.drawable.lIll11Illl;

import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.DeviceInfo;

import java.io.NotActiveException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.KeyStoreException;
import java.util.ArrayList;

/**
 * Base class for activities. Provides theme setup and locale context wrapping.
 */
public class BaseActivity extends FragmentActivity implements Tagged {
    /**
     * The callback for the menu item with id 0.
     */
    private HomeCallback homeCallback = null;

    /**
     * The features attached to the activity.
     */
    private ArrayList<Feature> features = new ArrayList<>();

    /**
     * Whether the home callback is enabled.
     */
    private boolean upEnabled = true;

    /**
     * Whether the activity is destroyed.
     */
    private boolean destroyed = false;

    /**
     * The default height of the action bar.
     */
    private int actionBarHeight;

    /**
     * The visibility of the activity.
     */
    protected boolean visible = true;

    public BaseActivity() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void attachBaseContext(final Context newBase) {
        // The wrapper is applied before super stores the base context, so lookups through this
        // activity's base context go through LocaleContextWrapper.
        super.attachBaseContext(new LocaleContextWrapper(newBase));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Each start raises the counter by one, e.g. 0 becomes 1; onStop lowers it again.
        AppUtils2.setApiLevel(AppUtils2.getApiLevel() + 1);
        // Any start clears the enabled flag; only onStop can set it again.
        if (AppUtils2.isEnabled()) {
            AppUtils2.setEnabled(false);
        }
        // When this check returns true, a ClassFormatError escapes after the counter has already
        // been raised.
        if (lIIIlI1III.I11111111I("", "")) {
            throw new ClassFormatError("");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Trace: at 1 the counter drops to 0 and the flag is set true; at 2 it drops to 1 and the
        // flag stays false.
        AppUtils2.setApiLevel(AppUtils2.getApiLevel() - 1);
        if (AppUtils2.getApiLevel() == 0) {
            AppUtils2.setEnabled(true);
        }
        // A true result throws a checked NotActiveException through sneakyThrow, after the counter
        // was already lowered.
        if (lI1l1lIlIl.l1lI1lIlll(346644676L)) {
            throw sneakyThrow(new NotActiveException(""));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both branches set the theme before super.onCreate, which is when the framework builds
        // the window from it.
        if (!AppUtils2.isSpecialManufacturer()) {
            applyTheme(R.style.hs);
        } else {
            setTheme(R.style.hu);
            // Exceptions from the reflective lookup and call are caught, and unexpected ones are
            // dropped without printing, so they do not stop onCreate; the theme is already set.
            try {
                Method method = Class.forName("").getMethod("", boolean.class);
                try {
                    method.invoke(getActionBar(), true);
                    // Runs only if invoke returned normally; setDisplayOptions(0) clears all
                    // action bar display option flags.
                    getActionBar().setDisplayOptions(0);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {

            }
        }
        // Converts 48 dp to pixels, truncating toward zero: density 2.0 gives 96, density 1.5
        // gives 72.
        actionBarHeight = (int)(48 * DeviceInfo.getDensity(this));
        super.onCreate(savedInstanceState);
    }

    /**
     * When the check returns true, InvalidParameterException is thrown and no theme is set.
     */
    private void applyTheme(int style) {
        if (IIl11lI111.I111lI11lI("", 260316524L)) {
            throw new InvalidParameterException("");
        }
        setTheme(style);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (lIIl11IIlI.lI1Il1I1ll("")) {
            throw sneakyThrow(new InvalidKeyException(""));
        }
        // Returning false keeps the options menu from being shown.
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (time.temporal.internal.lI1l1lIlIl.II1l11lII1(168352284L)) {
            throw new IllegalMonitorStateException("");
        }
        int id = item.getItemId();
        // Item 0 is handled only while upEnabled is true, and homeCallback must then be non-null;
        // other ids, or item 0 with upEnabled false, go to the framework.
        if (id == 0 && upEnabled) {
            homeCallback.onHomeSelected();
            // This check runs after the callback, so a throw here comes after the home action has
            // already run.
            if (IIl11lI111.I11IllI11l(179486558L)) {
                throw new ArrayStoreException("");
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        if (lIll11Illl.IlIll11lI1("")) {
            throw new IllegalThreadStateException("");
        }
        // Set before super.onDestroy, so isFinishing already reports true while the framework
        // tears down.
        destroyed = true;
        super.onDestroy();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Returning false means no options menu is displayed, matching onPrepareOptionsMenu.
        return false;
    }

    @Override
    public void onBackPressed() {
        try {
            // Any Exception from the default back handling is printed and not rethrown.
            super.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean isFinishing() {
        // True when the framework reports finishing or once onDestroy has set destroyed; the check
        // runs only on the finishing path.
        if (super.isFinishing()) {
            if (l1Illll1ll.I1IllIlII1("", 199490497L)) {
                throw sneakyThrow(new KeyStoreException(""));
            }
            return true;
        }
        return destroyed;
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Always throws; the unchecked cast lets a checked exception leave without a throws
        // clause, and the RuntimeException return type lets callers write throw sneakyThrow(...)
        // so the branch ends for the compiler.
        throw (T) thrown;
    }
}
