/*
 * Subclasses SparseArray, overriding removeAtRange only to delegate unchanged to the platform.
 */
package app.device.state;

import android.util.SparseArray;

public class RangeRemovableSparseArray<E> extends SparseArray<E> {

    @Override
    public void removeAtRange(int index, int size) {
        super.removeAtRange(index, size);
    }

}
