// AndEngine stand-in.
package org.anddev.andengine.engine.options;

public class TouchOptions {
	private boolean mRunOnUpdateThread;

	public boolean isRunOnUpdateThread() {
		return mRunOnUpdateThread;
	}

	public void setRunOnUpdateThread(boolean pRunOnUpdateThread) {
		mRunOnUpdateThread = pRunOnUpdateThread;
	}
}
