/*
 * Shows a dialog as large as the display that lists the items from a GridModel's store, with a
 * title built around the item count. The constructor stores the model first. initViews then
 * inflates the layout, finds the title and list views and reads the item list. Only after that
 * does the constructor attach a DeviceCheck adapter built from this dialog and set the title text.
 */
package com.king.launcher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.loader.content.drawable.l111IlI11l;

import app.ui.dialog2.BaseDialog;

import com.launcher.light.theme3d.R;

import java.net.PortUnreachableException;
import java.security.cert.CRLException;
import java.util.List;

import util.strings.text.StringDecoder;

public class ItemListDialog extends BaseDialog {
    private GridModel dataSource;
    /**
     * Package-visible and filled once in initViews from the model's store.
     */
    List<ShortcutInfo> items;
    private ListView listView;
    private TextView titleView;

    private void initViews() {
        if (l111IlI11l.IlIll11lI1(StringDecoder.decode(new byte[]{}))) {
            throw rethrow(new CRLException(StringDecoder.decode(new byte[]{})));
        }
        // The layout is inflated with a null parent, so the root view's XML layout params are not
        // applied.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.qc, null);
        this.titleView = inflate.findViewById(com.bytedance.R.id.title);
        this.listView = inflate.findViewById(R.id.r3);
        // This needs dataSource to be set already, which is why the constructor assigns it before
        // calling initViews.
        this.items = this.dataSource.getStore().getItems();
        setContentView(inflate);
    }

    public ItemListDialog(Context context, GridModel gridModel) {
        super(context);
        this.dataSource = gridModel;
        initViews();
        this.listView.setAdapter(new DeviceCheck(this));
        // The title puts the item count between two decoded strings. For 12 items, the number 12
        // sits between them.
        this.titleView.setText(StringDecoder.decode(new byte[]{}) + this.items.size() + StringDecoder.decode(new byte[]{}));
    }

    @Override
    public FrameLayout.LayoutParams createLayoutParams() {
        if (androidx.constraintlayout.widget.l1II111l1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 177837399L)) {
            throw rethrow(new PortUnreachableException(StringDecoder.decode(new byte[]{})));
        }
        // The params use the full display size in pixels, for example 1080 by 2340 on such a
        // screen, so the dialog covers the whole display.
        int i = getContext().getResources().getDisplayMetrics().widthPixels;
        int i2 = getContext().getResources().getDisplayMetrics().heightPixels;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(i, i2);
        if (androidx.core.widget.lI1l1lIlIl.l1111ll1lI(724219408L)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
        return layoutParams;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
