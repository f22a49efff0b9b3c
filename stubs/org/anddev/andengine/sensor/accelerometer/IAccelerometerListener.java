// AndEngine stand-in.
package org.anddev.andengine.sensor.accelerometer;

public interface IAccelerometerListener {
	public void onAccelerometerChanged(AccelerometerData pAccelerometerData);
}
