/*
 * Robolectric tests that drive MainActivity from outside. Before each test, start builds the
 * activity and finds its list, and tap clicks a row as a user would. The tests check the adapter's
 * items and bound rows. They also check that a tap replaces the media player and that its toast
 * appears only after the main looper runs. The rest cover back with and without a player, and the
 * interstitial shown once its posted load runs.
 */
package com.garmevik.animalhodon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity activity;
	private ListView list;

	@Before
	public void start() {
		// Robolectric decodes no sound: every data source gets a short media info.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new MediaInfo(300, 0));
		// setup() takes the activity through create, start, resume and visible, so the list and
		// its adapter exist before any test runs.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		list = activity.findViewById(R.id.listView1);
	}

	private void tap(int position) {
		// No row view is passed and the id equals the position; performItemClick goes straight to
		// the list's item click listener.
		list.performItemClick(null, position, position);
	}

	@Test
	public void listShowsEveryAnimalInOrderWithItsNameAndPicture() {
		ListAdapter adapter = list.getAdapter();
		// Fifty-nine rows run from index 0 to 58, so the last item is read at 58.
		assertEquals(59, adapter.getCount());
		assertEquals("Woodpecker", ((Car) adapter.getItem(0)).getMake());
		assertEquals("Zebra", ((Car) adapter.getItem(58)).getMake());

		View row = adapter.getView(3, null, list);
		assertEquals("Lion", ((TextView) row.findViewById(R.id.textView1)).getText().toString());
		ImageView img = row.findViewById(R.id.imageView1);
		// The picture is set as the view's background, not its image, so the drawable's shadow
		// gives the resource id.
		assertEquals(R.drawable.aslan1, shadowOf(img.getBackground()).getCreatedFromResId());

		// A recycled row is bound again to its new position.
		assertSame(row, adapter.getView(4, row, list));
		assertEquals("Horse", ((TextView) row.findViewById(R.id.textView1)).getText().toString());
	}

	@Test
	public void tapPlaysThatSoundAndToastsThenAnotherTapStopsTheFirst() {
		tap(3);
		MediaPlayer first = activity.mediaPlayer;
		assertEquals(R.raw.aslan, shadowOf(first).getSourceResId());
		assertTrue(first.isPlaying());
		// The toast is posted rather than shown at once: none exists yet, and idling the main
		// looper brings the count to one.
		assertNull(ShadowToast.getLatestToast());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, ShadowToast.shownToastCount());

		tap(4);
		// The second tap releases the first player, which leaves it in END, and
		// activity.mediaPlayer now holds a new one.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		assertEquals(R.raw.at, shadowOf(activity.mediaPlayer).getSourceResId());
		assertTrue(activity.mediaPlayer.isPlaying());
	}

	@Test
	public void backPausesThePlayerAndLeaves() {
		tap(0);
		activity.onBackPressed();
		// Back pauses the player rather than releasing it.
		assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(activity.mediaPlayer).getState());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backBeforeAnyTapLeaves() {
		// No tap has happened here, so no player was made before back.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void interstitialIsShownOnceLoaded() {
		// The stub's loadAd posts its work to the main looper, and idling runs it so that
		// onAdLoaded fires.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("show ca-app-pub-0000000000000000/0000000000",
				ShadowLog.getLogsForTag("InterstitialAd").get(0).msg);
	}
}
