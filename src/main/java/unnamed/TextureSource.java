/*
 * Represents a rendering target as a TextureSource value; Texture wraps one SurfaceTexture and
 * bases its equality, hash code and toString on it.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.SurfaceTexture;

public abstract class TextureSource {

    public static final class Texture extends TextureSource {
        public final SurfaceTexture surfaceTexture;

        public Texture(SurfaceTexture surfaceTexture) {
            super(null);
            // Throws on a null argument, so surfaceTexture is never null after construction.
            Intrinsics.checkParameterIsNotNull(surfaceTexture, "surfaceTexture");
            this.surfaceTexture = surfaceTexture;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Equal only to another Texture whose SurfaceTexture is equal under
            // Intrinsics.areEqual.
            if (!(other instanceof Texture) || !Intrinsics.areEqual(this.surfaceTexture, ((Texture) other).surfaceTexture)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            SurfaceTexture texture = this.surfaceTexture;
            if (texture != null) {
                return texture.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            // For example, this gives "Texture(surfaceTexture=" followed by the texture's own
            // toString and a closing parenthesis.
            return new StringBuilder("Texture(surfaceTexture=").append(this.surfaceTexture).append(")").toString();
        }
    }

    /**
     * The marker argument is ignored; Texture passes null.
     */
    public TextureSource(DefaultConstructorMarker focusTarget) {
    }
}
