package app.effects;

/** Rebuilds a widget node's mesh on the engine's thread (WidgetImageNode.refresh()). */
class WidgetRefreshTask implements Runnable {
    final WidgetImageNode node;

    WidgetRefreshTask(WidgetImageNode node) {
        this.node = node;
    }

    @Override
    public void run() {
        PageFlipMesh old = node.widget.mesh;
        if (old != null) {
            node.removeChild(old);
            old.releaseTexture();
            node.widget.mesh = null;
        }
        node.updateChild();
    }
}
