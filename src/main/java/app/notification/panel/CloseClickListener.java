/*
 * Click handler that ignores the clicked view and simply calls close on its host.
 */
package app.notification.panel;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final ListHeaderHost owner;

    CloseClickListener(ListHeaderHost host) {
        owner = host;
    }

    @Override
    public void onClick(View view) {
        owner.close();
    }
}
