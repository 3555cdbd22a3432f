package app.support.util;

import android.view.View;

/**
 * Told when a view has been clicked the wanted number of times in a row.
 */
public interface ClickCallback {

    void onClick(View view);
}
