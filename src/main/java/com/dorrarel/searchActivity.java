/*
 * Backs the search screen: onCreate loads the entries array into a one-line-per-row list and
 * registers a text watcher, built with this activity, on the search field.
 */
package com.dorrarel;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

/**
 * Lists the content entries; SearchTextWatcher filters the list as the search text changes.
 */
public class searchActivity extends Activity {

	/**
	 * Set once in onCreate and left package-visible, so the watcher given this activity can reach
	 * it.
	 */
	ArrayAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search);
		// The adapter starts with the whole entries array, so an empty filter shows all 79 rows.
		adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.entries));
		((ListView) findViewById(R.id.list)).setAdapter(adapter);
		((EditText) findViewById(R.id.searchText)).addTextChangedListener(new SearchTextWatcher(this));
	}
}
