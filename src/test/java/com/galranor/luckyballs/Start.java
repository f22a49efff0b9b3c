/*
 * Builds the launcher through create, start and resume, then walks its content view's first child
 * depth first. It prints one line per view, indented two spaces per level, with the id's entry
 * name when the view has one, and it asserts nothing.
 */
package com.galranor.luckyballs;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the launcher as the phone's launcher does and prints each view on its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	
	@Test
	public void start() {
		LuckyBalls launcher = Robolectric.buildActivity(LuckyBalls.class).create().start().resume().get();
		print(((ViewGroup)launcher.findViewById(android.R.id.content)).getChildAt(0), "");
	}
	
	private void print(View view, String indent) {
		String id = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
		System.out.println(indent + view.getClass().getSimpleName() + id);
		if(view instanceof ViewGroup)
			for(int i=0; i<((ViewGroup)view).getChildCount(); i++)
				print(((ViewGroup)view).getChildAt(i), indent + "  ");
	}
}
