package app.launcher.news;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * One tool switch of the news overlay's tool row (Wi-Fi scan, flashlight, wallpaper, Bluetooth, brightness, volume,
 * rotation, location), known by its view id. It shows the tool's state as its selected state (its icon and label
 * follow it), asks the {@link ToolViewListener} for that state, and hands taps to it.
 */
public class ToolItemView extends FrameLayout implements View.OnClickListener {
    private ToolViewListener toolListener;

    public ToolItemView(Context context) {
        this(context, null);
    }

    public ToolItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void setToolListener(ToolViewListener listener) {
        this.toolListener = listener;
    }

    /** Shows the tool's current state. */
    public void refreshState() {
        if (toolListener != null) {
            setSelected(toolListener.isToolChecked(this));
        }
    }

    /** The tool was switched: shows its new state. */
    public void notifyToggled() {
        refreshState();
    }

    @Override
    public void onClick(View v) {
        if (toolListener != null) {
            toolListener.onToolItemClick(this, toolListener);
        }
    }
}
