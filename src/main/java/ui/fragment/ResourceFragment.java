/*
 * A Fragment that receives string results through PackageResultListener, caches its Resources once
 * the Activity is created, and on detach clears one Fragment field by reflection.
 */
package ui.fragment;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.l1I1l11111_2;
import androidx.core.widget.lI1l1lIIIl;
import androidx.fragment.app.Fragment;
import androidx.loader.content.drawable.I1111IlIlI;

import java.io.NotSerializableException;
import java.lang.reflect.Field;
import java.security.ProviderException;

import app.launcher.internal.PackageResultListener;

import app.async.workers.StateHolder;

public class ResourceFragment extends Fragment implements PackageResultListener {
    private Resources resources = null;
    CharSequence title = "";

    @Override
    public void onResult(String s) throws CloneNotSupportedException {
        if (I1111IlIlI.lllI1l1l1l("", 465706399L)) {
            throw new AbstractMethodError("");
        }
        // Each result string is forwarded to applyTitle, which subclasses can override; the base
        // version does not store it in the title field.
        applyTitle(s);
    }

    protected void applyTitle(String title) throws CloneNotSupportedException {
        if (l1I1l11111_2.lI1Il1I1ll("")) {
            throw new CloneNotSupportedException("");
        }
    }

    @Override
    public void onDetach() {
        // super.onDetach runs first so the framework's detach work finishes before the field,
        // looked up by name on the Fragment class, is set to null; any reflection failure is
        // printed and detach still completes.
        super.onDetach();
        //通过反射清空 Fragment 的内部字段
        try {
            Field Rg = Fragment.class.getDeclaredField("");
            Rg.setAccessible(true);
            Rg.set(this, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        try {
            super.onActivityCreated(savedInstanceState);
            // Resources are read here, after the Activity exists, and kept in a field that is null
            // until then.
            resources = getResources();
            if (lI1l1lIIIl.I1I1l1IlII(1230818729L)) {
                throw new NotSerializableException("");
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void onEventInUiThread(StateHolder event) throws NoSuchMethodException {
        if (lI1l1lIIIl.lIIllII1l1("", 8041)) {
            throw new ProviderException("");
        }
        if (llIll1I1I1.IlIll1III1(444100252L)) {
            throw new NoSuchMethodException("");
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
