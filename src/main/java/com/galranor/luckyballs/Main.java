/*
 * Runs a lottery-style ball draw in a physics scene. On creation it turns the saved settings into
 * a draw count and an inclusive range of numbers. It loads one 32-pixel ball image per number and
 * lays the balls in a grid inside four walls, in a world with no gravity. Touches drive a
 * three-step cycle: the first lets the accelerometer tilt gravity, the second picks distinct
 * numbers, freezes their balls and removes the walls so the rest can fly out, and the third closes
 * the activity. Ball arrays are indexed by number minus num1.
 */
package com.galranor.luckyballs;

import static org.anddev.andengine.extension.physics.box2d.util.constants.PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import java.util.ArrayList;
import java.util.Random;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.EngineOptions.ScreenOrientation;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.Scene.IOnSceneTouchListener;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.extension.physics.box2d.util.Vector2Pool;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.sensor.accelerometer.AccelerometerData;
import org.anddev.andengine.sensor.accelerometer.IAccelerometerListener;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.HorizontalAlign;

public class Main extends BaseGameActivity implements IOnSceneTouchListener, IAccelerometerListener
{
	
	protected static final int MENU_SAYISAL = 0;
	protected static final int MENU_SUPER = MENU_SAYISAL + 1;
	
	private int CAMERA_WIDTH = 720, CAMERA_HEIGHT = 480;
	/**
	 * Field initializers run before onCreate, so the two ball arrays below are always sized with
	 * this 99, even after onCreate reassigns BALL_COUNT; a range can therefore span at most 99
	 * numbers.
	 */
	private int BALL_COUNT = 99;
	
	private Camera mCamera;
	private Scene mScene;
	private TextureRegion[] mBallTextureRegions = new TextureRegion[BALL_COUNT];
	
	private Body[] bodyBalls = new Body[BALL_COUNT];
	private BitmapTextureAtlas mBitmapTextureAtlas, mBitmapTextureAtlas2, mBackBTA;
	private TextureRegion mBackTR;
	private BitmapTextureAtlas mFontTexture;
    private Font mFont;
    
	private PhysicsWorld mPhysicsWorld;
	
	/**
	 * Density 0, elasticity 0.5 and friction 0.5, shared by every ball body.
	 */
	private static final FixtureDef FIXTURE_DEF = PhysicsFactory.createFixtureDef(0, 0.5f, 0.5f);

	/**
	 * Cycle state: it starts with gravity off and not finished, then gravity is on, then finished
	 * after the draw; onSceneTouchEvent advances it.
	 */
	private boolean bGravityEnabled = false;
	private boolean bFinished = false;
	/**
	 * count is how many numbers are drawn; num1 and num2 are the lowest and highest ball numbers,
	 * both inclusive.
	 */
	int count, num1, num2;
	
	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		String prefName = "Settings";
		SharedPreferences settings = getSharedPreferences(prefName, MODE_PRIVATE);
        // Settings stores zero-based spinner positions, so one is added to each to get the shown
        // value. The defaults 5, 0 and 48 give 6 draws from balls 1 to 49, so BALL_COUNT becomes
        // 49 - 1 + 1 = 49.
        count = settings.getInt("count", 5) + 1;
        num1 = settings.getInt("num1", 0) + 1;
        num2 = settings.getInt("num2", 48) + 1;
        BALL_COUNT = num2 - num1 + 1;
		
