/*
 * Shows the intro screen from a fixed layout, with no logic of its own.
 */
package com.dorrarel;

import android.app.Activity;
import android.os.Bundle;

public class introActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.intro);
	}
}
