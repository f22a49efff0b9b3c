// AndEngine stand-in.
package org.anddev.andengine.engine.handler;

/**
 * Lacks the reset method that AndEngine's interface also declares.
 */
public interface IUpdateHandler {
	public void onUpdate(float pSecondsElapsed);
}
