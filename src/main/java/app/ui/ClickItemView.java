package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.FileNotFoundException;
import java.security.cert.CertStoreException;

/**
 * A settings row that opens something when tapped; shows its key text at the end of the row.
 */
public class ClickItemView extends TitledItemView implements View.OnClickListener {

    public TextView keyTextView;

    public ClickItemView(Context context, AttributeSet attrs) throws FileNotFoundException, CertStoreException {
        super(context, attrs);
        keyTextView = new TextView(context);
        addView(keyTextView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setOnClickListener(this);
    }

    public void setKeyText(CharSequence text) {
        keyTextView.setText(text);
    }

    @Override
    public void onClick(View v) {
        if (isEnabled() && clickListener != null) {
            clickListener.accept(this);
        }
    }
}
