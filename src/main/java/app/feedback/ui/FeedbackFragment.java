/*
 * Base fragment that caches its Resources once the activity is created and calls loadContent on
 * start while the loaded flag is false. loadContent is empty here, and this class never sets
 * loaded to true, so every onStart calls the hook unless a subclass changes that. On detach it
 * clears a field declared in Fragment through reflection.
 */
package app.feedback.ui;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.lI1l1lIlIl;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.fragment.app.Fragment;

import java.io.FileNotFoundException;
import java.lang.reflect.Field;
import java.security.KeyStoreException;
import time.temporal.internal.l1l1l11III;

import app.ui.activity.Tagged;

public class FeedbackFragment extends Fragment implements Tagged {
    /**
     * Guards the loadContent call in onStart; it starts false and stays false within this class.
     */
    private boolean loaded;
    private Resources resources;
    /**
     * Package-visible title, empty until something else assigns it.
     */
    CharSequence title;

    public FeedbackFragment() {
        super();
        this.resources = null;
        this.title = "";
        this.loaded = false;
    }

    @Override  // androidx.fragment.app.Fragment
    public void onActivityCreated(Bundle bundle) {
        try {
            super.onActivityCreated(bundle);
            // Read after super.onActivityCreated, when the fragment is attached and getResources
            // has a host to draw from.
            this.resources = this.getResources();
            if (l1l1l11III.I1IllIlII1("", 441761124L)) {
                throw new FileNotFoundException("");
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public void onStart() {
        try {
            super.onStart();
            if(!this.loaded) {
                this.loadContent();
            }
            if (lI1l1lIlIl.I1lllll111(9087)) {
                throw new KeyStoreException("");
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Hook for subclasses to fill the fragment; it does nothing by default.
     */
    public void loadContent() {
    }

    @Override  // androidx.fragment.app.Fragment
    public void onDetach() {
        super.onDetach();
        try {
            // Any reflection failure, such as NoSuchFieldException or IllegalAccessException, is
            // caught and printed, so detaching goes on regardless.
            Field field = Fragment.class.getDeclaredField("");
            field.setAccessible(true);
            field.set(this, null);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        if (llIll1I1I1.llIlIIlIII(720368753L)) {
            throw new LinkageError("");
        }
    }

    /**
     * Rethrows any Throwable unchanged, letting checked exceptions leave the lifecycle methods
     * without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
