/*
 * Forwards list item clicks to the host, passing only the clicked position; the view and row id
 * are not used.
 */
package app.notification.panel;

import android.view.View;
import android.widget.AdapterView;

final class ListItemClickListener implements AdapterView.OnItemClickListener {

    final ListHeaderHost owner;

    ListItemClickListener(ListHeaderHost host) {
        owner = host;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        ListHeaderHost.handleItemClick(owner, position);
    }
}
