package theme_lorledex.model.themebasic;

import theme_lorledex.model.EntityNode;

/** A theme node holding the icon settings of a 3D theme: its style attributes, with App, Folder, AllApps and IconText children. */
public class Icon extends EntityNode {
}
