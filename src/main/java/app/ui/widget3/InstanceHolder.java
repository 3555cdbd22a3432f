/*
 * Holds one shared IntentLinkHolder, created when this class loads.
 */
package app.ui.widget3;

final class InstanceHolder {
    static final IntentLinkHolder INSTANCE = new IntentLinkHolder();

    private InstanceHolder() {
    }
}
