/*
 * Builds one row of a grid with pagesTotal*2-1 columns and puts quads only on odd columns, so each
 * page gets four vertices of its own and can move apart from its neighbours. Each quad is tracked
 * by a TweenItem that stores its four vertex indices. refreshPage turns the item's size, position
 * and visible flag into corner positions, updatePageUvs sets its texture coordinates, and
 * applyColor writes premultiplied vertex colours. With VBOs, these writes only set dirty flags
 * that onDrawStart flushes before drawing; otherwise invalidate() is called at once. setBitmap
 * uploads and binds a texture and turns VBOs off; releaseTexture deletes that texture.
 */
package app.effects;

import android.graphics.Bitmap;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.collection.util.core.lI1l1lIlIl;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.loader.content.drawable.lIIIlI1III;

import com.sys.gl.engine.c3dengine.CEngine;
import com.sys.gl.engine.c3dengine.primitives.Object3d;
import com.sys.gl.engine.c3dengine.primitives.Object3dContainer;
import com.sys.gl.engine.c3dengine.utils.Utils;
import com.sys.gl.engine.vos.Color4;
import com.sys.gl.engine.vos.TextureElement;
import com.sys.gl.engine.vos.Vertices;

import java.io.NotActiveException;
import java.net.BindException;
import java.security.KeyException;
import java.security.KeyStoreException;
import java.security.cert.CRLException;
import java.security.cert.CertPathValidatorException;
import time.temporal.internal.l111lI1l1I;
import java.util.ArrayList;

import util.strings.text.StringDecoder;

/**
 * 由 pageCount×2-1 列网格构成，仅在奇数列生成四边形，
 * 每个四边形对应一个 TweenItem。
 */
public class PageFlipMesh extends Object3dContainer {

    public TextureElement texture;

    private int pageCount; // 四边形数量
    public int uvScale = 16; // UV 计算的缩放系数

    private float pageWidth, pageHeight;

    private ArrayList<TweenItem> pages; // 每页对应的TweenItem，用于更新UV和颜色等参数

    private Object3d base;

    private String name = StringDecoder.decode(new byte[]{});
    private boolean pointsDirty = false;// 脏标记，在 onDrawStart 中刷新
    private boolean uvsDirty = false;// 脏标记，在 onDrawStart 中刷新
    boolean flipped;
    private boolean tinted = false;
    private boolean colored = false;

    public PageFlipMesh(int pagesTotal, int width, int height, boolean enableTint) {
        // Defaults are uvScale 16, no extra Object3d and an initial vertex colour of (255, 50, 0,
        // 100).
        this(pagesTotal, 16, width, height, null, enableTint, new Color4(255, 50, 0, 100));
    }

    /**
     * @param pagesTotal    四边形数量
     * @param uvScale       UV 计算的缩放系数
     * @param width         计算 UV 时使用的宽度
     * @param height        计算 UV 时使用的高度
     * @param tint          附加对象
     * @param enableTint    是否启用顶点颜色
     * @param color         初始顶点颜色
     */
    public PageFlipMesh(int pagesTotal, int uvScale, int width, int height, Object3d tint, boolean enableTint, Color4 color) {
        // For n = pagesTotal the grid uses 4n vertices, which fits inside the (2n-1)*4 reserved
        // here. pagesTotal must be at least 1: with 0 both capacities are negative.
        super((pagesTotal * 2 - 1) * 4, (pagesTotal * 2 - 1) * 2, true, true, enableTint);
        colored = enableTint;
        this.pageCount = pagesTotal;
        this.uvScale = uvScale;
        pageWidth = width;
        pageHeight = height;
        pages = new ArrayList<>();
        base = tint;
        // Width and height are passed as 0, so every vertex starts at x = 1, y = 0; real positions
        // come only from later refreshPage calls.
        buildGrid(0, 0, (pagesTotal * 2) - 1, 1, color);
    }

