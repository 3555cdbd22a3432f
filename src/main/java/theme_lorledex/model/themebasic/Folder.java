package theme_lorledex.model.themebasic;

import theme_lorledex.model.EntityNode;

/** A theme node holding the folder-icon model of a theme's Icon node (image, scale). */
public class Folder extends EntityNode {
}
