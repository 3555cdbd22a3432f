/*
 * Passes the context, the ThemeTree items and the click listener to AdListAdapter and supplies
 * only the row layout resource.
 */
package app.ads.loader2;

import android.content.Context;
import android.view.View;

import com.launcher.light.theme3d.R;

import java.util.List;

public class ThemeItemAdapter
extends AdListAdapter {
    public ThemeItemAdapter(Context context, List<ThemeTree> list, View.OnClickListener onClickListener) {
        super(context, list, onClickListener);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.t0;
    }
}
