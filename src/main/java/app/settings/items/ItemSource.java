/*
 * Contract for a settings menu: its list of cells and its title string resource.
 */
package app.settings.items;

import app.ui.cell.BaseListItem;

import java.util.List;

public interface ItemSource {

    List<BaseListItem> getItems();

    int getTitleRes();

}
