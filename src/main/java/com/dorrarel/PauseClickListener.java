/*
 * On click, pauses the shared contentActivity player only while it is flagged as playing, then
 * clears the flag and calls updatePlayerState.
 */
package com.dorrarel;

import android.view.View;

final class PauseClickListener implements View.OnClickListener {

	final ContentFragment owner;
	
	PauseClickListener(ContentFragment contentFragment) {
		this.owner = contentFragment;
	}

	@Override
	public final void onClick(final View v) {
		if(contentActivity.isPlaying)
		{
		contentActivity.mediaPlayer.pause();
		contentActivity.isPlaying = false;
		contentActivity.updatePlayerState();
		} 		
	}
}
