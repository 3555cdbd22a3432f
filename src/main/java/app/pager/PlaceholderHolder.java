/*
 * Class with no fields or methods; instances carry no state.
 */
package app.pager;

public class PlaceholderHolder {
}
