// AndEngine stand-in: nothing is drawn, so there is no surface to size.
package org.anddev.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	public RatioResolutionPolicy(float pCameraWidth, float pCameraHeight) {
	}
}
