/*
 * Robolectric tests of the settings activity, opened from the launcher's settings button. Its
 * spinners start on 6, 1 and 49, and an accepted choice closes the activity and is what Main then
 * reads. Each of two refused choices shows its own toast, stores nothing and leaves the activity
 * open.
 */
package com.galranor.luckyballs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	
	private Settings open() {
		LuckyBalls launcher = Robolectric.setupActivity(LuckyBalls.class);
		launcher.findViewById(R.id.settings).performClick();
		return Robolectric.buildActivity(Settings.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
	}
	
	private void choose(Settings settings, int count, int num1, int num2) {
		// Positions are zero-based, so value v sits at position v - 1.
		settings.count.setSelection(count - 1);
		settings.num1.setSelection(num1 - 1);
		settings.num2.setSelection(num2 - 1);
		settings.bOk.performClick();
	}
	
	@Test
	public void opensOnSixNumbersFromOneTo49() {
		Settings settings = open();
		assertEquals(6, settings.count.getSelectedItem());
		assertEquals(1, settings.num1.getSelectedItem());
		assertEquals(49, settings.num2.getSelectedItem());
	}
	
	@Test
	public void validChoiceIsStoredAndDrawnByMain() {
		Settings settings = open();
		choose(settings, 3, 21, 30);
		assertTrue(settings.isFinishing());
		
		Main main = Robolectric.buildActivity(Main.class, new Intent(settings, Main.class)).setup().get();
		assertEquals(3, main.count);
		assertEquals(21, main.num1);
		assertEquals(30, main.num2);
		// Numbers 21 to 30 give ten balls after the four walls.
		assertEquals(4 + 10, main.getEngine().getScene().getChildCount());
	}
	
	@Test
	public void invalidChoicesShowTheirOwnMessageAndStoreNothing() {
		Settings settings = open();
		SharedPreferences stored = settings.getSharedPreferences("Settings", 0);
		
		choose(settings, 3, 21, 21);
		assertEquals("1th number can't be equal or greater than 2th number.", ShadowToast.getTextOfLatestToast());
		// Ten numbers from the ten-number range 1 to 10 are refused.
		choose(settings, 10, 1, 10);
		assertEquals("Widen the range.", ShadowToast.getTextOfLatestToast());
		
		// The count key is absent, so neither refused choice was stored.
		assertFalse(stored.contains("count"));
		assertFalse(settings.isFinishing());
	}
}
