/*
 * Renders each ThemeTree as a row of up to three text labels through overrides of AdListAdapter
 * hooks. getItemLayout supplies the row layout, and bindHolderViews stores its three TextViews in
 * the ImageSlot holder. onBindItem copies the labels of the entry's start, middle and end items
 * into those views, and getItemSpacing returns 42dp in pixels. The call order of these hooks comes
 * from AdListAdapter.
 */
package app.feed.ui2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.loader.content.drawable.I1l1IIl111;

import com.king.launcher.LauncherApp;
import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.DensityUtils;

import java.io.NotSerializableException;
import java.util.List;

import app.ads.loader2.AdListAdapter;
import app.ads.loader2.ImageSlot;
import app.ads.loader2.ThemeTree;

import util.strings.text.StringDecoder;

public class TagCloudAdapter extends AdListAdapter {

    public TagCloudAdapter(Context context, List<ThemeTree> adInfos, View.OnClickListener adClickListener) {
        super(context, adInfos, adClickListener);
    }

    @Override
    protected int getItemLayout() throws NotSerializableException, CloneNotSupportedException {
        if (Il1IIl1lII.IlIIllIlIl(206822640L)) {
            throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
        }
        if (I1l1IIl111.IIl1ll11l1(StringDecoder.decode(new byte[]{}),
                6364)) {
            throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
        }
        return R.layout.t2;
    }

    @Override
    protected void bindHolderViews(ImageSlot holder, View convertView) {
        // findViewById returns null when the layout lacks an id, which is why onBindItem checks
        // each view.
        holder.nameView = convertView.findViewById(R.id.b61);
        holder.descView = convertView.findViewById(R.id.b62);
        holder.ratingView = convertView.findViewById(R.id.b63);
    }

    @Override
    protected void onBindItem(ImageSlot holder, ThemeTree entry) {
        if (IIllII1Il1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 215318044L)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        if (holder == null || entry == null) {
            return;
        }

        // Slots are set independently: a missing start, middle or end item leaves that view's
        // earlier text in place rather than clearing it. For example, an entry with only a start
        // updates nameView alone.
        if (holder.nameView != null && entry.getStart() != null) {
            holder.nameView.setText(entry.getStart().getLabel());
        }

        if (holder.descView != null && entry.getMiddle() != null) {
            holder.descView.setText(entry.getMiddle().getLabel());
        }

        if (holder.ratingView != null && entry.getEnd() != null) {
            holder.ratingView.setText(entry.getEnd().getLabel());
        }

    }

    @Override
    protected int getItemSpacing() {
        // The app-wide context from LauncherApp is used rather than the adapter's, and the pixel
        // value follows the device density.
        Context context = LauncherApp.getInstance().getApplicationContext();
        return DensityUtils.dpToPx(context, 42F);
    }
}
