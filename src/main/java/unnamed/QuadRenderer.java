/*
 * Holds OpenGL ES 2.0 state for drawing a textured quad covering clip space. It keeps a direct,
 * native-order float buffer of four vertices, each with position and texture coordinates, plus an
 * identity model-view matrix and a zeroed projection matrix. Integer handles for the program,
 * attributes and texture are fields for other code to fill. Static helpers throw on any pending GL
 * error and compile shaders.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public final class QuadRenderer {
    public int mvpMatrixHandle;
    public int positionHandle;
    public int program;
    public int textureHandle;
    public int textureLocation;
    public int texCoordHandle;
    public final FloatBuffer vertexBuffer;
    public final int vertexStride;
    public final float[] projectionMatrix;
    public final float[] modelViewMatrix;

    public QuadRenderer() {
        int FLOAT;
        int COMPONENT_COUNT_STRIDE;
        FLOAT = 4;
        COMPONENT_COUNT_STRIDE = 5;
        // Each vertex is 5 floats of 4 bytes, so the stride is 20 bytes. The 80-byte buffer below
        // is 4 vertices × 20.
        this.vertexStride = FLOAT * COMPONENT_COUNT_STRIDE;
        this.projectionMatrix = new float[16];
        this.modelViewMatrix = new float[16];
        this.textureLocation = -12345;
        // Four vertices of x, y, z, u, v
        FloatBuffer byteBuffer = ByteBuffer.allocateDirect(80)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        ((Buffer) byteBuffer.put(new float[]{-1.0f, -1.0f, 0.0f, 0.0f, 0.0f,
                1.0f, -1.0f, 0.0f, 1.0f, 0.0f,
                -1.0f, 1.0f, 0.0f, 0.0f, 1.0f,
                1.0f, 1.0f, 0.0f, 1.0f, 1.0f}))
                .position(0);
        Matrix.setIdentityM(this.modelViewMatrix, 0);
        // The buffer was rewound to position 0 after filling, so readers start at the first
        // vertex.
        this.vertexBuffer = byteBuffer;
    }

    public static void checkGlError(String op) {
        int error;
        error = GLES20.glGetError();
        // Any non-zero glGetError result throws with the operation name and code attached.
        if (error != 0) {
            throw new RuntimeException(op + ": glError " + error);
        }
    }

    public static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        checkGlError("glCreateShader type=" + type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, 35713, compiled, 0);
        // A failed compile deletes the shader and returns 0, so callers must treat 0 as failure.
        if (compiled[0] == 0) {
            GLES20.glDeleteShader(shader);
            return 0;
        } else {
            return shader;
        }
    }
}
