package theme_lorledex.model.theme3d;

import theme_lorledex.model.EntityNode;

/** A theme node declaring a ValueInterpolator for the theme's scripts. */
public class ValueInterpolator extends EntityNode {
}
