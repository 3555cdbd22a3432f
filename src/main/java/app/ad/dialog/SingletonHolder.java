/*
 * Holds one EntryManager instance, created when this holder class is first initialized.
 */
package app.ad.dialog;

final class SingletonHolder {

    static final EntryManager instance = new EntryManager();

    private SingletonHolder() {}
}
