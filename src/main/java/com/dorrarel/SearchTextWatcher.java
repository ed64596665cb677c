/*
 * Forwards each change of the search box text to the filter of searchActivity's adapter, so the
 * list narrows as the user types; only onTextChanged does anything.
 */
package com.dorrarel;

import android.text.Editable;
import android.text.TextWatcher;

final class SearchTextWatcher implements TextWatcher {

	final searchActivity owner;

	@Override
	public final void afterTextChanged(final Editable editable) {
	}

	@Override
	public final void beforeTextChanged(final CharSequence text, final int start, final int count, final int after) {
	}

	@Override
	public final void onTextChanged(final CharSequence filter, final int start, final int before, final int count) {
		// The whole current text is passed each time, not just the changed part, and the Filter
		// runs it off the UI thread before publishing results.
		this.owner.adapter.getFilter().filter(filter);
	}

	SearchTextWatcher(searchActivity activity) {
		this.owner = activity;
	}
}
