/*
 * Marker interface with no methods; ItemList stores its values.
 */
package app.model.items;

public interface Item {
}
