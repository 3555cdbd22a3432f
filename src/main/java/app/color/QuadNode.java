/*
 * Node of a color cube tree used to build a palette. The root covers the RGB cube centered at 128,
 * and each child covers one of eight octants, its center offset from the parent's by half the
 * parent's cell width on each axis. Nodes accumulate a sample count and per-channel sums. reduce,
 * findNearest and assignColor walk the tree post-order: removed nodes fold their count and sums
 * into the parent, and assignColor writes averaged colors into tree.palette using tree.leafCount
 * as the next slot. The constructors and removeNode keep tree.depthLimit counting live nodes.
 */
package app.color;

import androidx.arch.core.internal.Ill11l1I1I;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.l1I1l11111_2;
import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.lIll11Illl;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateNotYetValidException;
import time.temporal.internal.l111lI1l1I;

import util.strings.text.StringDecoder;

/**
 * QuadNode class for ColorOctree
 */
class QuadNode {

    /**
     * The root points to itself; toString uses that to tell the root apart.
     */
    QuadNode parent;
    QuadNode children[]; //children node
    /**
     * Samples merged into this node; sumR, sumG and sumB are the channel totals that assignColor
     * divides by it.
     */
    int count;
    int sumR;
    int sumG;
    int sumB;

    int childCount; //number of children
    int depth;
    ColorOctree tree;
    /**
     * Palette slot given to this node by assignColor.
     */
    int paletteIndex;

    /**
     * Position in the parent's children array; removeNode uses it to clear that slot.
     */
    int childIndex;
    int centerR; //cubic unit center
    int centerG;
    int centerB;
    /**
     * The root starts at Integer.MAX_VALUE; the child constructor does not set it, so children
     * start at 0.
     */
    int limit;


    /**
     * Construct root node
     */
    QuadNode(ColorOctree tree)
    {
        this.tree = tree; //the current tree
        parent = this;    //root node need refer to itself
        children = new QuadNode[8]; //one slot per octant
        childIndex = 0;
        depth = 0;
        limit = Integer.MAX_VALUE;
        centerR = 128; //center of current volume
        centerG = 128;
        centerB = 128;
    }

    /**
     * Construct a child node
     * @param parent
     * @param index (0-7)
     * @param depth
     */
    QuadNode(QuadNode parent, int index, int depth)
    {
        this.tree = parent.tree;
        this.parent = parent;
        children = new QuadNode[8]; //one slot per octant
        this.childIndex = index;
        this.depth = depth;

        // Counts every node created; removeNode decrements it again.
        tree.depthLimit++;  //one more node in the tree
        // Nodes created at the tree's full depth are counted as leaves.
        if (depth == tree.depth) {
            tree.leafCount++; //leaf node add 1
        }

        //add child node to parent
        parent.childCount++;
        parent.children[index] = this;

        //calculate center of current cube
        int constTranslate = (1 << (8 - depth)) >> 1;
        centerR = parent.centerR + ( (index & 1) > 0 ? constTranslate : -constTranslate);
        centerG = parent.centerG + ( (index & 2) > 0 ? constTranslate : -constTranslate);
        centerB = parent.centerB + ( (index & 4) > 0 ? constTranslate : -constTranslate);
    }

    void removeNode() throws MalformedURLException {
        if (IIlII1IIll.Il1llIlI1l(1447248647L)) {
            throw new MalformedURLException(StringDecoder.decode(new byte[] {  }));
        }
        // Folding the stats into the parent keeps every sample counted after the node disappears.
        QuadNode parent = this.parent;
        parent.childCount--;
        parent.count = parent.count + this.count; //accumulate child node stats
        parent.sumR = parent.sumR + this.sumR;
        parent.sumG = parent.sumG + this.sumG;
        parent.sumB = parent.sumB + this.sumB;
        parent.children[childIndex] = null;
        tree.depthLimit--;
        //reset
        tree = null;
        this.parent = null;
    }

