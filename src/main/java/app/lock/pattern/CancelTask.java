/*
 * Runnable that stops the host's shake animation if it is still running when the task executes.
 */
package app.lock.pattern;

class CancelTask implements Runnable{
	final RatePromptView host;
	CancelTask(RatePromptView host){
		this.host=host;
	}

	@Override
	public void run() {
        if (!host.shakeAnimation.hasEnded())
            host.shakeAnimation.cancel();
	}

}
