/*
 * Builds one pager page from its number: newInstance stores the number in the fragment's
 * arguments, and onCreateView reads it back to fill the entry text and to attach Play and Pause
 * listeners that are each given this fragment.
 */
package com.dorrarel;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * One content page. Page 0 has only the player's buttons; page N also shows entry N.
 */
public class ContentFragment extends Fragment {

	/**
	 * Storing the number in the arguments Bundle lets the fragment system restore it when it
	 * recreates the fragment.
	 */
	static ContentFragment newInstance(int page) {
		ContentFragment fragment = new ContentFragment();
		Bundle args = new Bundle();
		args.putInt("page", page);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.page, container, false);
		int page = getArguments().getInt("page");
		// Page N shows entries[N - 1], so page 79 reads index 78, "Entry 79" in the test.
		if (page > 0) {
			((TextView) view.findViewById(R.id.entry)).setText(getResources().getStringArray(R.array.entries)[page - 1]);
		}
		view.findViewById(R.id.play).setOnClickListener(new PlayClickListener(this));
		view.findViewById(R.id.pause).setOnClickListener(new PauseClickListener(this));
		return view;
	}
}
