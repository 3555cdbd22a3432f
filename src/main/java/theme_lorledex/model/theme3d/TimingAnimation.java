package theme_lorledex.model.theme3d;

import theme_lorledex.model.EntityNode;

/** A theme node declaring a TimingAnimation for the theme's scripts. */
public class TimingAnimation extends EntityNode {
}
