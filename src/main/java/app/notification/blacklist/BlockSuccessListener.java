/*
 * Declares a single no-argument callback, onBlockSuccess, signalling that a block succeeded.
 */
package app.notification.blacklist;

public interface BlockSuccessListener {
    void onBlockSuccess();
}
