/*
 * Holds the single RedPointToast, created when the JVM first initialises this class.
 */
package app.redpoint.toast;

class ToastHolder {
    static RedPointToast  instance = new RedPointToast();

    private ToastHolder() {
    }
}
