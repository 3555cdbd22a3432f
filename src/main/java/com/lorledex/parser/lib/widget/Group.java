package com.lorledex.parser.lib.widget;

import com.lorledex.parser.lib.Theme3DProxy;
import com.lorledex.parser.lib.element.Element;
import com.sys.gl.engine.command.GraphicsCommander;

import java.util.ArrayList;
import java.util.List;

import theme_lorledex.model.EntityNode;

/** A scene object holding other scene objects; draws and releases them in order. */
public class Group extends SceneObject {
    private final List<SceneObject> children = new ArrayList<>();

    public Group(Theme3DProxy proxy, EntityNode node, Element element) {
        super(proxy, node, element);
    }

    public void addChild(SceneObject child) {
        children.add(child);
    }

    @Override
    public void render(GraphicsCommander commander) {
        for (SceneObject child : children) {
            child.render(commander);
        }
    }

    @Override
    public void release() {
        for (SceneObject child : children) {
            child.release();
        }
        children.clear();
    }
}
