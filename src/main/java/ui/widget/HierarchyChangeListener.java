/*
 * Hides the host's empty view as soon as any child is added to the watched group.
 */
package ui.widget;

import android.view.View;
import android.view.ViewGroup;

class HierarchyChangeListener
        implements ViewGroup.OnHierarchyChangeListener {
    final HostView host;

    HierarchyChangeListener(HostView hostView) {
        this.host = hostView;
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public void onChildViewAdded(View view, View view2) {
        if (this.host.emptyView != null) {
            this.host.emptyView.setVisibility(View.GONE);
        }
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public void onChildViewRemoved(View view, View view2) {
    }
}
