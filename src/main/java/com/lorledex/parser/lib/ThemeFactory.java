package com.lorledex.parser.lib;

import com.lorledex.parser.lib.element.Element;
import com.lorledex.parser.lib.utils.DValueInterpolator;
import com.lorledex.parser.lib.utils.Timer;
import com.lorledex.parser.lib.utils.TimingAnimation;
import com.lorledex.parser.lib.utils.ValueInterpolator;
import com.lorledex.parser.lib.utils.WaveInterpolator;
import com.lorledex.parser.lib.widget.Group;
import com.lorledex.parser.lib.widget.RootGroup;
import com.lorledex.parser.lib.widget.SceneObject;

import theme_lorledex.model.EntityNode;

/** Makes the runtime objects of a 3D theme from its parsed nodes. */
final class ThemeFactory {

    private ThemeFactory() {
    }

    static ValueInterpolator createValueInterpolator(theme_lorledex.model.theme3d.ValueInterpolator node) {
        return new ValueInterpolator(node.getName(), node.getAttributes());
    }

    static DValueInterpolator createDValueInterpolator(theme_lorledex.model.theme3d.DValueInterpolator node) {
        return new DValueInterpolator(node.getName(), node.getAttributes());
    }

    static TimingAnimation createTimingAnimation(theme_lorledex.model.theme3d.TimingAnimation node) {
        return new TimingAnimation(node.getName(), node.getAttributes());
    }

    static WaveInterpolator createWaveInterpolator(theme_lorledex.model.theme3d.WaveInterpolator node) {
        return new WaveInterpolator(node.getName(), node.getAttributes());
    }

    static Timer createTimer(theme_lorledex.model.theme3d.Timer node) {
        return new Timer(node.getName(), node.getAttributes());
    }

    /** A node with children becomes a group (a root group at the element's top level), holding its children's objects. */
    static SceneObject createSceneObject(Theme3DProxy proxy, EntityNode node, Element element) {
        if (node.getChildren().isEmpty()) {
            return new SceneObject(proxy, node, element);
        }
        Group group = new RootGroup(proxy, node, element);
        for (EntityNode child : node.getChildren()) {
            group.addChild(createChild(proxy, child, element));
        }
        return group;
    }

    private static SceneObject createChild(Theme3DProxy proxy, EntityNode node, Element element) {
        if (node.getChildren().isEmpty()) {
            return new SceneObject(proxy, node, element);
        }
        Group group = new Group(proxy, node, element);
        for (EntityNode child : node.getChildren()) {
            group.addChild(createChild(proxy, child, element));
        }
        return group;
    }
}
