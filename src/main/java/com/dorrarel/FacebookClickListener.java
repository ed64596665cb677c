/*
 * Opens a fixed post in the Facebook app when it is installed and in the browser when it is not,
 * after showing a progress dialog that mainActivity.onResume dismisses on return.
 */
package com.dorrarel;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class FacebookClickListener implements View.OnClickListener {

	final mainActivity owner;
	
	FacebookClickListener(mainActivity activity) {
		this.owner = activity;
	}

	@Override
	public final void onClick(final View v) {
		owner.progressDialog = ProgressDialog.show(owner, "Redirecting...","Please wait...",true);
	    try {
	        owner.getPackageManager().getPackageInfo("com.facebook.katana", 0);
	        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://post/100000000000001_2000000000000002"));
	        owner.startActivity(intent);
	    } catch (Exception e) {
	    	// A failed package lookup, meaning the app is absent, or a failed app launch lands
	    	// here and opens the web address instead.
	    	Intent browse = new Intent( Intent.ACTION_VIEW , Uri.parse( "https://www.facebook.com/2000000000000002" ) );
		    owner.startActivity( browse );
	      }
	}
	
}
