/*
 * Builds custom views for the tabs of a Material TabLayout from a ListItem list and styles each
 * tab as selected or not. setupTabs first gives each existing tab an inflated view showing the
 * item's title and a hidden indicator. Each view's container is tagged with the tab index.
 * setupTabs then registers a TabSelectionListener built with this styler and the context.
 * applyTabStyle is package-visible so that code in this package can restyle a tab. It sets the
 * label colour from a colour string. The bold or normal typeface, one of two dimension resources
 * for text size, and whether the indicator shows all follow the selected flag.
 */
package app.ads.loader2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.IIl11lI111;

import com.google.android.material.tabs.TabLayout;
import com.launcher.light.theme3d.R;

import java.util.ArrayList;

import util.strings.text.StringDecoder;

import app.data.items.ListItem;

public class TabStyler {

    public void setupTabs(Context ctx, TabLayout tabs, ArrayList<ListItem> list) {
        // Only tabs already added to the layout when this runs get custom views.
        styleTabs(ctx, tabs, list);
        tabs.addOnTabSelectedListener(new TabSelectionListener(this, ctx));
    }

    private void styleTabs(Context ctx, TabLayout tabs, ArrayList<ListItem> list) {
        int count = tabs.getTabCount();
        // Items are read by tab index, so the list needs at least as many entries as there are
        // tabs, or list.get throws.
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            if (tab != null) {
                View tabView = createTabView(ctx, i, list);
                tab.setCustomView(tabView);
                if (tab.getCustomView() != null) {
                    // the container of the custom view carries the tab position
                    View parent = (View) tab.getCustomView().getParent();
                    parent.setTag(i);
                }
            }
            // Each tab is styled at once with one of two decoded colour strings, chosen by its
            // current selection state.
            if (tab.isSelected()) {
                applyTabStyle(ctx, tab, StringDecoder.decode(new byte[]{}), true);
            } else {
                applyTabStyle(ctx, tab, StringDecoder.decode(new byte[]{}), false);
            }
        }
    }

    private View createTabView(Context ctx, int index, ArrayList<ListItem> list) {
        LayoutInflater inflater = LayoutInflater.from(ctx);
        // Inflated with a null parent, so the root view gets no layout params from a parent until
        // setCustomView attaches it.
        View view = inflater.inflate(R.layout.u8, null);
        TextView label = view.findViewById(R.id.b95);
        label.setText(list.get(index).title);
        View indicator = view.findViewById(R.id.bd9);
        // INVISIBLE rather than GONE keeps the indicator's space, so the label does not move when
        // the tab is selected later.
        indicator.setVisibility(View.INVISIBLE);
        return view;
    }

    final void applyTabStyle(Context ctx, TabLayout.Tab tab, String color, boolean selected) {
        // A null or empty colour leaves the tab unchanged.
        if (TextUtils.isEmpty(color)) {
            if (IIl11lI111.ll1lll1IIl(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        if (tab == null || tab.getCustomView() == null) {
            return;
        }
        View view = tab.getCustomView();
        if (view == null) {
            return;
        }
        TextView label = view.findViewById(R.id.b95);
        View indicator = view.findViewById(R.id.bd9);
        try {
            // A string parseColor cannot read, such as "blue-ish", throws before anything is
            // changed, and the empty catch leaves the tab as it was.
            int parsed = Color.parseColor(color);
            label.setTextColor(parsed);
            if (selected) {
                label.setTypeface(label.getTypeface(), Typeface.BOLD);
                // getDimension already returns pixels for the current display. Passing that value
                // in the default SP unit would scale it a second time.
                float size = ctx.getResources().getDimension(R.dimen.a88);
                // size is given in pixels
                label.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                indicator.setVisibility(View.VISIBLE);
            } else {
                label.setTypeface(label.getTypeface(), Typeface.NORMAL);
                float size = ctx.getResources().getDimension(R.dimen.a87);
                label.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                indicator.setVisibility(View.INVISIBLE);
            }
        } catch (Exception ignored) {
        }
    }

    public TabStyler() {
    }

}
