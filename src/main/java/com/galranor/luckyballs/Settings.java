/*
 * Lets the user choose, from three spinners holding 1 to 99, how many balls to draw and the lowest
 * and highest ball number. Pressing OK checks the choice and shows a toast if it is invalid.
 * Otherwise it saves the spinner positions under "Settings", the same keys Main reads, and closes.
 */
package com.galranor.luckyballs;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

public class Settings extends Activity {
	
	Spinner count, num1, num2;
	ArrayAdapter<Integer> oneTo99;
	Button bOk;
	
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.settings);

        bOk = findViewById(R.id.ok);
        bOk.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				String message = "";
				String prefName = "Settings";
				SharedPreferences settings = getSharedPreferences(prefName, MODE_PRIVATE);
		        SharedPreferences.Editor editor = settings.edit();
		        
				// Positions are zero-based, one below the values shown. They are stored as they
				// are, and Main adds one to each.
				int nCount = count.getSelectedItemPosition();
				int nNum1 = num1.getSelectedItemPosition();
				int nNum2 = num2.getSelectedItemPosition();
				
				// For example, positions 0 and 9 mean balls 1 to 10. A count at position 8 (draw
				// 9) passes, since 9 > 9 is false, but position 9 (draw 10) fails, so at least one
				// ball is always left undrawn.
				if(nNum1>=nNum2)
					message = "1th number can't be equal or greater than 2th number.";
				
				else if(nCount + 1> nNum2 - nNum1)
					message = "Widen the range.";
				
				if(message != "")
				{
					Toast t = Toast.makeText(getApplicationContext(), message, 2000);
					t.show();
				}
				else
				{
					editor.putInt("count", nCount);
					editor.putInt("num1", nNum1);
					editor.putInt("num2", nNum2);
					editor.commit(); 
					finish();
				}
			}
		});
        
        LoadSpinners();       
	}
	
	private void LoadSpinners()
	{
        count = findViewById(R.id.count);
        num1 = findViewById(R.id.num1);
        num2 = findViewById(R.id.num2);
        
        oneTo99 = new ArrayAdapter<Integer>(this, android.R.layout.simple_spinner_item);
        oneTo99.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        
        count.setAdapter(oneTo99);
        num1.setAdapter(oneTo99);
        num2.setAdapter(oneTo99);
        
        // The adapter is filled after being attached; the setSelection calls below need these
        // items to be present.
        for(int i=0; i<99; i++)
        	oneTo99.add(i+1);
        	
        String prefName = "Settings";
		SharedPreferences settings = getSharedPreferences(prefName, MODE_PRIVATE);
        // Restores the saved positions. The defaults match Main's, so a first visit shows 6, 1 and
        // 49.
        count.setSelection(settings.getInt("count", 5));
        num1.setSelection(settings.getInt("num1", 0));
        num2.setSelection(settings.getInt("num2", 48));

	}

}
