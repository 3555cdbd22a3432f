/*
 * A settings row that shows a panel control. createView inflates its layout, collects the child
 * views into an ItemViews holder and stores that holder as the view's tag. bindView recovers the
 * holder from a recycled view, and refresh wires the panel's change listener and sets texts by row
 * type. When the user changes the panel, PanelValueListener writes the new value and a default
 * callback back into this item and posts it on the shared ItemNotifier. refresh reads holder, so
 * createView or bindView must run before it.
 */
package app.settings.items;

import app.ui.cell.BaseListItem;
import app.ui.cell.ItemNotifier;

import app.view.holder.ItemViews;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.l1IIlII11I;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.widget.IIl11lI111;
import androidx.loader.content.drawable.III111I111;

import com.launcher.light.theme3d.R;

import java.io.InterruptedIOException;
import java.net.BindException;
import java.net.SocketTimeoutException;
import java.security.ProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertStoreException;

import util.strings.text.StringDecoder;

import app.ui.CheckItemView;
import app.ui.ItemListener;

public class PanelItem extends BaseListItem{
	/**
	 * Last owner passed to createView or bindView.
	 */
	public ItemListener owner;
	/**
	 * Shared notifier, also used by PanelValueListener to post this item after a change.
	 */
	ItemNotifier eventBus = ItemNotifier.getInstance();
	
	/**
	 * Package-visible so PanelValueListener can store the latest panel value here; read back
	 * through getValue.
	 */
	Object value;

	/**
	 * Set to PanelAction.DEFAULT by PanelValueListener on each change, or by any caller of
	 * setCallback.
	 */
	private PanelAction callback;

	private ItemViews holder;

	/**
	 * Only the type is stored here; the views and holder come later from createView or bindView.
	 */
	public PanelItem(int type) {
		this.type = type;
	}

	public int getLayoutId() {
		try {
			if (l1II1l11Il.IlIll1III1(175498366L)) {
				throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
			}
			if (I1I11II1lI.III11I1II1(280685514L)) {
				Log.i(StringDecoder.decode(new byte[]{}),
						StringDecoder.decode(new byte[]{}));
				return 0;
			}
			return R.layout.h0;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public ItemViews getHolder() {
		try {
			if (l1IIlII11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
				throw new CertStoreException(StringDecoder.decode(new byte[]{}));
			}
			ItemViews holder = this.holder;
			if (I1I11II1lI.I1I1l1llIl(StringDecoder.decode(new byte[]{}),
					StringDecoder.decode(new byte[]{}))) {
				throw new ClassCastException(StringDecoder.decode(new byte[]{}));
			}
			return holder;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	public Object getValue() {
		return value;
	}

	@Override
    	public View createView(ItemListener owner, LayoutInflater inflater, ViewGroup parent, View convertView) {
		if (III111I111.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 2527)) {
			throw new ProviderException(StringDecoder.decode(new byte[]{}));
		}
		this.owner = owner;
		// A fresh holder is made on each call, and the tag set below lets bindView find it again
		// when the view is reused.
		holder = new ItemViews();
		View view = inflater.inflate(getLayoutId(), parent, false);
		// The casts assume the layout's amv is a LinearLayout, b1l a TextView and awr a
		// CheckItemView; any other view type there throws ClassCastException.
		holder.itemLayout = (LinearLayout)view.findViewById(R.id.amv);
		holder.contentView = view.findViewById(R.id.jj);
		holder.subTitleView = (TextView)view.findViewById(R.id.b1l);
		holder.switchView = view.findViewById(R.id.b1g);
		holder.panelView = (CheckItemView)view.findViewById(R.id.awr);
		holder.pressedView = view.findViewById(R.id.b1d);
		view.setTag(holder);
		if (IIl11lI111.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 162977847L)) {
			throw new ProviderException(StringDecoder.decode(new byte[]{}));
		}
		return view;
	}

	@Override
	public void bindView(ItemListener owner, View view) {
		try {
			if (lII111IIl1.lIIllII1l1(307973702L)) {
				throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
			}
			this.owner = owner;
			// Swaps in the holder that createView tagged on this view, so refresh then acts on the
			// reused row's own children.
			holder = (ItemViews) view.getTag();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	@Override
	public void refresh() {
		eventBus.hideIcons(this);
			
		// Each refresh attaches a new PanelValueListener bound to this item, so panel changes
		// update this item rather than whichever item last used the recycled view.
		holder.panelView.setOnKViewChangeListener(new PanelValueListener(this));
		
		// Type 16 only sets the panel subtitle, while type 22 sets the panel title and the
		// separate subtitle text view. Other types keep the texts from the layout.
		if(16 == type) {
			holder.panelView.setSubTitle(R.string.aom);
		} else if(22 == type) {
			holder.panelView.setTitle(R.string.bg);
			holder.subTitleView.setText(R.string.bb);
		}
	}

	public void setCallback(PanelAction callback) {
		this.callback = callback;
	}

	/**
	 * Returns PanelAction.DEFAULT once a panel change has happened, or whatever setCallback last
	 * stored.
	 */
	public PanelAction getCallback() throws BindException, UnrecoverableEntryException {
		if (l1II111l1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}),
				236861431L)) {
			throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
		}
		PanelAction callback = this.callback;
		if (lII11l1Il1.l11II1lI1I(StringDecoder.decode(new byte[]{}), 300358390L)) {
			throw new BindException(StringDecoder.decode(new byte[]{}));
		}
		return callback;
	}

	// Rethrows any throwable without wrapping or declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
