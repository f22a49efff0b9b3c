/*
 * Counts launches in the private "Rate" preferences and, once the count reaches the threshold,
 * shows a rating dialog on every call until the user taps Rate. That tap stores a flag that makes
 * later calls return at once, and it opens the market page for this package.
 */
package com.galranor.luckyballs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Counts the launcher's launches and, from the fifth on, asks the user to rate the app until the
 * user does.
 */
public class Rate {
	
	private final static int LAUNCHES_UNTIL_PROMPT = 5;
	
	public static void app_launched(final Context context) {
		String prefName = "Rate";
		final SharedPreferences prefs = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
		if(prefs.getBoolean("dontshowagain", false))
			return;
		
		// Example: a stored 4 becomes 5, the first count that prompts; "Later" sets no flag, so
		// the sixth call prompts again.
		int launchCount = prefs.getInt("launch_count", 0) + 1;
		prefs.edit().putInt("launch_count", launchCount).commit();
		
		if(launchCount >= LAUNCHES_UNTIL_PROMPT)
		{
			new AlertDialog.Builder(context)
				.setTitle(R.string.app_name)
				.setMessage("If you enjoy the draw, please take a moment to rate it.")
				.setPositiveButton("Rate", new DialogInterface.OnClickListener() {
					
					public void onClick(DialogInterface dialog, int which) {
						prefs.edit().putBoolean("dontshowagain", true).commit();
						context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
					}
				})
				.setNegativeButton("Later", null)
				.show();
		}
	}
}
