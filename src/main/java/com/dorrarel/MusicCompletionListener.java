/*
 * Releases the intro player when its track ends and clears mainActivity.player, so onDestroy then
 * finds null and does not release it again.
 */
package com.dorrarel;

import android.media.MediaPlayer;

final class MusicCompletionListener implements MediaPlayer.OnCompletionListener {

	final mainActivity owner;
	@Override
	public final void onCompletion(final MediaPlayer mp) {
		mp.release();
		mainActivity.player = null;	
	}
	
	MusicCompletionListener(mainActivity activity) {
		this.owner = activity;
	}
}
