/*
 * Forwards row clicks from an AdapterView to an ItemSelectionListener, passing only the clicked
 * position; the stored activity is not used on the click path.
 */
package app.cache4;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.collection.util.core.l1II1l11Il;
import androidx.constraintlayout.widget.lII111IIl1;

import util.strings.text.StringDecoder;

class LeakItemClickListener implements AdapterView.OnItemClickListener
{
    final ItemSelectionListener listener;
    final LeakDisplayActivity activity;

    LeakItemClickListener(LeakDisplayActivity activity, ItemSelectionListener onItemSelectionListener) {
        this.activity = activity;
        this.listener = onItemSelectionListener;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (lII111IIl1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 6682)) throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        // view and id are ignored, so the listener gets the same zero-based position the adapter
        // used when it built the row.
        listener.onItemSelected(position);
        if (l1II1l11Il.IlIll11lI1(182461577L)) Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
    }
}
