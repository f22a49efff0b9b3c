/*
 * Robolectric tests of the launcher. Its start and settings buttons start Main and Settings. The
 * rating dialog appears only from the fifth launch, sends a view intent for the app's market page
 * when Rate is tapped, and is not shown again afterwards.
 */
package com.galranor.luckyballs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LuckyBallsTest {
	
	@Test
	public void buttonsOpenTheDrawAndTheSettings() {
		LuckyBalls launcher = Robolectric.setupActivity(LuckyBalls.class);
		
		launcher.findViewById(R.id.start).performClick();
		assertEquals(Main.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
		launcher.findViewById(R.id.settings).performClick();
		assertEquals(Settings.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
	}
	
	@Test
	public void ratePromptShowsFromTheFifthLaunchUntilTheUserRates() {
		// Four launches leave the stored count at 4, one short of the prompt.
		for(int i=0; i<4; i++)
			Robolectric.setupActivity(LuckyBalls.class);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		
		LuckyBalls fifth = Robolectric.setupActivity(LuckyBalls.class);
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(prompt.isShowing());
		
		prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the queued main-looper work, which includes the button's listener, before the
		// started intent is read.
		ShadowLooper.idleMainLooper();
		Intent store = shadowOf(fifth).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.galranor.luckyballs", store.getDataString());
		
		Robolectric.setupActivity(LuckyBalls.class);
		// Getting the same dialog back means the sixth launch showed none.
		assertSame(prompt, ShadowAlertDialog.getLatestAlertDialog());
	}
}
