package app.color;

import java.net.MalformedURLException;
import java.security.cert.CertificateException;

/**
 * Octree colour quantizer: {@link #accumulate()} sorts the colours of a pixel table into an
 * octree of {@link QuadNode}s, {@link #reduce()} prunes it until at most {@code colorCount}
 * colours are left, and {@link #applyPalette()} fills {@link #palette} with their averages.
 */
class ColorOctree {

    static final int MAX_DEPTH = 8;
    static final int MAX_NODES = 266817;

    final int[] table;
    final int length;
    final int colorCount;

    /** The depth of the leaves. */
    int depth;
    /** The number of nodes in the tree. */
    int depthLimit;
    /** The number of colours (leaves holding pixels). */
    int leafCount;
    int[] palette;

    final QuadNode root;

    ColorOctree(int[] table, int length, int colorCount) {
        this.table = table;
        this.length = Math.min(length, table == null ? 0 : table.length);
        this.colorCount = colorCount;
        int i = colorCount;
        for (depth = 1; i != 0; depth++) {
            i /= 4;
        }
        if (depth > 1) {
            depth--;
        }
        if (depth > MAX_DEPTH) {
            depth = MAX_DEPTH;
        } else if (depth < 2) {
            depth = 2;
        }
        root = new QuadNode(this);
    }

    /** Sorts every pixel into the tree, counting pixels and summing colours per node. */
    void accumulate() throws MalformedURLException, CertificateException {
        for (int p = 0; p < length; p++) {
            int pixel = table[p];
            int red = (pixel >> 16) & 0xFF;
            int green = (pixel >> 8) & 0xFF;
            int blue = pixel & 0xFF;
            if (depthLimit > MAX_NODES) {
                root.reduce();
                depth--;
            }
            QuadNode node = root;
            for (int level = 1; level <= depth; level++) {
                int id = (red > node.centerR ? 1 : 0)
                        | ((green > node.centerG ? 1 : 0) << 1)
                        | ((blue > node.centerB ? 1 : 0) << 2);
                if (node.children[id] == null) {
                    new QuadNode(node, id, level);
                }
                node = node.children[id];
                node.limit += TableCodec.bitMasks[level];
            }
            node.count++;
            node.sumR += red;
            node.sumG += green;
            node.sumB += blue;
        }
    }

    /** Prunes the least used nodes until no more than the wanted number of colours remain. */
    void reduce() throws java.io.UnsupportedEncodingException, NoSuchMethodException, MalformedURLException {
        int threshold = 1;
        while (leafCount > colorCount) {
            leafCount = 0;
            threshold = root.findNearest(threshold, Integer.MAX_VALUE);
        }
    }

    /** Gives every remaining colour its palette entry. */
    void applyPalette() throws CertificateException {
        palette = new int[leafCount];
        leafCount = 0;
        root.assignColor();
    }
}
