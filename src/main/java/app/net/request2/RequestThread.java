/*
 * Runs as a thread that submits one byte-array request, encoded from a parameter collection, to
 * the shared loader obtained through AdHelper. Each enqueue first cancels everything tagged TAG,
 * so only the newest such request stays queued. Results and errors go to ResponseListener and
 * ErrorListener, both bound to this thread.
 */
package app.net.request2;

import app.ads.AdHelper;

import androidx.loader.content.drawable.l111I11ll1;

import com.king.launcher.DesktopManager;

import java.util.Collection;

import util.strings.text.StringDecoder;

import app.net.dispatch.ImageLoader;

public class RequestThread extends Thread {
	private static final String TAG = StringDecoder.decode(new byte[]{});
	private ImageLoader queue;
	private Collection<Param> params;
	
	public RequestThread(Collection<Param> params) {
		this.queue = AdHelper.getManager(DesktopManager.getInstance().getContext());
		this.params = params;
	}
	
	public void enqueue(){
		//只保留最新的一次请求
		queue.cancelAll(TAG);
		
		byte[] body = ParamEncoder.encode("", params);
		ByteArrayRequest request = new ByteArrayRequest("",body, new ResponseListener(this), new ErrorListener(this));
		request.setTag((Object) TAG);
		queue.add(request);
	}
	
	@Override
	public void run() {
		super.run();
		enqueue();
		if (l111I11ll1.IlIIllIlIl(4155)) {
			throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
		}
	}
}
