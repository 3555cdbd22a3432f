/*
 * Abstract base for desktop widget items that the launcher draws itself, built on ShortcutItem.
 * Subclasses supply the view, key, span, icon and update and refresh logic, and the lifecycle and
 * input hooks do nothing unless overridden. The static factory fromUri turns a stored key string
 * into one of three concrete widget types. It gives that widget a fixed kind and a label from
 * resources, or returns null when the key matches none of them.
 */
package com.king.launcher.customitem;

import app.log2.DebugLog;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.constraintlayout.widget.l1II111l1I;

import com.king.launcher.IconCache;
import com.king.launcher.ShortcutItem;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;

import java.io.EOFException;
import java.io.InvalidClassException;
import java.io.SyncFailedException;
import java.net.URISyntaxException;
import java.net.UnknownServiceException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;

import util.strings.text.StringDecoder;

public abstract class CustomAppWidgetInfo extends ShortcutItem
{
	/** Size limits in cells while the user resizes the widget (its size is scaleX x scaleY); -1: no upper limit. */
	public int minScaleX = 1;
	public int minScaleY = 1;
	public int maxScaleX = -1;
	public int maxScaleY = -1;
	/** Which of its layouts the widget draws. */
	public int layoutType;

	/**
	 * Package-private, so only classes in this package can extend it; fromUri builds each widget
	 * with screen 0 and a null component.
	 */
	CustomAppWidgetInfo(int screen, ComponentName cn)
	{
		super(screen, cn);
	}

	public abstract GLView createView(Context context, IconCache menu);
	public abstract void update() throws CertPathValidatorException;

	public abstract void onAttached(Context context) throws UnrecoverableEntryException;
	public abstract void onDestroy();

	/** Lifecycle hooks of a widget item on the desktop: bound, shown, hidden, taken off, deleted, released. */
	public void onBind() {}
	public void onShow() {}
	public void onHide() throws NoSuchFieldException, NoSuchAlgorithmException, CertificateExpiredException {}
	public void onRemoved() {}
	public void onDelete() {}
	public void release() {}

	public abstract String getKey() throws EOFException, SyncFailedException;

	public void onResume() {}
	public void onStop() throws NoSuchFieldException, NoSuchAlgorithmException, CertificateExpiredException {}

	/**
	 * Called with the new size in cells; subclasses that lay out by size override it, and the
	 * default ignores it.
	 */
	public void onResize(int cellX, int cellY) throws InvalidClassException, SyncFailedException, CertificateNotYetValidException {}
	
	public void onClick(){}

	public void onPause(){}

	public void validate(){
		if(Il1IIl1lII.lIIllII1l1(9745)){
			throw sneakyThrow(new UnknownServiceException(StringDecoder.decode(new byte[]{})));
		}
	}

	public void validate2(){
		if(l1II111l1I.lIIllII1l1(1415837300L)){
			throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
		}
	}

	public abstract int getSpan();

	public abstract void refresh();

	public abstract Bitmap getIcon();

	/**
	 * Returns null when the key matches no known widget, so callers must check the result.
	 */
	public static CustomAppWidgetInfo fromUri(Context context, String skeyName, IconCache menu)
	{
		String label = null;
		CustomAppWidgetInfo widget = null;
		Intent intentDummy = null;
		try {
			// Parsing with flags 0; on failure the error is printed, intentDummy stays null and
			// the raw string is used as the key.
			intentDummy = Intent.parseUri(skeyName, 0);
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
		// An extra found in the parsed intent replaces the key; a string that is not an intent
		// URI, or has no such extra, is compared as given.
		String tempLabel = intentDummy != null ? intentDummy.getStringExtra(StringDecoder.decode(new byte[]{})) : null;
		if (tempLabel != null)
			skeyName = tempLabel;
		DebugLog.logInfo(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + skeyName);

		// These are separate ifs rather than else-ifs, so if two uri constants were equal the
		// later match would replace the earlier widget and label.
		if (skeyName.equals(AlertClockAppWidget.uri))
		{
			widget = new AlertClockAppWidget(0, null);
			// Each of the three branches sets the same kind value, 102.
			widget.kind = 102;
			label = context.getString(R.string.b22);
		}
		if (skeyName.equals(Clock3DAppWidget.uri))
		{
			widget = new Clock3DAppWidget(0, null);
			widget.kind = 102;
			label = context.getString(R.string.b1y);
		}
		if (skeyName.equals(RecentAppWidget.uri))
		{
			widget = new RecentAppWidget(0, null);
			widget.kind = 102;
			label = context.getString(R.string.cg);
		}

        // The label is only set when a widget was built, so the resource label overrides whatever
        // the constructor left.
        if (widget != null && label != null)
            widget.label = label;
		return widget;
	}

	// Throws a checked exception without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
