/*
 * Runs the app under Robolectric and drives it as a user would. Helpers launch the menu through
 * the launcher intent, click buttons and follow the intents they start, and move the main looper's
 * clock. mainActivity and contentActivity keep their players in static fields, so state can carry
 * from one test to the next. Before each test, the setup clears the menu's player and gives the
 * track a length. Timing checks rely on idle(): the shadow player's position moves with the looper
 * clock.
 */
package com.dorrarel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v4.view.PagerTitleStrip;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	@Before
	public void describeTrack() {
		// Robolectric's MediaPlayer decodes nothing: it is told that the intro track lasts 1 s.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.dorrarel/" + R.raw.ogn),
				new ShadowMediaPlayer.MediaInfo(1000, 0));
		// A player left in this static field by an earlier test would break the null checks that
		// later tests make on it.
		mainActivity.player = null;
	}

	/** Starts the app as Android does: the launcher intent that the manifest declares. */
	static ActivityController<mainActivity> launch() throws Exception {
		// Taking the class from the launcher intent ties the tests to the entry point the manifest
		// declares, and buildActivity gets that same intent.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.dorrarel");
		Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		return (ActivityController<mainActivity>) Robolectric.buildActivity(type, launch);
	}

	/**
	 * setup() runs create, start, postCreate, resume and visible in order, so the menu is ready
	 * for clicks.
	 */
	static ActivityController<mainActivity> start() throws Exception {
		return launch().setup();
	}

	/**
	 * If the click starts nothing, next is null and the test fails with an exception, not an
	 * assertion; getNextStartedActivity also removes the intent from the queue.
	 */
	static <T extends Activity> T open(Activity from, int button, Class<T> type) {
		from.findViewById(button).performClick();
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(type, next).setup().get();
	}

	/**
	 * Advances the main looper's clock by ms and runs every task that falls due in that time.
	 */
	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	@Test
	public void startFadesInMenuAndPlaysIntroUntilTrackEnds() throws Exception {
		// create() alone leaves the activity just after onCreate, which is where the fade-in
		// animations and the intro player are checked.
		ActivityController<mainActivity> controller = launch().create();
		for (int id : new int[] { R.id.textView1, R.id.button1, R.id.button4, R.id.button7 }) {
			assertEquals(View.VISIBLE, controller.get().findViewById(id).getVisibility());
			assertNotNull(controller.get().findViewById(id).getAnimation());
		}
		assertTrue(mainActivity.player.isPlaying());
		controller.start().resume().visible();
		// The track lasts 1000 ms, so 1500 ms runs past its end, and the menu must then have
		// cleared the static player.
		idle(1500);
		assertNull(mainActivity.player);

		// Two menus share the static field: creating the second ends the first player and replaces
		// it, and destroying the first menu must leave the second's player alone.
		ActivityController<mainActivity> before = launch().create();
		MediaPlayer first = mainActivity.player;
		ActivityController<mainActivity> again = launch().create();
		assertEquals("a new menu stops the intro of the one before", ShadowMediaPlayer.State.END, shadowOf(first).getState());
		MediaPlayer playing = mainActivity.player;
		before.destroy();
		assertTrue("leaving the earlier menu keeps the new intro", playing.isPlaying());
		again.destroy();
		assertEquals("leaving the menu stops the intro", ShadowMediaPlayer.State.END, shadowOf(playing).getState());
	}

	@Test
	public void landscapeSkipsIntroAndButtonsOpenTheirScreens() throws Exception {
		// The +land qualifier selects landscape resources; in this orientation the menu creates no
		// player and runs no animations.
		RuntimeEnvironment.setQualifiers("+land");
		mainActivity menu = start().get();
		assertNull(mainActivity.player);
		assertNull(menu.findViewById(R.id.button1).getAnimation());
		TextView intro = open(menu, R.id.button1, introActivity.class).findViewById(R.id.text);
		assertEquals(menu.getString(R.string.intro_text), intro.getText().toString());
		// The search and content screens are only checked to open here; their own tests check what
		// they show.
		open(menu, R.id.button2, searchActivity.class);
		open(menu, R.id.button3, contentActivity.class);
		TextView benefits = open(menu, R.id.button4, benefitsActivity.class).findViewById(R.id.text);
		assertEquals(menu.getString(R.string.benefits_text), benefits.getText().toString());
	}

	@Test
	public void rateOpensMarketOrToastsWhenNothingTakesIt() throws Exception {
		mainActivity menu = start().get();
		menu.findViewById(R.id.button5).performClick();
		assertEquals("market://details?id=com.dorrarel", shadowOf(menu).getNextStartedActivity().getDataString());

		// checkActivities(true) makes startActivity throw when no activity resolves the intent;
		// the menu must catch this and show a toast without finishing.
		shadowOf(menu.getApplication()).checkActivities(true);
		menu.findViewById(R.id.button5).performClick();
		assertEquals("Couldn't launch the market", ShadowToast.getTextOfLatestToast());
		assertFalse(menu.isFinishing());
	}

	@Test
	public void shareOpensPostInAppOrWebAndResumeClosesDialog() throws Exception {
		ActivityController<mainActivity> controller = start();
		mainActivity menu = controller.get();
		menu.findViewById(R.id.button6).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Redirecting...", shadowOf(dialog).getTitle());
		assertEquals("https://www.facebook.com/2000000000000002", shadowOf(menu).getNextStartedActivity().getDataString());
		// A pause followed by a resume is what coming back from the opened page looks like; the
		// redirect dialog shown by the click must be gone by then.
		controller.pause().resume();
		assertFalse(dialog.isShowing());

		// Once a package with this name is installed, the menu opens the post through the app's
		// own link scheme instead of the web address.
		PackageInfo facebook = new PackageInfo();
		facebook.packageName = "com.facebook.katana";
		shadowOf(menu.getPackageManager()).installPackage(facebook);
		menu.findViewById(R.id.button6).performClick();
		assertEquals("fb://post/100000000000001_2000000000000002", shadowOf(menu).getNextStartedActivity().getDataString());
	}

	@Test
	public void contentPagesShowTitlesAndEntries() throws Exception {
		contentActivity content = open(start().get(), R.id.button3, contentActivity.class);
		ViewPager pager = content.findViewById(R.id.pager);
		PagerTitleStrip strip = content.findViewById(R.id.titleStrip);
		assertEquals(0, pager.getCurrentItem());
		// The strip's middle child holds the current page's title; page 0 has a fixed caption
		// instead of its number.
		assertEquals("<<< Swipe and Play", ((TextView) strip.getChildAt(1)).getText().toString());

		pager.setCurrentItem(79);
		// Letting the looper run lets the pager settle and the strip update; the last of the 80
		// pages is titled by its bare number.
		idle(1000);
		assertEquals("79", ((TextView) strip.getChildAt(1)).getText().toString());
		View page = ((ContentPagerAdapter) pager.getAdapter()).getItem(79).getView();
		assertEquals("Entry 79", ((TextView) page.findViewById(R.id.entry)).getText().toString());
	}

	@Test
	public void playPausesAndResumesFromKeptPosition() throws Exception {
		contentActivity content = open(start().get(), R.id.button3, contentActivity.class);
		View page = ((ContentPagerAdapter) ((ViewPager) content.findViewById(R.id.pager)).getAdapter()).getItem(0).getView();
		SeekBar seekBar = content.findViewById(R.id.seekBar);

		page.findViewById(R.id.pause).performClick();
		// The seek bar still has ProgressBar's default max of 100, which shows that Pause did not
		// read the player.
		assertEquals("pause while nothing plays changes nothing", 100, seekBar.getMax());

		page.findViewById(R.id.play).performClick();
		assertTrue(contentActivity.mediaPlayer.isPlaying());
		// After 400 ms of looper time the shadow player is at 400 ms, and Pause keeps that
		// position in resumePosition.
		idle(400);
		page.findViewById(R.id.pause).performClick();
		assertFalse(contentActivity.mediaPlayer.isPlaying());
		assertEquals(400, contentActivity.resumePosition);

		// Another 400 ms while paused must not move the position: Play resumes at 400, and the
		// seek bar takes the track's 1000 ms as its max.
		idle(400);
		page.findViewById(R.id.play).performClick();
		assertTrue(contentActivity.mediaPlayer.isPlaying());
		assertEquals(1000, seekBar.getMax());
		assertEquals(400, seekBar.getProgress());
		assertEquals(400, contentActivity.mediaPlayer.getCurrentPosition());

		MediaPlayer playing = contentActivity.mediaPlayer;
		// recreate destroys this screen and builds a new one; idle(0) runs the posted work so the
		// old player can be checked.
		content.recreate();
		idle(0);
		assertEquals("a new content screen stops the track of the one before", ShadowMediaPlayer.State.END, shadowOf(playing).getState());
	}

	@Test
	public void searchNarrowsListAndClearingShowsAll() throws Exception {
		searchActivity search = open(start().get(), R.id.button2, searchActivity.class);
		EditText text = search.findViewById(R.id.searchText);
		ListView list = search.findViewById(R.id.list);
		// ArrayAdapter's filter matches the text at the start of an item or at the start of any
		// space-separated word in it, not anywhere inside, and that rule sets these counts.
		text.setText("7");
		assertListShows(list, 11);
		text.setText("zzz");
		assertListShows(list, 0);
		text.setText("");
		assertListShows(list, 79);
	}

	/** The filter runs on a thread of its own and posts its result to the main looper. */
	static void assertListShows(ListView list, int count) throws InterruptedException {
		// Polls up to 100 times, about 5 s, idling the looper each round so the posted result
		// reaches the list; it stops as soon as the count matches.
		for (int i = 0; i < 100 && list.getCount() != count; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(count, list.getCount());
	}
}
