/*
 * Acts as both the list adapter and the click listener of a dialog that lists widget entries. Each
 * row shows the entry's ResolveInfo icon next to text formatted from its label and the span that
 * AnchorView.computeSpan derives from the widget's minimum size. A click builds a WidgetItemInfo
 * from the chosen entry's provider info, the stored title and the clip data, then passes it to
 * launcherCallback.addPendingWidget. Data-set observers are not kept, so nothing tells the dialog
 * about changes.
 */
package com.king.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.l1I1l11111_2;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.l111IlI11l;

import com.launcher.light.theme3d.R;

import java.io.IOException;
import java.io.UTFDataFormatException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.cert.CertificateNotYetValidException;
import java.util.List;

import util.strings.text.StringDecoder;

public class WidgetPickerAdapter implements DialogInterface.OnClickListener, ListAdapter {
    /**
     * Created lazily from the parent's context on the first getView call, then reused for every
     * row.
     */
    private LayoutInflater inflater;

    /**
     * Rows in display order. getCount, getView, isEmpty and onClick all read it, so it must be set
     * before the adapter is shown.
     */
    private List<WidgetEntry> widgetItems;
    /**
     * clipData, title, flags and extras are carried unchanged into the WidgetItemInfo or the
     * addPendingWidget call made in onClick.
     */
    private ClipData clipData;
    private String title;
    private int flags;
    private int[] extras;
    private LauncherActivity2 launcherCallback;

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        try {
            if (l111IlI11l.l1l11Il1I1(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            }
            if (androidx.arch.core.internal.lI1l1lIlIl.I1I1l1llIl(2974)) {
                throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Observers are neither stored by registerDataSetObserver nor removed here, so change
     * notifications never reach the list.
     */
    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
    }

    @Override
    public int getCount() {
        if (androidx.constraintlayout.widget.lI1l1lIlIl.IIIIIlIllI(4924)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
        int size = widgetItems.size();
        if (III1I1lllI.llIlIIlIII(StringDecoder.decode(new byte[]{}), 161928987L)) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        return size;
    }

    @Override
    public Object getItem(int position) {
        // Always null. Rows and clicks read widgetItems directly instead of going through getItem.
        return null;
    }

    @Override
    public long getItemId(int position) {
        try {
            // Ids equal positions, e.g. row 2 has id 2, which hasStableIds reports as stable.
            long id = position;
            if (l111I11ll1.IlIIllIlIl(2780)) {
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            }
            return id;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean hasStableIds() {
        try {
            if (IIIIlIll1l.lIIllII1l1(9926)) {
                throw new IOException(StringDecoder.decode(new byte[]{}));
            }
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            if (androidx.constraintlayout.widget.l1II111l1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 450230470L)) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
            Context context = parent.getContext();
            PackageManager pm = context.getPackageManager();
            if (inflater == null) {
                inflater = LayoutInflater.from(context);
            }
            // A recycled row is reused as it is, which works because getViewTypeCount reports a
            // single row type; only a missing view is inflated.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.ev, parent, false);
            }
            WidgetEntry entry = widgetItems.get(position);
            ResolveInfo info = entry.resolveInfo;
            AppWidgetProviderInfo appWidgetProviderInfo = entry.widgetInfo;
            // Icon and label both come from the entry's ResolveInfo through the context's
            // PackageManager.
            Drawable icon = info.loadIcon(pm);
            ((ImageView) convertView.findViewById(R.id.ao2)).setImageDrawable(icon);
            CharSequence label = info.loadLabel(pm);
            // computeSpan writes two values into unitSize, which the row text then reads as index
            // 0 and index 1 for its two number arguments.
            int[] unitSize = new int[2];
            AnchorView.computeSpan(
                    appWidgetProviderInfo.minWidth,
                    appWidgetProviderInfo.minHeight,
                    unitSize);
            ((TextView) convertView.findViewById(R.id.ao1)).setText(context.getString(R.string.l7, label, unitSize[0], unitSize[1]));
            if (l1I1l11111_2.l11II1lI1I(StringDecoder.decode(new byte[]{}), 173390588L)) {
                throw new UnknownError(StringDecoder.decode(new byte[]{}));
            }
            return convertView;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int getViewTypeCount() {
        if (l1lIl1IIII.III11I1II1(StringDecoder.decode(new byte[]{}),
                9981)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
        // A single row type, which matches the constant 0 from getItemViewType.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        try {
            if (androidx.arch.core.internal.ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1130)) {
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
            }
            return 0;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean isEnabled(int position) {
        // Every row is clickable, even though areAllItemsEnabled reports false.
        return true;
    }

    @Override
    public boolean areAllItemsEnabled() {
        try {
            if (androidx.loader.content.drawable.lll11IIIlI.IlIIllIlIl(201591118L)) {
                throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
            }
            // Returns false although isEnabled accepts every position, so the list checks
            // isEnabled row by row.
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean isEmpty() {
        // True exactly when widgetItems holds no entries; it throws if the list was never set,
        // just as getCount does.
        return widgetItems.isEmpty();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the clicked row's position and indexes widgetItems directly, so it must be
        // within range. Each click builds a fresh WidgetItemInfo.
        AppWidgetProviderInfo appWidgetProviderInfo = widgetItems.get(which).widgetInfo;
        WidgetItemInfo widgetItemInfo = new WidgetItemInfo(appWidgetProviderInfo, title, clipData);
        // The second argument is a fixed -100L and the next two are null; flags and extras come
        // from the fields.
        launcherCallback.addPendingWidget(widgetItemInfo, -100L, flags, null, null, extras);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erased-cast rethrow: the caught throwable leaves getView and the other wrapped methods
        // unchanged, even when it is a checked exception.
        throw (T) thrown;
    }
}
