/*
 * Holds a badge, flying icons, a selector and two offsets.
 */
package app.guide.ui;

import java.util.List;

public class DockLayoutState {
    BadgeView config;
    List<FlyingIconView> items;
    ItemSelector theme;
    float offsetX;
    float offsetY;
}
