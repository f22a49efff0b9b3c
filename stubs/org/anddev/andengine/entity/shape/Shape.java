// AndEngine stand-in: a rectangle in scene pixels that nothing draws.
package org.anddev.andengine.entity.shape;

public abstract class Shape {
	private float mX, mY;
	private final float mWidth, mHeight;

	public Shape(float pX, float pY, float pWidth, float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public float getWidthScaled() {
		return mWidth;
	}

	public float getHeightScaled() {
		return mHeight;
	}

	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	/**
	 * Discards the colour, which AndEngine stores for drawing.
	 */
	public void setColor(float pRed, float pGreen, float pBlue) {
	}
}
