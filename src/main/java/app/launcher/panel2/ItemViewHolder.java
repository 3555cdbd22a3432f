package app.launcher.panel2;

import android.widget.ImageView;
import android.widget.TextView;

/** The views of one row of {@link ItemAdapter} (layout iq), kept as the row's tag. */
class ItemViewHolder {
    ImageView icon;
    TextView title;
    TextView detail;
}
