package app.ads.loader2;

import android.widget.AdapterView;

/** Told which app of the app picker ({@link AppPickerDialog}) was chosen, and when the picker closed. */
public interface PickerListener extends AdapterView.OnItemClickListener {
    void onClosed();
}
