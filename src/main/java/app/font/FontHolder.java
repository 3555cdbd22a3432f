/*
 * Holds the single FontLoader, created when this holder class first initializes.
 */
package app.font;

class FontHolder {
    final static FontLoader instance = new FontLoader();

    private FontHolder() {}
}
