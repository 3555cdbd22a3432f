/*
 * Moves keyboard focus to the owning UploadInputView's input field and asks its input manager to
 * show the soft keyboard.
 */
package com.king.launcher.wallpaper.upload;

class FocusInputRunnable implements Runnable {

    final UploadInputView owner;

    FocusInputRunnable(UploadInputView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.inputField.requestFocus();
        owner.inputManager.showSoftInput(owner.inputField, 0);
    }
}
