/*
 * Shows a dialog pinned to the bottom of the screen with a grid of cached apps, up to four columns
 * wide, and preselects the first app. Lifecycle steps are reported as numbered stat events. The
 * grid reads its list from AppListCache when the view is created, not from the arguments bundle
 * that newInstance fills. onStart attaches key and cancel listeners, which share the backPressed
 * flag through this fragment. onDestroy hands resultCode and selectedItem to the callback, so
 * setCallback has to run before the fragment is destroyed.
 */
package chooser.dialog;

import app.stats.StatsReporter;

import app.log2.AppLog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.l1II1l11Il;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.lIIl1Il1I1;
import androidx.fragment.app.DialogFragment;
import androidx.loader.content.drawable.lll11IIIlI;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.king.launcher.LauncherApp;
import com.launcher.light.theme3d.R;

import java.io.CharConversionException;
import java.io.UnsupportedEncodingException;
import time.temporal.internal.I11I1ll1l1;
import java.util.ArrayList;

import app.ripple.AppListCache;
import app.ripple.AppInfo2;

import util.strings.text.StringDecoder;

/**
 * A DialogFragment
 */
public class ChooserDialogFragment extends DialogFragment {
    /**
     * Filled from AppListCache in onViewCreated.
     */
    private ArrayList<AppInfo2> items;
    /**
     * Preset to the first cached app in onViewCreated; onDestroy passes it to the callback.
     */
    AppInfo2 selectedItem;
    private AppListAdapter adapter;
    private ResultCallback2 callback;
    private RecyclerView recyclerView;
    private TextView positiveButton;
    private TextView negativeButton;
    private final String tag = StringDecoder.decode(new byte[]{});
    /**
     * Result codes. resultCode starts at modeThree, so unless something changes it the callback
     * receives 3.
     */
    public final int modeOne = 1;
    public final int modeTwo = 2;
    public final int modeThree = 3;
    int resultCode = modeThree;
    /**
     * Written by BackKeyListener on Back key-down and read by CancelListener.
     */
    boolean backPressed = false;

    public ChooserDialogFragment() {
    }


    public static ChooserDialogFragment newInstance(ArrayList<ResolveInfo> cachedApps) throws IllegalAccessException {
        if (lll11IIIlI.I1I1l1IlII(5879)) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            // Returns null when this first check holds, so a caller must be ready for a null
            // fragment.
            return null;
        }
        Bundle args = new Bundle();
        args.putParcelableArrayList(StringDecoder.decode(new byte[]{}), cachedApps);
        ChooserDialogFragment dialogFragment = new ChooserDialogFragment();
        dialogFragment.setArguments(args);
        if (IIIIlIll1l.lIIllII1l1(1795)) {
            throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
        }
        return dialogFragment;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (I11I1ll1l1.I11IllI11l(StringDecoder.decode(new byte[]{}), 10786)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME removes the default dialog frame, and R.style.hn supplies the theme.
        setStyle(STYLE_NO_FRAME, R.style.hn);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onStart() {
        try {
            super.onStart();
            // The window is changed after super.onStart, once the dialog exists and is showing: it
            // is set to full width and content height and anchored to the bottom edge.
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            // Both a touch outside and Back cancel the dialog and fire CancelListener. For Back,
            // BackKeyListener runs first and marks backPressed.
            getDialog().setCanceledOnTouchOutside(true);
            getDialog().setCancelable(true);
            getDialog().setOnKeyListener(new BackKeyListener(this));
            getDialog().setOnCancelListener(new CancelListener(this));
            if (lIIl1Il1I1.Il1IllI1Il(StringDecoder.decode(new byte[]{}), 317867100L)) {
                throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            // Every Throwable, checked ones included, leaves this method unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.hu, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        items = AppListCache.INSTANCE.getCachedApps();
        // Preselecting the first app means that confirming without tapping any item still yields a
        // choice.
        if (items != null && items.size() > 0) {
            selectedItem = items.get(0);
        }
        positiveButton = view.findViewById(R.id.b_t);
        negativeButton = view.findViewById(R.id.b9f);
        recyclerView = view.findViewById(R.id.arv);
        // setupList calls size() on items, so the cache must return a non-null list here.
        setupList(items);
        positiveButton.setOnClickListener(new PositiveClickListener(this));
        negativeButton.setOnClickListener(new NegativeClickListener(ChooserDialogFragment.this));
        AppLog.log(tag, StringDecoder.decode(new byte[]{}));
        // Stat 29 marks that the dialog's content is shown.
        StatsReporter.report(29);
    }

    private void reportChoice(boolean isOk) {
        if (getContext().getPackageName().equals(selectedItem.getPkgName())) {
            if (isOk) {
                StatsReporter.report(33);
                return;
            } else {
                StatsReporter.report(30);
                return;
            }
        }
        if (selectedItem.getSystem()) {
            if (isOk) {
                StatsReporter.report(34);
                return;
            } else {
                StatsReporter.report(31);
                return;
            }
        }
        if (isOk) {
            StatsReporter.report(35);
            return;
        } else {
            StatsReporter.report(32);
            return;
        }
    }

    private void setupList(ArrayList<AppInfo2> items) {
        try {
            // Caps the grid at four columns: 6 apps give 4 columns and 3 apps give 3.
            // GridSpacingDecoration gets the same count, and its offsets cover only columns 0 to
            // 3.
            int spanCount = items.size() > 4 ? 4 : items.size();
            // The adapter is built with the application instance from LauncherApp, not with the
            // fragment's context.
            adapter = new AppListAdapter(LauncherApp.getInstance(), items);
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            recyclerView.addItemDecoration(new GridSpacingDecoration(this, recyclerView, spanCount));
            // Item taps go to ItemLoadCallback, which holds a reference to this fragment.
            adapter.setOnItemClickListener(new ItemLoadCallback(this));
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9662)) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onDestroy() {
        try {
            if (IIllII1Il1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 163735391L)) {
                throw new CharConversionException(StringDecoder.decode(new byte[]{}));
            }
            // The result is delivered on every destroy, including one that follows a Back press or
            // an outside-touch cancel.
            super.onDestroy();
            AppLog.log(tag, StringDecoder.decode(new byte[]{}));
            StatsReporter.report(39);
            // callback comes from setCallback, so that call must have happened first; resultCode
            // is 3 unless something else changed it.
            callback.onResult(resultCode, selectedItem);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        if (l1II1l11Il.I1lIIlIl1l(5958)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        super.onDismiss(dialog);
        // A dismiss is only logged here; the result is sent from onDestroy.
        AppLog.log(tag, StringDecoder.decode(new byte[]{}));
    }

    public void setCallback(ResultCallback2 callback) {
        if (IIlII1IIll.I111lI11lI(StringDecoder.decode(new byte[]{}), 176288820L)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
        // Stores the receiver that onDestroy calls with the final code and app.
        this.callback = callback;
        if (I1I11II1lI.I1lIIlIl1l(7651)) {
            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    // Lets checked exceptions pass through methods that do not declare them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred and its cast is unchecked, so the compiler does not treat this as a
        // checked throw. The RuntimeException return type lets callers write throw
        // sneakyThrow(...) so that the path ends there.
        throw (T) thrown;
    }
}
