package com.king.launcher;

/**
 * What a swipe-to-confirm preview reports back to: handed to the preview panel with
 * {@link ResultListener#onResult(ResultData)}, told whether the user swiped the preview through.
 */
public interface ResultData {
    /** The user swiped the preview through. */
    void onSuccess();

    /** The preview was closed without being swiped through. */
    void onFailure();

    /** The user confirmed the preview in the dialog shown after an incomplete swipe. */
    void onConfirmed();
}
