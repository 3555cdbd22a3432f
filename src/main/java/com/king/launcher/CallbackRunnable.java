/*
 * Tells the listener of its owner's owner that it has finished; does nothing when no listener is
 * set.
 */
package com.king.launcher;

class CallbackRunnable implements Runnable {

	final ItemListButton owner;

	CallbackRunnable(ItemListButton owner) {
		this.owner = owner;
	}

	public void run() {
		if (this.owner.owner.listener != null) {
			this.owner.owner.listener.onFinished();
		}
	}
}
