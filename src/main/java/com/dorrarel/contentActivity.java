package com.dorrarel;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Content screen: a pager of 80 ContentFragment pages over one player that their Play and Pause
 * buttons share through the static members.
 */
public class contentActivity extends FragmentActivity {

	/**
	 * These statics are shared by every content screen. Each onCreate replaces them, so the screen
	 * created last owns the player and seek bar.
	 */
	static MediaPlayer mediaPlayer;
	static boolean isPlaying;
	static int resumePosition;
	static SeekBar seekBar;

	/**
	 * Brings the seek bar in line with the player and keeps the player's position, so that Play
	 * after a pause resumes.
	 */
	static void updatePlayerState() {
		// If playback is paused after 400 ms of a 1000 ms track, this sets resumePosition to 400,
		// the seek bar max to 1000 and its progress to 400.
		resumePosition = mediaPlayer.getCurrentPosition();
		seekBar.setMax(mediaPlayer.getDuration());
		seekBar.setProgress(resumePosition);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content);
		seekBar = findViewById(R.id.seekBar);
		mediaPlayer = MediaPlayer.create(this, R.raw.ogn);
		// Reset so that a new screen starts its track from the beginning, not from the previous
		// screen's position.
		isPlaying = false;
		resumePosition = 0;

		List fragments = new ArrayList();
		// There are 80 pages, 0 to 79. Page 0 carries no entry, so only 79 entries are used.
		for (int page = 0; page < 80; page++) {
			fragments.add(ContentFragment.newInstance(page));
		}
		ViewPager pager = findViewById(R.id.pager);
		pager.setAdapter(new ContentPagerAdapter(this, getSupportFragmentManager(), fragments));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the track when the screen goes, so a new content screen does not play over it.
		mediaPlayer.release();
	}
}
