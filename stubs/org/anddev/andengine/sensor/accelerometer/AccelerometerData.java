// AndEngine stand-in: one accelerometer reading.
package org.anddev.andengine.sensor.accelerometer;

/**
 * Holds only x and y; AndEngine's reading also has z.
 */
public class AccelerometerData {
	private final float mX, mY;

	public AccelerometerData(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}
}
