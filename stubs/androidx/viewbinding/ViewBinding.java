/*
 * Stand-in for androidx.databinding:viewbinding (androidx.viewbinding.ViewBinding), which the registry does not serve.
 * Same API as the library.
 */
package androidx.viewbinding;

import android.view.View;

/** A type which binds the views in a layout XML to fields. */
public interface ViewBinding {
    /** The outermost view in the associated layout file. */
    View getRoot();
}
