/** Stand-in for the 3D engine's vertex set: positions, normals, texture coordinates and colours of one mesh, of a fixed capacity. */
package com.sys.gl.engine.vos;

import com.sys.gl.engine.vos.buffer.ColorBuffer;
import com.sys.gl.engine.vos.buffer.FastColorBuffer;
import com.sys.gl.engine.vos.buffer.FastUVBuffer;
import com.sys.gl.engine.vos.buffer.FastVertexBuffer;
import com.sys.gl.engine.vos.buffer.UVBuffer;

public class Vertices {
    private final FastVertexBuffer points;
    private final FastVertexBuffer normals;
    private final FastUVBuffer uvs;
    private final FastColorBuffer colors;
    private int added;

    public Vertices(int count) {
        points = new FastVertexBuffer(count);
        normals = new FastVertexBuffer(count);
        uvs = new FastUVBuffer(count);
        colors = new FastColorBuffer(count);
    }

    public int size() {
        return points.size();
    }

    /** Writes the next vertex: position, texture coordinate, normal and colour; gives its index. */
    public int addVertex(float x, float y, float z, float u, float v, float nx, float ny, float nz, float r, float g,
            float b, float a) {
        int index = added++;
        points.set(index, x, y, z);
        uvs.set(index, u, v);
        normals.set(index, nx, ny, nz);
        colors.set(index, r, g, b, a);
        return index;
    }

    public FastVertexBuffer points() {
        return points;
    }

    public FastVertexBuffer getPoints() {
        return points;
    }

    public FastVertexBuffer getNormals() {
        return normals;
    }

    public UVBuffer uvs() {
        return uvs;
    }

    public FastUVBuffer getUvs() {
        return uvs;
    }

    public ColorBuffer colors() {
        return colors;
    }

    public FastColorBuffer getColors() {
        return colors;
    }

    /** The colour buffer. */
    public FastColorBuffer h() {
        return colors;
    }
}
