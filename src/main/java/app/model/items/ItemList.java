/*
 * Holds Item values in a private ArrayList; no other members exist.
 */
package app.model.items;

import java.util.ArrayList;

public class ItemList {
    private ArrayList<Item> items = new ArrayList<Item>();
}
