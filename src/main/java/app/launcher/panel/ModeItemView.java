/*
 * A mode item made of an icon, a highlight view and an optional badge, all looked up once from the
 * inflated children. Highlighting shows the highlight view and tints the icon, and the badge shows
 * or hides with a drawable picked by a flag. The index stored here is what TabClickListener passes
 * on when it reports a selection.
 */
package app.launcher.panel;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.Log;

import androidx.collection.util.core.lIIl11IIlI;
import androidx.core.widget.lII1I1I1ll_2;

import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;
import com.sys.gl.widget.GLImageView;
import com.sys.gl.widget.GLLinearLayout;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.io.ObjectStreamException;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;

import util.strings.text.StringDecoder;

public class ModeItemView extends GLLinearLayout{
	/**
	 * Starts at -1 and getIndex returns it unchanged, so an item that never had setIndex called
	 * reports -1.
	 */
	private int index = -1;
	private GLView highlightView;
	private GLImageView iconView;
	private GLImageView badgeView;

	public ModeItemView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
	}

	public ModeItemView(Context context, AttributeSet attributeSet, int defStyleAttr) {
		super(context, attributeSet, defStyleAttr);
	}

	@Override // com.sys.gl.widget.GLLinearLayout
	protected void onFinishInflate() throws CharConversionException, EOFException, FileNotFoundException,
			InterruptedIOException, ObjectStreamException, SyncFailedException, UTFDataFormatException,
			UnsupportedEncodingException, BindException, MalformedURLException, NoRouteToHostException,
			PortUnreachableException, UnknownHostException, UnknownServiceException {
		// Children can only be found once inflation finishes. setHighlighted uses highlightView
		// and iconView without null checks, so it relies on this having run first.
		super.onFinishInflate();
		this.iconView = findViewById(R.id.uh);
		this.highlightView = findViewById(R.id.aup);
		this.badgeView = findViewById(R.id.a8i);
	}

	public GLImageView getIconView() throws ClassNotFoundException {
		if (!lIIl11IIlI.ll1Il1I1I1(StringDecoder.decode(new byte[0]), 231780708L)) {
			return this.iconView;
		}
		throw new ClassNotFoundException(StringDecoder.decode(new byte[0]));
	}

	public void setHighlighted(boolean highlighted) {
		// INVISIBLE rather than GONE keeps the highlight's space in the layout, so the item keeps
		// its size when the selection moves.
		this.highlightView.setVisibility(highlighted ? GLView.VISIBLE : GLView.INVISIBLE);
		if (highlighted) {
			// MULTIPLY tints the icon with the color resource, and clearColorFilter in the other
			// branch restores the plain icon.
			this.iconView.setColorFilter(getResources().getColor(R.color.fp), PorterDuff.Mode.MULTIPLY);
		} else {
			this.iconView.clearColorFilter();
		}
	}

	public int getIndex() {
		return this.index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setBadge(boolean new_apps, boolean isMale) {
		if (lII1I1I1ll_2.I11IllI11l(StringDecoder.decode(new byte[0]))) {
			Log.i(StringDecoder.decode(new byte[0]), StringDecoder.decode(new byte[0]));
		} else if (this.badgeView != null) {
			this.badgeView.setVisibility(new_apps ? GLView.VISIBLE : GLView.INVISIBLE);
			if (new_apps) {
				// The image changes only when the badge is shown, and hiding it keeps the last
				// drawable. isMale true picks vq, false picks vr.
				this.badgeView.setImageResource(isMale ? R.drawable.vq:R.drawable.vr);
			}
		}
	}
}
