// AndEngine stand-in: there is no GL context to load fonts into.
package org.anddev.andengine.opengl.font;

public class FontManager {
	public void loadFont(Font pFont) {
	}
}
