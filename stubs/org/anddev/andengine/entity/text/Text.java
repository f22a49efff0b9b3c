// AndEngine stand-in: nothing is drawn, so the text is not measured.
package org.anddev.andengine.entity.text;

import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.util.HorizontalAlign;

public class Text extends Shape {
	public Text(float pX, float pY, Font pFont, String pText, HorizontalAlign pHorizontalAlign) {
		super(pX, pY, 0, 0);
	}
}
