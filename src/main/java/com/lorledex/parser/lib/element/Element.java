/** The 3D theme parser's scene element (base of the wallpaper and the effect core): the theme node it was built from and the root groups it draws. */
package com.lorledex.parser.lib.element;

import com.lorledex.parser.lib.Theme3DProxy;
import com.lorledex.parser.lib.widget.Group;
import com.sys.gl.engine.command.GraphicsCommander;

import java.util.ArrayList;
import java.util.List;

import theme_lorledex.model.EntityNode;

public class Element {
    protected final Theme3DProxy proxy;
    private final List<Group> rootGroups = new ArrayList<>();
    private EntityNode node;
    private boolean paused;
    private boolean released;
    protected float[] matrix;

    public Element(Theme3DProxy proxy) {
        this.proxy = proxy;
    }

    public void init(EntityNode node) {
        this.node = node;
    }

    public void addRootGroup(Group group) {
        rootGroups.add(group);
    }

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
    }

    public void release() {
        for (Group group : rootGroups) {
            group.release();
        }
        rootGroups.clear();
        released = true;
        matrix = null;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isReleased() {
        return released;
    }

    public void render(GraphicsCommander commander) {
        if (released) {
            return;
        }
        for (Group group : rootGroups) {
            group.render(commander);
        }
    }
}
