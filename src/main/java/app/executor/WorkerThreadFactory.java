/*
 * Creates plain threads for TaskExecutor's pool, each given the same fixed name.
 */
package app.executor;

import java.util.concurrent.ThreadFactory;

import util.strings.text.StringDecoder;

class WorkerThreadFactory implements ThreadFactory {

	@Override
	public Thread newThread(Runnable r) {
		return new Thread(r, StringDecoder.decode(new byte[]{}));
	}
}
