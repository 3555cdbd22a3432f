package com.lorledex.parser.lib.widget;

import com.lorledex.parser.lib.Theme3DProxy;
import com.lorledex.parser.lib.element.Element;
import com.sys.gl.engine.command.GraphicsCommander;

import theme_lorledex.model.EntityNode;

/** An object of a 3D theme's scene, built from one theme node for one element. */
public class SceneObject {
    protected final Theme3DProxy proxy;
    protected final EntityNode node;
    protected final Element element;

    public SceneObject(Theme3DProxy proxy, EntityNode node, Element element) {
        this.proxy = proxy;
        this.node = node;
        this.element = element;
    }

    public String getName() {
        return node != null ? node.getName() : null;
    }

    public void render(GraphicsCommander commander) {
    }

    public void release() {
    }
}
