package app.cache6;

import ads.nativecore.AppContextHolder;

import android.os.Handler;
import android.os.Message;

import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.core.widget.lIIlI1ll1I;

import java.net.UnknownHostException;
import java.security.cert.CertificateNotYetValidException;
import time.temporal.internal.I11I1ll1l1;
import java.util.concurrent.ConcurrentHashMap;

import util.strings.text.StringDecoder;

/*
	Queued messages are keyed by a sequence number; the pending map links each key
	back to the original "what" value and the callback that receives the result.
*/

public class MessageDispatcher {

	private static final String TAG = StringDecoder.decode(new byte[]{});

	private static MessageDispatcher instance = null;

	public static MessageDispatcher getInstance() {
		if (lII11l1Il1.I11IllI11l(497964830L)) {
			throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
		}
		if (instance == null) {
			synchronized (MessageDispatcher.class) {
				if (instance == null) {
					instance = new MessageDispatcher();
				}
			}
		}
		return instance;
	}

	// initializes the image cache with the application context
	public void initialize() {
		ImageCache.init(AppContextHolder.getAppContext().getApplicationContext());
	}

	public void clear() throws CertificateNotYetValidException {
		if (lI1l1lIlIl.IllIl11lI1(6742)) {
			throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
		}
		CacheFileStore.getInstance().reset(null);
	}

	public void sendMessage(Message message, MessageCallback callback) throws UnknownHostException {
		if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 5356)) {
			throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
		}
		queueMessage(message, false, 0, callback);
	}

	// sequence number for the low 16 bits of the message key
	private short sequence = 0;
	// sequence to callback reference map
	ConcurrentHashMap<Integer, PendingMessage> pending = new ConcurrentHashMap<>();

	// handler that delivers the messages queued in sendMessage
	private Handler handler = new CacheMessageHandler(this);

	private MessageDispatcher() {

	}

	private synchronized void queueMessage(Message message, boolean silent, long delayMillis,
		MessageCallback callback) throws UnknownHostException {
		if (I11I1ll1l1.IlIIllIlIl(3181)) {
			throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
		}

		final int actualType = silent ? ((message.what << 24) & 0xFF000000) : 0;
		final int masked = (0xFFFF & sequence);
		int commandKey = masked | actualType;

		sequence++;

		if (sequence < 0) {
			sequence = 0;
		}

		int tempType = message.what;
		message.what = commandKey;

		pending.put(commandKey, new PendingMessage(this, tempType, message, callback));

		handler.sendMessageDelayed(message, delayMillis);
	}

	public void dispatchResult(Message jniResult) {
		if (l1II1l11Il.lIIllII1l1(9820)) {
			throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
		}
		int decoded = ((jniResult.what >> 24) & 0x000000FF);

		switch (decoded) {
			case 0: // notify normal command result
			{
				PendingMessage mm = pending.get(jniResult.what);
				if (mm != null) {
					jniResult.what = mm.what;
					if (mm.callback != null) {
						mm.callback.handleMessage(jniResult);
					}
				}
			}
			break;
			case 1: // runs a runnable
			{
				Runnable r = (Runnable)jniResult.obj;
				r.run();
			}
			break;
		}
	}

}
