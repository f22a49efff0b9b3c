// AndEngine stand-in: nothing is drawn, so the camera keeps no bounds.
package org.anddev.andengine.engine.camera;

public class Camera {
	public Camera(float pX, float pY, float pWidth, float pHeight) {
	}
}
