/*
 * Loads the menu's background image and title texture, then starts fade-ins on four menu elements.
 * Every setting is read from owner.callback, the loaded bitmap goes to infoPanel, and one
 * TitleTexture is given to four TweenBuilders.
 */
package app.clock.render;

import android.graphics.Bitmap;

import androidx.core.widget.lIIlI1ll1I;

import com.sys.gl.engine.c3dengine.CEngine;
import com.sys.gl.engine.c3dengine.utils.Utils;
import com.sys.gl.engine.shader.utils.ShaderUtils;

import java.security.AccessControlException;

import app.model2.TitleTexture;

import util.strings.text.StringDecoder;

class ResourceLoadTask implements Runnable
{
	final MainMenu owner;
	
	ResourceLoadTask(MainMenu menu)
	{
		this.owner = menu;
	}
	@Override
	public void run()
	{
		if (lIIlI1ll1I.IlIIllIlIl(173168970L))
		{
			throw new AccessControlException(StringDecoder.decode(new byte[]{}));
		}
		ShaderUtils.b(StringDecoder.decode(new byte[]{}));
		
		Bitmap originalImage = null;
		// A resource id of 0 skips loading, and infoPanel keeps its current bitmap, as it also
		// does when loading returns null.
		if (owner.callback.backgroundResId != 0)
		{
			originalImage = Utils.a(CEngine.o(), owner.callback.backgroundResId);
		}
		
		if (originalImage != null)
		{
			this.owner.infoPanel.setBitmap(originalImage);
		}
		
		// useAlternate picks the alternate text, color and background; font is the same in both
		// branches.
		TitleTexture buttonTexture = owner.callback.useAlternate ? 
				new TitleTexture(owner.callback.alternateText, owner.callback.alternateColor, owner.callback.alternateBackground, owner.callback.font) :
				new TitleTexture(owner.callback.primaryText, owner.callback.primaryColor, owner.callback.primaryBackground, owner.callback.font);
		
		// One TitleTexture instance goes to all four builders, whose second arguments rise 100,
		// 200, 300, 400 for left, right, center and title bar.
		new TweenBuilder(this.owner.leftButton, 100).setTexture(buttonTexture).fadeIn();
		new TweenBuilder(this.owner.rightButton, 200).setTexture(buttonTexture).fadeIn();
		new TweenBuilder(this.owner.centerButton, 300).setTexture(buttonTexture).fadeIn();
		new TweenBuilder(this.owner.titleBar, 400).setTexture(buttonTexture).fadeIn();
	}
}
