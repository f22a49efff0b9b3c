/*
 * Robolectric tests of the draw activity in landscape, reached the way the app reaches it: the
 * choice goes into the preferences that Settings writes, the launcher's start button supplies the
 * intent, and Main is built from that intent. A shadow accelerometer lets the tests inject tilts,
 * and the main looper is advanced by hand to run the engine's steps. Each test checks one phase:
 * tilting before and after the first tap, the second tap's draw of distinct winners that stay put
 * while the rest fall, the third tap closing the activity, and a 99-ball range.
 */
package com.galranor.luckyballs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.HashSet;

import org.anddev.andengine.entity.shape.Shape;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class MainTest {
	
	private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
	private SensorManager sensors;
	
	/** Stores the choice as Settings does and opens the draw as the launcher's start button does. */
	private Main open(int count, int num1, int num2) {
		Context app = RuntimeEnvironment.getApplication();
		// Stored as zero-based spinner positions: open(6, 1, 49) stores 5, 0 and 48.
		app.getSharedPreferences("Settings", 0).edit().putInt("count", count - 1).putInt("num1", num1 - 1).putInt("num2", num2 - 1).commit();
		sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
		shadowOf(sensors).addSensor(accelerometer);
		
		LuckyBalls launcher = Robolectric.setupActivity(LuckyBalls.class);
		launcher.findViewById(R.id.start).performClick();
		return Robolectric.buildActivity(Main.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
	}
	
	private void run(long millis) {
		// Each engine step reposts itself after 16 ms, so idling for 1000 ms runs about 62 steps.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}
	
	private void tap(Main main) {
		long now = SystemClock.uptimeMillis();
		((ViewGroup)main.findViewById(android.R.id.content)).getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
		// Gives the engine a step in which to handle a touch it queued for its next update.
		run(20);
	}
	
	private void tilt(float x, float y) {
		// Values are x then y; the activity's listener ignores the third.
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {x, y, 0}).setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
	}
	
	private Shape ball(Main main, int number) {
		// The four walls come first, then ball i for number num1 + i.
		return main.getEngine().getScene().getChild(4 + number - main.num1);
	}
	
	@Test
	public void tiltMovesTheBallsOnlyAfterTheFirstTap() {
		Main main = open(6, 1, 49);
		float y = ball(main, 1).getY();
		
		tilt(0, 9.8f);
		run(1000);
		assertEquals(y, ball(main, 1).getY(), 0.5f);
		
		tap(main);
		tilt(0, 9.8f);
		run(1000);
		// 32 pixels is one meter at the physics ratio, so the ball must have fallen more than a
		// meter.
		assertTrue(ball(main, 1).getY() > y + 32);
	}
	
	@Test
	public void secondTapDrawsAndFreezesTheWinnersAndThirdTapCloses() {
		Main main = open(6, 1, 49);
		tap(main);
		tilt(0, 9.8f);
		run(500);
		tap(main);
		
		assertEquals(6, new HashSet<Integer>(main.sansliNums).size());
		float[] frozen = new float[6];
		for(int i=0; i<6; i++)
		{
			assertTrue(main.sansliNums.get(i) >= 1 && main.sansliNums.get(i) <= 49);
			frozen[i] = ball(main, main.sansliNums.get(i)).getY();
		}
		
		// With the walls gone every other ball leaves the screen.
		run(3000);
		int height = main.getWindowManager().getDefaultDisplay().getHeight();
		for(int n=1; n<=49; n++)
		{
			// Draw slot of ball n, or -1 when it was not drawn.
			int drawn = main.sansliNums.indexOf(n);
			if(drawn >= 0)
				assertEquals(frozen[drawn], ball(main, n).getY(), 0.01f);
			else
				assertTrue("ball " + n, ball(main, n).getY() > height);
		}
		
		assertFalse(main.isFinishing());
		tap(main);
		assertTrue(main.isFinishing());
	}
	
	@Test
	public void rangeOfMoreThan64BallsLoadsAcrossBothAtlases() {
		Main main = open(10, 1, 99);
		assertEquals(4 + 99, main.getEngine().getScene().getChildCount());
		// Ball 99's region was sized from its image, which the region factory rejects if it does
		// not fit its atlas.
		assertEquals(32, ball(main, 99).getWidthScaled(), 0);
	}
}
