// AndEngine stand-in: nothing is drawn, so a font keeps no glyphs.
package org.anddev.andengine.opengl.font;

public class Font {
}
