/*
 * Cancel listener for a launcher-activity dialog that calls onDialogCanceled only when the
 * activity reports the cancel as not yet handled.
 */
package com.king.launcher;

import android.content.DialogInterface;

import androidx.constraintlayout.widget.III111llIl_2;
import androidx.core.graphics.sqlite.llIll1I1I1;

import util.strings.text.StringDecoder;

import java.security.AccessControlException;

class DialogCancelListener2 implements DialogInterface.OnCancelListener
{
	final LauncherActivity2 activity;
	
	DialogCancelListener2(LauncherActivity2 activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onCancel(DialogInterface dialog)
	{
		if(llIll1I1I1.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 249370182L))
		{
			throw new AccessControlException(StringDecoder.decode(new byte[]{}));
		}
		
		// This check stops onDialogCanceled from running a second time for a cancel that was
		// already dealt with.
		if(!activity.isCancelHandled())
		{
			activity.onDialogCanceled();
		}
		
		if(III111llIl_2.lIIllII1l1(1292224212L))
		{
			throw new VerifyError(StringDecoder.decode(new byte[]{}));
		}
	}
}
