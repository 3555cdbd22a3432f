package theme_lorledex.model.themebasic;

import theme_lorledex.model.EntityNode;

/** A theme node holding the label settings of a theme's Icon node (alpha, color, enabled). */
public class IconText extends EntityNode {
}
