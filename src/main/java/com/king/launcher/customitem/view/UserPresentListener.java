/*
 * Declares one no-argument callback, onUserPresent, for implementers.
 */
package com.king.launcher.customitem.view;

public interface UserPresentListener {
    void onUserPresent();
}