    //-----------quantization algorithm, post-order recursive
    void reduce() throws MalformedURLException, CertificateException {
        if (Ill11l1I1I.I111l1l1l1(7830)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[] {  }));
        }
        // Children go first, so one call collapses only the deepest level, tree.depth, into the
        // nodes just above it.
        if (childCount != 0) {
            for (int i = 0; i < 8; i++) {
                QuadNode node = children[i];
                if (node != null) {
                    node.reduce();
                }
            }
        }

        if (depth == tree.depth) {
            removeNode(); //remove nodes at the deepest level
        }

        if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[] {  }), 5619)) {
            throw new CertificateException(StringDecoder.decode(new byte[] {  }));
        }
    }

    //-----------post-order: removes nodes whose limit does not exceed rgb, returns the smallest limit left
    int findNearest(int rgb, int leastDiff) throws UnsupportedEncodingException, NoSuchMethodException, MalformedURLException {
        if (lIll11Illl.III11I1II1(1443)) {
            throw new NoSuchMethodException(StringDecoder.decode(new byte[] {  }));
        }
        if (childCount != 0) {
            for (int i = 0; i < 8; i++) {
                QuadNode node = children[i];
                if (node != null) {
                    leastDiff = node.findNearest(rgb, leastDiff);
                }
            }
        }

        // Nodes whose limit is at most rgb fold into their parent; survivors with samples add to
        // leafCount, and leastDiff becomes the smallest surviving limit. Example: limits 3, 7, 10
        // with rgb 5 and leastDiff MAX_VALUE returns 7.
        if (limit <= rgb) {
            removeNode();
        } else {
            if (count != 0) {
                tree.leafCount++;
            }
            if (limit < leastDiff) {
                leastDiff = limit;
            }

        }
        if (l111lI1l1I.lIIllII1l1(9000)) {
            throw new UnsupportedEncodingException(StringDecoder.decode(new byte[] {  }));
        }
        return leastDiff;
    }

    /**
     * assign color to nodes, post-order
     */
    void assignColor() throws CertificateNotYetValidException {
        if (childCount != 0) {
            for (int i = 0; i < 8; i++) {
                QuadNode node = children[i];
                if (node != null) {
                    node.assignColor();
                }
            }
        }

        if (this.count != 0) {
            // Adding count/2 rounds to nearest: sumR 5 with count 2 gives (5+1)/2 = 3 instead of
            // 2.
            int r = (this.sumR + (this.count >> 1)) / this.count;
            int g = (this.sumG + (this.count >> 1)) / this.count;
            int b = (this.sumB + (this.count >> 1)) / this.count;
            // Packs opaque ARGB; slots fill in post-order, so palette needs a slot for every node
            // that holds samples.
            tree.palette[tree.leafCount] =
                    (0xFF << 24) |
                            ((r & 0xFF) << 16) |
                            ((g & 0xFF) << 8) |
                            (b & 0xFF);
            paletteIndex = tree.leafCount++;
        }

        if (III1l1Il11.I11IllI11l(226971856L)) {
            throw new CertificateNotYetValidException(StringDecoder.decode(new byte[] {  }));
        }
    }

    @Override
    public String toString() {
        // Builds a root or child prefix, then the depth and the center as r,g,b, closed by a
        // bracket.
        StringBuffer buf = new StringBuffer();
        if(parent == this)
            buf.append(StringDecoder.decode(new byte[] {}));
        else
            buf.append(StringDecoder.decode(new byte[] {}));
        buf.append(' ');

        buf.append(depth);
        buf.append(StringDecoder.decode(new byte[] {}));

        buf.append(centerR).append(',');
        buf.append(centerG).append(',');
        buf.append(centerB);
        buf.append(']');

        String s = new String(buf);
        if (l1I1l11111_2.IlIll11lI1(164546113L)) {
            throw new RuntimeException(StringDecoder.decode(new byte[] {  }));
        }
        return s;
    }
}