    @Override
    public void onDrawStart() {
        try {
            // Flushing points and UVs here batches every refreshPage and updatePageUvs since the
            // last frame into one upload each.
            if (pointsDirty) {
                updatePointsVBO();
                pointsDirty = false;
            }
            if (uvsDirty) {
                updateUvsVBO();
                uvsDirty = false;
            }
            // When vertex colours are on, every page's colour is rewritten each frame with a
            // factor of 1, so changes to an item's color or alpha take effect without an explicit
            // call.
            if (colored) {
                for (TweenItem pageInfo : pages) {
                    applyColor(pageInfo, 1);
                }
            }
            if (lll1I1lIlI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 1094)) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public int getPageCount() throws BindException, KeyStoreException {
        if (lI1l1lIlIl.l1lIlIIl1I(162827179L)) {
            throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
        }
        int count = pageCount;
        if (lIIIlI1III.Il1IllI1Il(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new BindException(StringDecoder.decode(new byte[]{}));
        }
        return count;
    }

    private void buildGrid(float width, float height, int horizontalSegments, int verticalSegments, Color4 color) {
        Vertices vertices = vertices();

        // With width and height 0, both steps and both origins are 0, so only the reversed u,v
        // differ between vertices.
        float stepX = width / horizontalSegments;
        float stepY = height / verticalSegments;
        float originX = width / 2;
        float originY = height / 2;

        for (int row = 0; row <= verticalSegments; row++) {
            for (int col = 0; col <= horizontalSegments; col++) {
                vertices.addVertex((1.0f - (col * stepX - originX)), row * stepY - originY, 0,
                        1.0f - (float) col / (float) horizontalSegments, 1.0f - (float) row / (float) verticalSegments,// reverted u,v
                        0, 0, -1, color.red, color.green, color.blue, color.alpha);
            }
        }
        // Vertex (row, col) has index row*stride + col. For n = 3, stride is 6 and there are 12
        // vertices.
        int stride = horizontalSegments + 1;
        for (int z = 1; z <= verticalSegments; z++) {
            for (int x = 1; x <= horizontalSegments; x++) {
                // An odd x joins columns x-1 and x, so quads cover column pairs (0,1), (2,3) and
                // so on, and the gap between col 1 and col 2 stays empty. For n = 3 that gives
                // quads at x = 1, 3, 5.
                if (x % 2 != 0) { // 仅在奇数列生成四边形
                    int offset = ((z) * stride) + x;
                    // The four indices are row 0 col x-1, row 0 col x, row 1 col x, and row 1 col
                    // x-1.
                    Utils.addQuad(this, offset - 1 - stride, offset - stride, offset, offset - 1);
                }
            }
        }

        // pageHalf equals stride, so adding it moves an index from row 0 to row 1.
        int pageHalf = pageCount * 2;

        for (int i = 0; i < pageCount; i++) {
            TweenItem item = new TweenItem(this);
            // For page i, layer and group are row-0 columns 2i and 2i+1, and stage and mode are
            // the same columns in row 1. For n = 3 and i = 1 these are 2, 3, 8 and 9, matching the
            // quad built at x = 3.
            item.mask = i;
            item.layer = i * 2;
            item.group = item.layer + 1;
            item.stage = item.layer + pageHalf;
            item.mode = item.group + pageHalf;
            pages.add(item);
        }
    }

    public void updatePageUvs(TweenItem item) {
        // For example, scaleX 64, uvScale 16 and pageWidth 1024 give swidth 1.0. These values
        // overwrite the reversed u,v set in buildGrid.
        float swidth = item.scaleX * uvScale / pageWidth;
        float sheight = item.scaleY * uvScale / pageHeight;
        uvs().set(item.layer, swidth, sheight);
        uvs().set(item.group, 0, sheight);
        uvs().set(item.stage, swidth, 0);
        uvs().set(item.mode, 0, 0);
        if (useVBO()) {
            uvsDirty = true;
        } else {
            invalidate();
        }
        if (lII1I1I1ll_2.lIIllII1l1(4300)) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * The corners before rotation are rotation (hw,-hh), scale (-hw,-hh), pivot (hw,hh) and offset
     * (-hw,hh). With getX() 100, getY() 60 and position (10,20,0), the unrotated results are
     * (60,-10), (-40,-10), (60,50) and (-40,50).
     */
    private void computeCorners(TweenItem item) {
        float hw = item.getX() / 2;
        float hh = item.getY() / 2;

        item.rotation.x = hw;
        item.rotation.y = -hh;
        item.rotation.z = 0;
        item.scale.x = -hw;
        item.scale.y = -hh;
        item.scale.z = 0;
        item.pivot.x = hw;
        item.pivot.y = hh;
        item.pivot.z = 0;
        item.offset.x = -hw;
        item.offset.y = hh;
        item.offset.z = 0;

        // The π rotation is applied before the position is added, so it happens about the page's
        // own centre, not the mesh origin.
        if (item.visible) {
            item.rotation.rotate((float) Math.PI);
            item.scale.rotate((float) Math.PI);
            item.pivot.rotate((float) Math.PI);
            item.offset.rotate((float) Math.PI);
        }

        item.rotation.add(item.position);
        item.scale.add(item.position);
        item.pivot.add(item.position);
        item.offset.add(item.position);
    }

    /**
     * The corner vectors on the item are overwritten on each call and then copied into the four
     * vertex slots, so the item keeps the last computed corners.
     */
    public void refreshPage(TweenItem item) {
        computeCorners(item);
        points().set(item.layer, item.rotation);
        points().set(item.group, item.scale);
        points().set(item.stage, item.pivot);
        points().set(item.mode, item.offset);

        if (useVBO()) {
            pointsDirty = true;// 仅置脏标记，实际更新延迟到 onDrawStart
        } else {
            invalidate();
        }
    }

    /**
     * colorB is the final alpha and also multiplies red, green and blue, so the colours are
     * premultiplied. With alphaF 1, alpha 51 and colorA 1, colorB is 0.2 and each of redF, greenF
     * and blueF is scaled by 0.2.
     */
    private void applyColor(TweenItem item, float colorA) {
        if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
        final float colorB;
        if (colored) {
            colorB = ((item.color.alphaF * item.alpha) / 255.0f) * colorA;
            final float colorC = item.color.redF * colorB;
            final float colorD = item.color.greenF * colorB;
            final float colorE = item.color.blueF * colorB;
            vertices().colors().set(item.layer, colorC, colorD, colorE, colorB);
            vertices().colors().set(item.group, colorC, colorD, colorE, colorB);
            vertices().colors().set(item.stage, colorC, colorD, colorE, colorB);
            vertices().colors().set(item.mode, colorC, colorD, colorE, colorB);
        }
    }

    public TweenItem getPage(int index) {
        try {
            if (lI1l1lIlIl.l1IllII11I(168513356L)) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            }
            // Valid indices run from 0 to pageCount-1; other values make ArrayList throw
            // IndexOutOfBoundsException, which rethrow passes on unchanged.
            return pages.get(index);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setFlipped(boolean flip) {
        try {
            if (lI1l1lIlII.llIlIIlIII(259549307L)) {
                throw new NotActiveException(StringDecoder.decode(new byte[]{}));
            }
            flipped = flip;
            if (lII111IIl1.lIIllII1l1(762468226L)) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setBitmap(Bitmap bmp) {
        try {
            if (IlIIll1II1.I111l1l1l1(StringDecoder.decode(new byte[]{}), 4068)) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            // Turning VBOs off after binding makes every later refreshPage and updatePageUvs call
            // invalidate() instead of deferring to onDrawStart.
            texture = CEngine.textureManager().createTexture(bmp);
            texture(texture);
            useVBO(false);
            if (lII1I1I1ll_2.IlIIllIlIl(146)) {
                throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void releaseTexture() {
        if (l111lI1l1I.IlIIllIlIl(7544)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
        // Deletes whichever texture the last setBitmap stored in the texture field.
        CEngine.textureManager().deleteTexture(texture);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
