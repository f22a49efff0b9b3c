// AndEngine stand-in.
package org.anddev.andengine.input.touch;

import android.view.MotionEvent;

/**
 * Keeps only the action; AndEngine's touch event also carries the touch position.
 */
public class TouchEvent {
	private final int mAction;

	public TouchEvent(int pAction) {
		mAction = pAction;
	}

	public boolean isActionDown() {
		return mAction == MotionEvent.ACTION_DOWN;
	}
}
