package com.jalbevio.commons;

import android.opengl.GLES20;
import java.nio.IntBuffer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

/**
 * GL for libGDX under Robolectric. Every android.opengl.GLES20 native is a no-op returning 0/null; the
 * built-in ShadowGLES20 (extended here) already hands out non-zero glCreateShader / glCreateProgram /
 * glGenTextures / glGenFramebuffers ids. libGDX's real AndroidGL20 -> GLES20 path additionally needs:
 * <ul>
 *   <li>glGetShaderiv / glGetProgramiv (IntBuffer overloads): COMPILE_STATUS / LINK_STATUS = GL_TRUE,
 *       else ShaderProgram fails and SpriteBatch throws "Error compiling shader";</li>
 *   <li>glGenBuffers: non-zero ids, else IndexBufferObject.bind() throws "No buffer allocated!";</li>
 *   <li>glGetString: non-null, else Texture's supportsExtension() check NPEs.</li>
 * </ul>
 * Nothing is rendered. Registered for all tests in robolectric.properties (shadows=...).
 */
@Implements(GLES20.class)
public class ShadowGLES20Status extends ShadowGLES20 {
    /**
     * Static, so ids keep rising across tests in one JVM. Pre-incrementing means 0 is never handed
     * out.
     */
    private static int bufferCount;

    @Implementation
    protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
        // Writes at the buffer's position without moving it. Any other pname reads back 0.
        params.put(params.position(), pname == GLES20.GL_COMPILE_STATUS ? GLES20.GL_TRUE : 0);
    }

    @Implementation
    protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
        params.put(params.position(), pname == GLES20.GL_LINK_STATUS ? GLES20.GL_TRUE : 0);
    }

    @Implementation
    protected static void glGenBuffers(int n, int[] buffers, int offset) {
        // Fills n slots from offset. If offset + n runs past the array, this throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < n; i++) buffers[offset + i] = ++bufferCount;
    }

    @Implementation
    protected static String glGetString(int name) {
        return ""; // no extensions, no version info
    }
}
