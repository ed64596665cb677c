/*
 * Main menu. In portrait, on the intro path, it fades in the title and buttons and plays an intro
 * track; its click handlers open the other screens, the store page or the shared post. The static
 * player field is shared with MusicCompletionListener, which clears it when the track ends, and
 * onDestroy releases it only while it is still this menu's own intro. progressDialog is shown by
 * FacebookClickListener and dismissed in onResume when the user comes back.
 */
package com.dorrarel;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class mainActivity extends Activity{
	/**
	 * Static so MusicCompletionListener can clear it. It is null until the intro plays and again
	 * once the track ends or the menu is destroyed.
	 */
	public static MediaPlayer player;
	/**
	 * The intro that this menu started, so that onDestroy stops its own and not a later menu's.
	 */
	private MediaPlayer introPlayer;
	/**
	 * The intro path runs only while this is zero or less; because it is static, it lasts for the
	 * whole process rather than for one menu instance.
	 */
	public static int introShown = 0;
	private TextView divine_name_title;
    private Button intro_button,search_button,content_button,benefits_button,dollar_button,share_button,exit_button;
	private Animation fadeInAnimation,fadeInAnimationn,fadeInAnimationnn,fadeInAnimationnnn,fadeInAnimationnnnn,fadeInAnimationnnnnn,fadeInAnimationnnnnnn;
	/**
	 * Package-private so FacebookClickListener can replace it with the dialog it shows.
	 */
	ProgressDialog progressDialog;

	/**
	 * The onButtonNClicked methods take a View, matching the signature of layout onClick handlers;
	 * each starts one screen with an explicit intent.
	 */
	public void onButton1Clicked(View view) {
		Intent i = new Intent(this, introActivity.class);
		startActivity(i);
	}
	public void onButton2Clicked(View view) {
		Intent i = new Intent(this, searchActivity.class);
		startActivity(i);
	}

	public void onButton3Clicked(View view) {
		Intent i = new Intent(this, contentActivity.class);
		startActivity(i);
	}

	public void onButton4Clicked(View view) {
		Intent i = new Intent(this, benefitsActivity.class);
		startActivity(i);
	}

	/**
	 * The store URI is built from this app's own package name; when no installed app handles
	 * market links, startActivity throws and a toast is shown instead.
	 */
	public void onButton5Clicked(View view) {
		try {
		Uri uri = Uri.parse("market://details?id="+getPackageName());
		Intent i = new Intent(Intent.ACTION_VIEW,uri);
		startActivity(i);
		} catch (ActivityNotFoundException e) {
		Toast.makeText(this,"Couldn't launch the market", Toast.LENGTH_LONG).show();
		}

	}

	public void onButton7Clicked(View view) {
		// finish closes this screen, then System.exit ends the whole process.
		finish(); 
	    System.exit(0);
	    Intent i = new Intent(Intent.ACTION_MAIN);
	    i.addCategory(Intent.CATEGORY_HOME);
	    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    startActivity(i);
	}

	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
       
    	// The no-title feature has to be requested before setContentView adds content, otherwise
    	// Android throws.
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // Read once here; a landscape start skips the animations and the music entirely.
        int orientation = getResources().getConfiguration().orientation;
        
        fadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
        fadeInAnimationn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_inn);
        fadeInAnimationnn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_innn);
        fadeInAnimationnnn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_innnn);
        fadeInAnimationnnnn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_innnnn);
        fadeInAnimationnnnnn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_innnnnn);
        fadeInAnimationnnnnnn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_innnnnnn);
        progressDialog = new ProgressDialog(this);
        
        // Intro animations and music only in portrait
        if(introShown<=0 && orientation == Configuration.ORIENTATION_PORTRAIT){
        divine_name_title = findViewById(R.id.textView1);
        divine_name_title.setVisibility(View.VISIBLE);
        // Each view is made visible before its animation starts; the title and the first button
        // share one animation, and each later button gets its own resource.
        divine_name_title.startAnimation(fadeInAnimation);
        
        intro_button = findViewById(R.id.button1);
        intro_button.setVisibility(View.VISIBLE);
        intro_button.startAnimation(fadeInAnimation);
        
        search_button = findViewById(R.id.button2);
        search_button.setVisibility(View.VISIBLE);
        search_button.startAnimation(fadeInAnimationn);
        
        content_button = findViewById(R.id.button3);
        content_button.setVisibility(View.VISIBLE);
        content_button.startAnimation(fadeInAnimationnn);
        
        benefits_button = findViewById(R.id.button4);
        benefits_button.setVisibility(View.VISIBLE);
        benefits_button.startAnimation(fadeInAnimationnnn);
        
        dollar_button = findViewById(R.id.button5);
        dollar_button.setVisibility(View.VISIBLE);
        dollar_button.startAnimation(fadeInAnimationnnnn);
        
        share_button = findViewById(R.id.button6);
        share_button.setVisibility(View.VISIBLE);
        share_button.startAnimation(fadeInAnimationnnnnn);
        
        exit_button = findViewById(R.id.button7);
        exit_button.setVisibility(View.VISIBLE);
        exit_button.startAnimation(fadeInAnimationnnnnnn);
        
        // Music plays only on the intro path. The completion listener releases the player and sets
        // the static field back to null. A player left by an earlier menu is released first.
        if(player != null){
            player.release();
        }
        // MediaPlayer.create returns a player that is already prepared, so start can follow at
        // once; introPlayer keeps the same reference for the check in onDestroy.
        player = MediaPlayer.create(this, R.raw.ogn);
        introPlayer = player;
        player.start();
        player.setOnCompletionListener(new MusicCompletionListener(this));
        } 
        // Runs on both paths, so the share button works even when the intro is skipped.
        share_button = findViewById(R.id.button6);
        share_button.setOnClickListener(new FacebookClickListener(this));
            
		}
        	    
    @Override
    public void onResume() {
        super.onResume();
        // Dismissing here closes the redirect dialog once the user returns from the app or browser
        // it opened.
        if(progressDialog != null){
            progressDialog.dismiss();
         }  
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops this menu's intro when the menu goes before the track ends.
        if(player != null && player == introPlayer){
            player.release();
            player = null;
        }
    }
    
}
