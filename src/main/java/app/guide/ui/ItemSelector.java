/*
 * Contract for a view that turns a touched view into FlyingIconView copies and later applies or
 * cancels that selection, with confirmed choosing which.
 */
package app.guide.ui;

import android.view.View;

import java.io.NotSerializableException;
import java.security.GeneralSecurityException;
import java.util.List;
import java.util.concurrent.BrokenBarrierException;

interface ItemSelector {

    List<FlyingIconView> findItemsFor(View touchedView);

    void applySelection(DockLayoutState state, boolean confirmed) throws NotSerializableException, GeneralSecurityException, BrokenBarrierException;

}
