/*
 * Creates the one ConfigState when this class is first initialized.
 */
package app.theme.banner;

class SingletonHolder {
    static final ConfigState instance = new ConfigState();

    private SingletonHolder() {
    }
}
