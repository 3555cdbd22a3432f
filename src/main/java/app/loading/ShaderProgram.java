package app.loading;

import android.opengl.GLES20;
import android.util.Log;

/** A GLES 2.0 program built from a vertex and a fragment shader's source. */
class ShaderProgram {
    private static final String TAG = "ShaderProgram";

    private int program;

    /** Compiles both shaders and links them; throws when either step fails. */
    void load(String vertexSource, String fragmentSource) {
        int vertexShader = compile(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragmentShader = compile(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        int id = GLES20.glCreateProgram();
        GLES20.glAttachShader(id, vertexShader);
        GLES20.glAttachShader(id, fragmentShader);
        GLES20.glLinkProgram(id);
        int[] status = new int[1];
        GLES20.glGetProgramiv(id, GLES20.GL_LINK_STATUS, status, 0);
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        if (status[0] == 0) {
            String log = GLES20.glGetProgramInfoLog(id);
            GLES20.glDeleteProgram(id);
            throw new IllegalStateException("link failed: " + log);
        }
        this.program = id;
    }

    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] == 0) {
            String log = GLES20.glGetShaderInfoLog(shader);
            GLES20.glDeleteShader(shader);
            Log.e(TAG, "compile failed: " + log);
            throw new IllegalStateException("compile failed: " + log);
        }
        return shader;
    }

    void use() {
        GLES20.glUseProgram(this.program);
    }

    /** The location of a vertex attribute of this name, or else of a uniform. */
    int getLocation(String name) {
        int location = GLES20.glGetAttribLocation(this.program, name);
        if (location < 0) {
            location = GLES20.glGetUniformLocation(this.program, name);
        }
        return location;
    }
}
