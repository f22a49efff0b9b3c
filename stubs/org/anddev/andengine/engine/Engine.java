// AndEngine stand-in: steps the update handlers and the scene 60 times a second on the main looper; nothing is drawn.
package org.anddev.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import java.util.ArrayList;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.FontManager;
import org.anddev.andengine.opengl.texture.TextureManager;

public class Engine implements Runnable {
	private static final int STEPS_PER_SECOND = 60;

	private final EngineOptions mEngineOptions;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final ArrayList<TouchEvent> mTouchEvents = new ArrayList<TouchEvent>();
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private Scene mScene;

	public Engine(EngineOptions pEngineOptions) {
		mEngineOptions = pEngineOptions;
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public FontManager getFontManager() {
		return mFontManager;
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public Scene getScene() {
		return mScene;
	}

	public void setScene(Scene pScene) {
		mScene = pScene;
	}

	public void start() {
		// Steps run on the main looper, whereas AndEngine runs them on its own update thread.
		mHandler.postDelayed(this, 1000 / STEPS_PER_SECOND);
	}

	public void stop() {
		mHandler.removeCallbacks(this);
	}

	public boolean onTouch(MotionEvent pMotionEvent) {
		TouchEvent touchEvent = new TouchEvent(pMotionEvent.getAction());
		if(mEngineOptions.getTouchOptions().isRunOnUpdateThread())
			mTouchEvents.add(touchEvent);
		else
			mScene.onSceneTouchEvent(touchEvent);
		return true;
	}

	public void run() {
		for(TouchEvent touchEvent : mTouchEvents)
			mScene.onSceneTouchEvent(touchEvent);
		mTouchEvents.clear();

		// Each step passes a fixed 1/60 s, whereas AndEngine passes the time measured since the
		// last update.
		float secondsElapsed = 1f / STEPS_PER_SECOND;
		for(IUpdateHandler updateHandler : mUpdateHandlers)
			updateHandler.onUpdate(secondsElapsed);
		mScene.onUpdate(secondsElapsed);
		mHandler.postDelayed(this, 1000 / STEPS_PER_SECOND);
	}
}
