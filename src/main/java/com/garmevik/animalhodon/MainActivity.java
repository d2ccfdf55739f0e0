/*
 * Shows a scrolling list of animals, each row pairing a picture with a name, and plays that
 * animal's raw sound when its row is tapped. onCreate requests an interstitial ad that shows
 * itself once loaded, then fills myListcar, binds it to listView1 through MyListAdaptor and
 * installs the tap handler. The adapter and the tap handler both read myListcar by row position.
 * One MediaPlayer field is shared by the tap handler, onBackPressed and onDestroy, and stopPlaying
 * is the only place that releases it and sets it back to null.
 */
package com.garmevik.animalhodon;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity {

	/**
	 * Backing list shared by the adapter, which receives this same list in its super constructor,
	 * and by the tap handler. Row n on screen is myListcar.get(n), so insertion order is display
	 * order.
	 */
	private List<Car> myListcar = new ArrayList<Car>();

	private InterstitialAd interstitialAd;
	/**
	 * Holds at most one player at a time: null before the first tap, and null again after each
	 * stopPlaying.
	 */
	MediaPlayer mediaPlayer;
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		interstitialAd = new InterstitialAd(this);

		// Set the ad unit ID for the interstitial ad
		interstitialAd.setAdUnitId(AD_UNIT_ID);

		AdRequest adRequest = new AdRequest.Builder()
				 .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE").build();

		// Load the interstitial ad
		interstitialAd.loadAd(adRequest);
		
		// Shows the ad as soon as it finishes loading, so the interstitial appears over the list
		// with no user action. isLoaded is checked once more before show.
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				Log.d("", "onAdLoaded");
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				} else {
					Log.d("burdayım", "Interstitial ad was not ready to be shown.");
				}
			}
		});
		
		
		// The list is filled before the adapter is attached, so the first layout pass already sees
		// every row.
		populateCarList();

		populateListView();

		registerClickCallback();

	}

	/**
	 * Each call appends one entry made of a display label, a raw sound resource, a drawable
	 * resource and a trailing string, which is empty in every entry but one. The method only
	 * appends, so calling it a second time would duplicate every row.
	 */
	public void populateCarList() {

		myListcar.add(new Car("Woodpecker", R.raw.agackakan,
				R.drawable.agackakan1, ""));
		myListcar.add(new Car("Cicada", R.raw.agustosbocegi,
				R.drawable.agustosbocegi1, ""));
		myListcar.add(new Car("Bee", R.raw.ari,
				R.drawable.ari1, ""));
		myListcar.add(new Car("Lion", R.raw.aslan,
				R.drawable.aslan1, ""));
		myListcar.add(new Car("Horse", R.raw.at,
				R.drawable.at1, ""));
		myListcar.add(new Car("Bear", R.raw.ayi,
				R.drawable.ayi1, ""));
		myListcar.add(new Car("Whale", R.raw.balina,
				R.drawable.balina1, ""));
		myListcar.add(new Car("Owl", R.raw.baykus,
				R.drawable.baykus1, ""));
		myListcar.add(new Car("Bull", R.raw.boga,
				R.drawable.boga1, ""));
		myListcar.add(new Car("Buffalo", R.raw.buffalo,
				R.drawable.buffalo1, ""));
		myListcar.add(new Car("Nightingale", R.raw.bulbul,
				R.drawable.bulbul1, ""));
		myListcar.add(new Car("Cricket", R.raw.circirbocegi,
				R.drawable.circirbocegi1, ""));
		myListcar.add(new Car("Cheetah", R.raw.cita,
				R.drawable.cita1, ""));
		myListcar.add(new Car("Camel", R.raw.deve,
				R.drawable.deve1, ""));
		myListcar.add(new Car("Donkey", R.raw.esek,
				R.drawable.esek1, ""));
		myListcar.add(new Car("Mouse", R.raw.fare,
				R.drawable.fare1, ""));
		myListcar.add(new Car("Elephant", R.raw.fil,
				R.drawable.fil1, ""));
		myListcar.add(new Car("Flamingo", R.raw.flamingo,
				R.drawable.flamingo1, ""));
		myListcar.add(new Car("Rhino", R.raw.gergedan,
				R.drawable.gergedan1, ""));
		myListcar.add(new Car("Pigeon", R.raw.guvercin,
				R.drawable.guvercin1, ""));
		myListcar.add(new Car("Turkey", R.raw.hindi,
				R.drawable.hindi1, ""));
		myListcar.add(new Car("Roosters", R.raw.horoz,
				R.drawable.horoz1, ""));
		myListcar.add(new Car("Cow", R.raw.inek,
				R.drawable.inek1, ""));
		myListcar.add(new Car("Jaguar", R.raw.jaguar,
				R.drawable.jaguar1, ""));
		myListcar.add(new Car("Canary", R.raw.kanarya,
				R.drawable.kanarya3, ""));
		myListcar.add(new Car("Tigers", R.raw.kaplan,
				R.drawable.kaplan1, ""));
		myListcar.add(new Car("Crows", R.raw.karga,
				R.drawable.karga1, ""));
		myListcar.add(new Car("Eating Ants", R.raw.karincayiyen,
				R.drawable.karincayiyen1, ""));
		myListcar.add(new Car("Goose", R.raw.kaz,
				R.drawable.kaz1, ""));
		myListcar.add(new Car("Goat", R.raw.keci,
				R.drawable.keci1, ""));
		myListcar.add(new Car("Cat", R.raw.kedi,
				R.drawable.kedi1, ""));
		myListcar.add(new Car("Koala", R.raw.koala,
				R.drawable.koala1, ""));
		myListcar.add(new Car("Dog", R.raw.kopek,
				R.drawable.kopek1, ""));
		myListcar.add(new Car("Sheep", R.raw.koyun,
				R.drawable.koyun1, ""));
		myListcar.add(new Car("Beavers", R.raw.kunduz,
				R.drawable.kunduz1, ""));
		myListcar.add(new Car("Frog", R.raw.kurbaga,
				R.drawable.kurbaga1, ""));
		myListcar.add(new Car("Wolves", R.raw.kurt,
				R.drawable.kurt1, ""));
		myListcar.add(new Car("Leopard", R.raw.leopar,
				R.drawable.leopar1, ""));
		myListcar.add(new Car("Seagulls", R.raw.marti,
				R.drawable.marti1, ""));
		myListcar.add(new Car("Monkey", R.raw.maymun,
				R.drawable.maymun1, ""));
		myListcar.add(new Car("Parakeet", R.raw.muhabbet,
				R.drawable.muhabetkusu1, ""));
		myListcar.add(new Car("Orangutans", R.raw.orangutan,
				R.drawable.orangutan1, ""));
		myListcar.add(new Car("Duck", R.raw.ordek,
				R.drawable.ordek1, ""));
		myListcar.add(new Car("Panda", R.raw.panda,
				R.drawable.panda1, ""));
		myListcar.add(new Car("Parrots", R.raw.papagan,
				R.drawable.papagan1, ""));
		myListcar.add(new Car("Pelikan", R.raw.pelikan,
				R.drawable.pelikan1, ""));
		myListcar.add(new Car("Penguins", R.raw.penguen,
				R.drawable.penguen1, ""));
		myListcar.add(new Car("Squirrel", R.raw.sincap,
				R.drawable.sincap1, ""));
		myListcar.add(new Car("Mosquitoes", R.raw.sivrisinek,
				R.drawable.sivrisinek1, ""));
		myListcar.add(new Car("Hippo", R.raw.suaygiri,
				R.drawable.suaygiri1, ""));
		myListcar.add(new Car("Rabbit", R.raw.tavsan,
				R.drawable.tavsan1, ""));
		myListcar.add(new Car("Chicken", R.raw.tavuk,
				R.drawable.tavuk1, ""));
		myListcar.add(new Car("Peacock", R.raw.tavuskusu,
				R.drawable.tavuskusu1, ""));
		myListcar.add(new Car("Foxes", R.raw.tilki,
				R.drawable.tilki1, "Bu 8"));
		myListcar.add(new Car("Crocodiles", R.raw.timsah,
				R.drawable.timsah1, ""));
		myListcar.add(new Car("Bats", R.raw.yarasa,
				R.drawable.yarasa1, ""));
		myListcar.add(new Car("Snake", R.raw.yilan,
				R.drawable.yilan1, ""));
		myListcar.add(new Car("Dolphins", R.raw.yunus,
				R.drawable.yunus1, ""));
		myListcar.add(new Car("Zebra", R.raw.zebra,
				R.drawable.zebra1, ""));

	}

	private void populateListView() {
		ListView list = findViewById(R.id.listView1);
		// The adapter wraps myListcar itself, so rows reflect that list's contents.
		list.setAdapter(new MyListAdaptor());

	}

	public void registerClickCallback() {
		ListView list = findViewById(R.id.listView1);
		list.setOnItemClickListener(new ListView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				// Releasing the previous player first makes a new tap cut off any sound still
				// playing instead of overlapping it, and leaves no earlier player unreleased.
				stopPlaying();

				// position indexes myListcar directly. This is valid because the adapter is built
				// on the same list and no header rows are added.
				Car clickCar = myListcar.get(position);

				// getSound() supplies the raw resource id that is played for the tapped row.
				mediaPlayer = MediaPlayer.create(MainActivity.this,
						clickCar.getSound());
				 mediaPlayer.start();

				// The toast is queued on the handler's looper, here the main thread, and appears
				// only after this click callback returns.
				new Handler().post(new Runnable() {

					@Override
					public void run() {
						Toast.makeText(getApplication(), "", Toast.LENGTH_LONG)
								.show();

					}
				});

			}
		});

	}

	public class MyListAdaptor extends ArrayAdapter<Car> {
		public MyListAdaptor() {
			super(MainActivity.this, R.layout.item_view, myListcar);
		}

		/**
		 * A recycled convertView is reused, and item_view is inflated only when none is given.
		 * Both the image and the text are set on every call, because a recycled view still shows
		 * the previous row's values.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = convertView;
			if (view == null) {
				view = getLayoutInflater().inflate(R.layout.item_view, parent,
						false);
			}

			Car currentCar = myListcar.get(position);

			ImageView img = view.findViewById(R.id.imageView1);
			// The icon is applied as the view's background resource, not as its image source.
			img.setBackgroundResource(currentCar.getIconId());

			// make text
			TextView txt = view.findViewById(R.id.textView1);
			txt.setText(currentCar.getMake());

			return view;

		}
	}

	@Override
	public void onBackPressed() {
		 
		 super.onBackPressed();
		 // mediaPlayer is null until the first tap and after stopPlaying; pause keeps the player
		 // allocated until onDestroy releases it.
		 if(mediaPlayer != null){
			 mediaPlayer.pause();
		 }
	}

	@Override
	protected void onDestroy() {
		// Frees the player, playing or not, before the activity goes away. If no sound was ever
		// played, the null check in stopPlaying makes this a no-op.
		stopPlaying();
		super.onDestroy();
	}
	
	/**
	 * Stops, releases and nulls the player. Nulling it lets the null checks here and in
	 * onBackPressed see that no player exists, so a second call does nothing.
	 */
	private void stopPlaying() {
		if (mediaPlayer != null) {
				mediaPlayer.stop();
					mediaPlayer.release();
					mediaPlayer = null;
				
			}
	}
}