		// The preferences are read before super.onCreate, so these fields are set before any of
		// the load callbacks below can run.
		super.onCreate(pSavedInstanceState);
	}
	
	/**
	 * Numbers already drawn; GenerateRandom checks each new pick against this list.
	 */
	ArrayList<Integer> sansliNums = new ArrayList<Integer>();
	/**
	 * Static wall bodies in the order ground, roof, left, right, kept so DestroyWalls can remove
	 * them.
	 */
	private Body[] edges = new Body[4];

	@Override
	public Engine onLoadEngine()
	{
		Display display = getWindowManager().getDefaultDisplay();
		// The camera matches the display size in pixels, so every position below is in real screen
		// pixels.
		CAMERA_WIDTH = display.getWidth();
		CAMERA_HEIGHT = display.getHeight();
		
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
	
		EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE, new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), mCamera);
		// Touch events are then handled on the update thread, which also steps the physics, so
		// onSceneTouchEvent can destroy bodies and change velocities between steps.
		engineOptions.getTouchOptions().setRunOnUpdateThread(true);

		return new Engine(engineOptions);
	}

	@Override
	public void onLoadResources() {
		this.mFontTexture = new BitmapTextureAtlas(256, 256,  TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		FontFactory.setAssetBasePath("font/");
        this.mFont = FontFactory.createFromAsset(this.mFontTexture, this, "Plok.ttf", 24, true, Color.WHITE);
        
        this.mEngine.getTextureManager().loadTexture(this.mFontTexture);
        this.mEngine.getFontManager().loadFont(this.mFont);
        
		mBackBTA = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		mBitmapTextureAtlas = new BitmapTextureAtlas(32, 2048, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		
		mBitmapTextureAtlas2 = new BitmapTextureAtlas(32, 2048, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		
	
		// One atlas holds 64 balls of 32px; the rest go into the second atlas
		int j = 0;
		// With 80 balls, for example, j = 0 to 63 go into the first atlas at y = j*32, and j = 70
		// goes into the second at y = (70-64)*32 = 192.
		if(BALL_COUNT >64)
		{
			// j starts at 0 while i walks the ball numbers, so region j shows image num1 + j;
			// addBall and StopAll use the same index.
			for(int i=num1; i<=num2; i++, j++)
			{
				if(j<64)
					mBallTextureRegions[j]= BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, this, i+".png", 0, j*32);
				else
					mBallTextureRegions[j]= BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas2, this, i+".png", 0, (j-64)*32);
			}
		}
		else
		{
			for(int i=num1; i<=num2; i++, j++)
				mBallTextureRegions[j]= BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, this, i+".png", 0, j*32);
		}
		
		mBackTR = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBackBTA, this, "back.png", 0, 0);
		
		// Both ball atlases are loaded, even when the second one holds no regions.
		mEngine.getTextureManager().loadTextures(mBackBTA, mBitmapTextureAtlas, mBitmapTextureAtlas2);
	}

	@Override
	public Scene onLoadScene()
	{
		this.mEngine.registerUpdateHandler(new FPSLogger());

		this.mScene = new Scene();
		// The background sprite is stretched to the full camera size.
		this.mScene.setBackground(new SpriteBackground(new Sprite(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT, mBackTR )));
		this.mScene.setOnSceneTouchListener(this);
		// Zero gravity keeps the balls in their grid until the first tap lets
		// onAccelerometerChanged set gravity.
		this.mPhysicsWorld = new PhysicsWorld(new Vector2(0, 0), false);
		
		Init();
		
		return this.mScene;
	}
	
	private void Init()
	{	
		BuildWalls();
		PutBalls();
	}
	
	private void RemoveAllBalls()
	{
		for(int i=0; i<bodyBalls.length; i++)
		{	
			if(bodyBalls[i]!=null)
				mPhysicsWorld.destroyBody(bodyBalls[i]);
		}
	}
	
	@Override
	public void onLoadComplete() {}
	
	@SuppressWarnings("unused")
	private void WriteText()
	{
		Text mText = new Text(10, 10, this.mFont, "Başlamak ve Durdurmak için Ekrana Tıklayın. Bol Şanslar!", HorizontalAlign.CENTER);
        this.mScene.attachChild(mText);

	}
	
	@SuppressWarnings("deprecation")
	private void BuildWalls()
	{
		// Four 2-pixel-thick rectangles run along the screen edges; each gets a static box body of
		// the same size so the balls bounce off it.
		final Shape ground = new Rectangle(0, CAMERA_HEIGHT - 2, CAMERA_WIDTH, 2);
		final Shape roof = new Rectangle(0, 0, CAMERA_WIDTH, 2);
		final Shape left = new Rectangle(0, 0, 2, CAMERA_HEIGHT);
		final Shape right = new Rectangle(CAMERA_WIDTH - 2, 0, 2, CAMERA_HEIGHT);
		
		ground.setColor(255.0f, 0, 0);
		roof.setColor(255.0f, 0, 0);
		left.setColor(255.0f, 0, 0);
		right.setColor(255.0f, 0, 0);
		
		// Elasticity 3.5 is above 1, so a ball leaves a wall faster than it arrived, which keeps
		// the balls lively.
		final FixtureDef wallFixtureDef = PhysicsFactory.createFixtureDef(0, 3.5f, 0.5f);
		edges[0] = PhysicsFactory.createBoxBody(this.mPhysicsWorld, ground, BodyType.StaticBody, wallFixtureDef);
		edges[1] = PhysicsFactory.createBoxBody(this.mPhysicsWorld, roof, BodyType.StaticBody, wallFixtureDef);
		edges[2] = PhysicsFactory.createBoxBody(this.mPhysicsWorld, left, BodyType.StaticBody, wallFixtureDef);
		edges[3] = PhysicsFactory.createBoxBody(this.mPhysicsWorld, right, BodyType.StaticBody, wallFixtureDef);
		
		this.mScene.attachChild(ground);
		this.mScene.attachChild(roof);
		this.mScene.attachChild(left);
		this.mScene.attachChild(right);
		
		// Registering the world as an update handler is what steps the simulation every frame and
		// moves the connected sprites.
		this.mScene.registerUpdateHandler(this.mPhysicsWorld);	
	}
	
	private void DestroyWalls()
	{
		// Only the first slot is checked because BuildWalls fills all four together.
		if(edges[0]!=null)
		{
			mPhysicsWorld.destroyBody(edges[0]);
			mPhysicsWorld.destroyBody(edges[1]);
			mPhysicsWorld.destroyBody(edges[2]);
			mPhysicsWorld.destroyBody(edges[3]);
		}
	}
	
	// Lays the balls out in rows of 12 around the screen centre
	private void PutBalls() {
		int n = 0; int m = 0;
		for(int i=0; i<BALL_COUNT; i++)
		{
			// Each row is 12 * 32 = 384 px wide and starts 190 px left of centre. For example,
			// ball i = 13 gets n = 1, m = 1 and sits at (w/2 - 158, h/2 - 104).
			addBall(CAMERA_WIDTH/2 - 190 + (n*32), CAMERA_HEIGHT/2 - 136 + m*32, i);
			n++;
			if( n % 12 == 0)
			{
				n = 0;
				m++;
			}
		}
	}

	// Returns a number in [num1, num1 + BALL_COUNT) that is not already in x
	int GenerateRandom(ArrayList<Integer> x)
	{
		Random r = new Random();
		// nextInt(BALL_COUNT) gives 0 to BALL_COUNT-1, and adding num1 shifts it onto the ball
		// numbers; with num1 = 1 and 49 balls, a pick falls in 1 to 49.
		int y = r.nextInt(BALL_COUNT) + num1;
		
		for(int i=0; i<x.size(); i++)
		{
			if(y == x.get(i))
			{
				// On a clash the method tries again with a fresh pick by recursion. Settings only
				// saves a count smaller than the ball count, so a free number remains for every
				// pick.
				y = GenerateRandom(x);
				break;
			}
		}
		return y;
	}
	
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		boolean bExists = false; 
		
		// Only action-down events advance the cycle; other events, or any touch before the world
		// exists, return false.
		if(this.mPhysicsWorld != null)
			if(pSceneTouchEvent.isActionDown())
		{
			bExists = true;
			if(bFinished)
			{
				// Third tap: closes the draw screen.
				finish();
				bGravityEnabled = false;
				bFinished = false;
			}
			else
			{
				// Second tap draws all count numbers in one go and freezes them; the first tap
				// only turns gravity on.
				if(bGravityEnabled)
				{		
					for(int i=0; i<count; i++)
						sansliNums.add(GenerateRandom(sansliNums));
					StopAll();
					bFinished = true;
				}
				else
					bGravityEnabled = true;
			}
		}
		return bExists;
	}

	// Freezes the drawn balls and lets the others fly off once the walls are gone
	private void StopAll()
	{
		for(int i=0; i<count; i++)
			bodyBalls[sansliNums.get(i) - num1].setActive(false);
		
		// The walls go before the push so the remaining balls can leave the screen.
		DestroyWalls();
		
		// Every ball still active is an undrawn one; each gets the same velocity (5, 10) so it
		// heads out through the open edges.
		for(int i=0; i<BALL_COUNT; i++)
			if(bodyBalls[i].isActive())
				bodyBalls[i].setLinearVelocity(5, 10);
	}
	
	@Override
	public void onAccelerometerChanged(AccelerometerData pAccelerometerData) {
		if(this.bGravityEnabled)
		{
			// The accelerometer's X and Y readings become the world's gravity directly; the pooled
			// vector avoids allocating a new one for each reading.
			final Vector2 gravity = Vector2Pool.obtain(pAccelerometerData.getX(), pAccelerometerData.getY());
			this.mPhysicsWorld.setGravity(gravity);
			Vector2Pool.recycle(gravity);
		}
	}

	@Override
	public void onResumeGame() {
		super.onResumeGame();
		// The sensor listens only while the game is running; onPauseGame turns it off again.
		this.enableAccelerometerSensor(this);
	}

	@Override
	public void onPauseGame() {
		super.onPauseGame();
		this.disableAccelerometerSensor();
	}
	
	/**
	 * Each ball is a sprite plus a dynamic circle body sized from that sprite. The connector
	 * copies the body's position and rotation onto the sprite each step. The body is kept at
	 * bodyBalls[nNum] for StopAll.
	 */
	private void addBall(final float pX, final float pY, int nNum)
	{
		if(nNum<=BALL_COUNT)
		{
			Sprite numSprite = new Sprite(pX, pY, mBallTextureRegions[nNum]);
			final Body body = PhysicsFactory.createCircleBody(this.mPhysicsWorld, numSprite, BodyType.DynamicBody, FIXTURE_DEF);
			bodyBalls[nNum] = body;
	
			this.mScene.attachChild(numSprite);
	
			this.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(numSprite, body, true, true));
		}
	}
	
	@SuppressWarnings("unused")
	private static Body createTriangleBody(final PhysicsWorld pPhysicsWorld, final Shape pShape, final BodyType pBodyType, final FixtureDef pFixtureDef) {
		final float halfWidth = pShape.getWidthScaled() * 0.5f / PIXEL_TO_METER_RATIO_DEFAULT;
		final float halfHeight = pShape.getHeightScaled() * 0.5f / PIXEL_TO_METER_RATIO_DEFAULT;

		final float top = -halfHeight;
		final float bottom = halfHeight;
		final float left = -halfHeight;
		final float right = halfWidth;

		final Vector2[] vertices = { new Vector2(0, top), new Vector2(right, bottom), new Vector2(left, bottom) };

		return PhysicsFactory.createPolygonBody(pPhysicsWorld, pShape, vertices, pBodyType, pFixtureDef);
	}
	
	@SuppressWarnings("unused")
	private static Body createHexagonBody(final PhysicsWorld pPhysicsWorld, final Shape pShape, final BodyType pBodyType, final FixtureDef pFixtureDef) {
		final float halfWidth = pShape.getWidthScaled() * 0.5f / PIXEL_TO_METER_RATIO_DEFAULT;
		final float halfHeight = pShape.getHeightScaled() * 0.5f / PIXEL_TO_METER_RATIO_DEFAULT;

		final float top = -halfHeight;
		final float bottom = halfHeight;
		final float left = -halfWidth + 0.078125f;
		final float right = halfWidth - 0.078125f;
		final float centerTop = top + 0.2578125f;
		final float centerBottom = bottom - 0.2578125f;

		final Vector2[] vertices = { new Vector2(0, top), new Vector2(right, centerTop), new Vector2(right, centerBottom), new Vector2(0, bottom), new Vector2(left, centerBottom), new Vector2(left, centerTop) };

		return PhysicsFactory.createPolygonBody(pPhysicsWorld, pShape, vertices, pBodyType, pFixtureDef);
	}
	
}
