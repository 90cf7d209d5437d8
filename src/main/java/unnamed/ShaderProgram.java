/*
 * Draws a textured quad with OpenGL ES 2.0. build must run first, on a thread with a current GL
 * context: it compiles both sources, links a program, uploads QUAD_VERTICES into a vertex buffer
 * and caches locations. draw then renders a texture with that program. release deletes the GL
 * objects and clears the cache so build can run again.
 */
package unnamed;

import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.HashMap;

public class ShaderProgram {
    /**
     * Four vertices of five floats each: three read as one attribute, then two as another. The x
     * and y values span -1 to 1.
     */
    public static final float[] QUAD_VERTICES;
    public final String vertexSource;
    public final HashMap<String, Integer> attributeLocations;
    public String fragmentSource;
    public int fragmentShaderId;
    public int vertexBufferId;
    public int programId;
    public int vertexShaderId;
    
    static {
        StringDecoder.decode(-516612187054563L);
        StringDecoder.decode(-516517697774051L);
        StringDecoder.decode(-516715266269667L);
        StringDecoder.decode(-516745331040739L);
        StringDecoder.decode(-512424593940963L);
        QUAD_VERTICES = new float[] {
            -1.0f,  1.0f, 0.0f, 0.0f, 1.0f,
             1.0f,  1.0f, 0.0f, 1.0f, 1.0f,
            -1.0f, -1.0f, 0.0f, 0.0f, 0.0f,
             1.0f, -1.0f, 0.0f, 1.0f, 0.0f
        };
    }
    
    public ShaderProgram() {
        this(StringDecoder.decode(-518699541160419L), StringDecoder.decode(-514653681967587L));
    }
    
    public void draw(final int textureId) {
        GLES20.glUseProgram(this.programId);
        GLES20.glBindBuffer(34962, this.vertexBufferId);
        GLES20.glEnableVertexAttribArray(this.locate(StringDecoder.decode(-516058136273379L)));
        // Stride 20 is five 4-byte floats. The first attribute reads three floats at offset 0 and
        // the second reads two floats at byte offset 12. 5126 is GL_FLOAT and 34962 is
        // GL_ARRAY_BUFFER.
        GLES20.glVertexAttribPointer(this.locate(StringDecoder.decode(-515963646992867L)), 3, 5126, false, 20, 0);
        GLES20.glEnableVertexAttribArray(this.locate(StringDecoder.decode(-516006596665827L)));
        GLES20.glVertexAttribPointer(this.locate(StringDecoder.decode(-516204165161443L)), 2, 5126, false, 20, 12);
        // 33984 is GL_TEXTURE0 and 3553 is GL_TEXTURE_2D. The uniform is then set to 0, the index
        // of that unit.
        GLES20.glActiveTexture(33984);
        GLES20.glBindTexture(3553, textureId);
        GLES20.glUniform1i(this.locate(StringDecoder.decode(-516126855750115L)), 0);
        // Mode 5 is GL_TRIANGLE_STRIP, so the four vertices form two triangles.
        GLES20.glDrawArrays(5, 0, 4);
        GLES20.glDisableVertexAttribArray(this.locate(StringDecoder.decode(-515761783529955L)));
        GLES20.glDisableVertexAttribArray(this.locate(StringDecoder.decode(-515804733202915L)));
        GLES20.glBindTexture(3553, 0);
        GLES20.glBindBuffer(34962, 0);
    }
    
    /**
     * Checks the cache first, then asks for an attribute location and, if GL reports -1, a uniform
     * location. A -1 from both lookups throws, and only found locations are cached.
     */
    public final int locate(final String s) {
        final Integer n = this.attributeLocations.get(s);
        if (n != null) {
            return (int)n;
        }
        int n2 = GLES20.glGetAttribLocation(this.programId, s);
        if (n2 == -1) {
            n2 = GLES20.glGetUniformLocation(this.programId, s);
        }
        if (n2 == -1) {
            throw new IllegalStateException(StringDecoder.decode(-515727423791587L) + s);
        }
        this.attributeLocations.put(s, n2);
        return n2;
    }
    
    /**
     * GL ignores the name 0, so deleting before build, or after an earlier release, has no effect.
     */
    public void release() {
        GLES20.glDeleteProgram(this.programId);
        this.programId = 0;
        GLES20.glDeleteShader(this.vertexShaderId);
        this.vertexShaderId = 0;
        GLES20.glDeleteShader(this.fragmentShaderId);
        this.fragmentShaderId = 0;
        GLES20.glDeleteBuffers(1, new int[] { this.vertexBufferId }, 0);
        this.vertexBufferId = 0;
        this.attributeLocations.clear();
    }
    
    public ShaderProgram(final String vertexSource, final String fragmentSource) {
        final long n = -515340876734947L;
        StringDecoder.decode(n);
        this.attributeLocations = new HashMap<String, Integer>();
        this.vertexSource = vertexSource;
        this.fragmentSource = fragmentSource;
    }
    
    public void build() {
        // Deletes objects from an earlier build first, so a rebuild does not keep the old program
        // and buffer.
        this.release();
        this.vertexShaderId = KeyboardUtils.compileShader(this.vertexSource, 35633);
        this.fragmentShaderId = KeyboardUtils.compileShader(this.fragmentSource, 35632);
        final int vertexShaderId = this.vertexShaderId;
        final int fragmentShaderId = this.fragmentShaderId;
        final int glCreateProgram = GLES20.glCreateProgram();
        if (glCreateProgram == 0) {
            throw new RuntimeException(StringDecoder.decode(-48460751790563L));
        }
        GLES20.glAttachShader(glCreateProgram, vertexShaderId);
        GLES20.glAttachShader(glCreateProgram, fragmentShaderId);
        GLES20.glLinkProgram(glCreateProgram);
        final int[] array = { 0 };
        // 35714 is GL_LINK_STATUS. Any value other than 1 deletes the new program and throws, and
        // the shader ids stay in their fields until the next release.
        GLES20.glGetProgramiv(glCreateProgram, 35714, array, 0);
        if (array[0] != 1) {
            GLES20.glDeleteProgram(glCreateProgram);
            throw new RuntimeException(StringDecoder.decode(-48422097084899L));
        }
        this.programId = glCreateProgram;
        // 20 floats at 4 bytes each make an 80-byte direct buffer in native order. Its position is
        // reset to 0 so that glBufferData reads from the start.
        final FloatBuffer put = ByteBuffer.allocateDirect(ShaderProgram.QUAD_VERTICES.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        ((Buffer) put.put(ShaderProgram.QUAD_VERTICES)).position(0);
        final int[] array2 = { 0 };
        GLES20.glGenBuffers(1, array2, 0);
        GLES20.glBindBuffer(34962, array2[0]);
        // capacity() * 4 is again 80 bytes; 35044 is GL_STATIC_DRAW.
        GLES20.glBufferData(34962, put.capacity() * 4, put, 35044);
        GLES20.glBindBuffer(34962, 0);
        this.vertexBufferId = array2[0];
        // Looks up three locations now, so a missing name fails during build rather than in draw.
        this.locate(StringDecoder.decode(-515375236473315L));
        this.locate(StringDecoder.decode(-515280747192803L));
        this.locate(StringDecoder.decode(-516028071502307L));
    }
}
