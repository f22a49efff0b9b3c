// AndEngine stand-in: there is no GL context to load textures into.
package org.anddev.andengine.opengl.texture;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TextureManager {
	public void loadTexture(BitmapTextureAtlas pTexture) {
	}

	public void loadTextures(BitmapTextureAtlas... pTextures) {
	}
}
