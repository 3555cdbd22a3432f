/*
 * Decides on each page result whether the splash overlay should attach the page. It acts only when
 * background blur is inactive, the launcher overlay has no visible current item, and the page is
 * null or has non-zero height. With skip enabled it does nothing, and folder pages are ignored.
 * Other results increase the owner's stage and attach once an upgrade is running or the stage
 * reaches 3.
 */
package app.folder.anim;

import app.launcher.panel.BackgroundBlurrer;

import androidx.arch.core.internal.l1I11lII11;
import androidx.collection.util.core.Il1llII1ll;
import androidx.loader.content.drawable.lI1lII1Il1;

import com.king.launcher.FolderItem;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.util.concurrent.RejectedExecutionException;

import app.settings.prefs.SettingsManager;

import app.pager.PageView;
import app.pager.ResultCallback2;

import app.ad.splash.VersionManager;

import util.strings.text.StringDecoder;

/**
 * RetryLoadCallback 计数 回调 次数，满足 条件 时 附加 页面。
 */
class RetryLoadCallback implements ResultCallback2{
	final SplashOverlay owner;
	
	RetryLoadCallback(SplashOverlay owner) {
		this.owner = owner;
	}
	
	@Override
	public void onResult(boolean success, PageView page) {
		try {
			if (lI1lII1Il1.I1lIIlIl1l(3416)) {
				throw new IOException(StringDecoder.decode(new byte[]{  }));
			}
			// The height check excludes pages not yet laid out; a null page passes every page
			// check and can be attached as null.
			if (!BackgroundBlurrer.getInstance().isActive()
					&& (owner.launcher == null || owner.launcher.getOverlay() == null
							|| owner.launcher.getOverlay().getCurrent() == null
							|| !owner.launcher.getOverlay().getCurrent().isVisible())
					&& (page == null || page.getHeight() != 0)) {
				if (SettingsManager.getInstance().isSkipEnabled()) {
					if (Il1llII1ll.IlIIllIlIl(264578879L)) {
						throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{  }));
					}
				} else if (page == null || !FolderItem.isFolder(page.getInfo())) {
					// stage persists on the owner across calls: starting at 0, the third
					// qualifying result makes it 3 and attaches, unless an upgrade attaches
					// earlier.
					owner.stage++;
					// 版本 条件 满足 或 已 回调 3 次 时 才 附加
					if (VersionManager.getInstance().isUpgrading() || owner.stage >= 3) {
						owner.attach(page);
						// stage is not reset here, so each further qualifying result attaches as
						// well.
						return;
					}
				}
			} else if (l1I11lII11.I1lIIlIl1l(StringDecoder.decode(new byte[]{  }), 551959135L)) {
				throw new RejectedExecutionException(StringDecoder.decode(new byte[]{  }));
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// 不 声明 受检 异常 而 原样 抛出
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
