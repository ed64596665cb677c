/*
 * On click, starts or resumes the shared contentActivity player, sets the playing flag and calls
 * updatePlayerState.
 */
package com.dorrarel;

import android.view.View;

final class PlayClickListener implements View.OnClickListener {

	final ContentFragment owner;
	
	PlayClickListener(ContentFragment contentFragment) {
		this.owner = contentFragment;
	}

	@Override
	public final void onClick(final View v) {
	 // Only a stopped player at resume position 0 starts straight away. In every other case,
	 // including one already playing, the seek bar is first set to the track's duration and
	 // current position so it matches where playback continues.
	 if(!contentActivity.isPlaying && contentActivity.resumePosition == 0){
			contentActivity.mediaPlayer.start();
			contentActivity.isPlaying = true;
			contentActivity.updatePlayerState();
	 }
	 else{
			contentActivity.seekBar.setMax(contentActivity.mediaPlayer.getDuration());
			contentActivity.seekBar.setProgress(contentActivity.mediaPlayer.getCurrentPosition());
			contentActivity.mediaPlayer.start();
			contentActivity.isPlaying = true;
			contentActivity.updatePlayerState();
	 }
    	  
		}

	}
