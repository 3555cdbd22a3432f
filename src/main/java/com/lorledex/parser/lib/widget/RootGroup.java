package com.lorledex.parser.lib.widget;

import com.lorledex.parser.lib.Theme3DProxy;
import com.lorledex.parser.lib.element.Element;

import theme_lorledex.model.EntityNode;

/** A top-level group of an element's scene. */
public class RootGroup extends Group {
    public RootGroup(Theme3DProxy proxy, EntityNode node, Element element) {
        super(proxy, node, element);
    }
}
