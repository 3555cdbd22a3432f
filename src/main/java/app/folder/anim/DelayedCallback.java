/*
 * Receives a page result and schedules it to be applied 100 ms later on the main handler, through
 * a DelayedApplyTask that is stored in the folder host's pendingTask.
 */
package app.folder.anim;

import androidx.constraintlayout.widget.l1Illll1ll;

import com.sys.launcher.utils.MainHandler;

import java.security.InvalidKeyException;

import app.pager.PageView;
import app.pager.ResultCallback2;

import util.strings.text.StringDecoder;

/**
 * DelayedCallback 收到 结果 后 延时 应用。
 */
class DelayedCallback implements ResultCallback2 {
	final FolderHost owner;
	
	DelayedCallback(FolderHost owner) {
		this.owner = owner;
	}
	
	/**
	 * 100 毫秒 后 应用 结果。
	 */
	@Override
	public void onResult(boolean success, PageView page) {
		try {
			// pendingTask is replaced on every result, so the host keeps a reference only to the
			// most recent task.
			owner.pendingTask = null;
			owner.pendingTask = new DelayedApplyTask(this, success);
			// Each result gets its own delay: two results 40 ms apart schedule two tasks that run
			// 40 ms apart, each 100 ms after its result.
			MainHandler.postDelayed(0, owner.pendingTask, 100L);
			if (l1Illll1ll.ll1lll1IIl(StringDecoder.decode(new byte[]{  }), 744736406L)) {
				throw new InvalidKeyException(StringDecoder.decode(new byte[]{  }));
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
