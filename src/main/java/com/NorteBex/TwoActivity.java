/*
 * Shows a fixed list of short text messages one per page in a pager and lets the user step through
 * them, send the current one through a single messaging app, or copy it. onCreate wires
 * everything: it starts the ad SDK and loads a banner and a full-screen ad, builds the navigation
 * drawer via setUpToolbar, then attaches the message array to the pager through MyAdapter. The
 * next, send and copy handlers all read the pager's current item and use it as an index into that
 * same array. The next button also counts taps in AdsPosition and calls showInterstitial on every
 * eighth one.
 */
package com.NorteBex;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;

public class TwoActivity extends AppCompatActivity {

	ImageButton next,previous,whatsapp,copy;
	ActionBarDrawerToggle actionBarDrawerToggle;
	DrawerLayout drawerLayout;
	NavigationView navigationView;
	Toolbar toolbar;
	ViewPager viewpager;
	MyAdapter adapter;
	TextView shayaricount;
	/**
	 * Counts next-button taps since the last interstitial attempt; only the next handler changes
	 * it, resetting it to 0 when it reaches 8.
	 */
	int AdsPosition = 0;
	private AdView mAdView;
	/**
	 * Single-use full-screen ad, reloaded by its own listener after each close so a fresh one can
	 * be ready for the next eighth tap.
	 */
	private InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_two);
//Banner
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});

		mAdView = findViewById(R.id.adView);
		mAdView.loadAd(new AdRequest.Builder().build());

		//Interstitial
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getString(R.string.inter));
		mInterstitialAd.loadAd(new AdRequest.Builder().build());
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// A shown interstitial cannot be shown again, so a new request starts as soon as
				// the user dismisses it.
				mInterstitialAd.loadAd(new AdRequest.Builder().build());
			}
		});




		// Must run before the drawer's menu listener is set, since it looks up drawerLayout and
		// installs the toolbar as the action bar.
		setUpToolbar();

		navigationView = findViewById(R.id.nav1);
		navigationView.setNavigationItemSelectedListener(
				new NavigationView.OnNavigationItemSelectedListener() {
					@Override
					public boolean onNavigationItemSelected(MenuItem menuItem) {
						// Home opens MainActivity on top of this screen, rate and share hand off
						// to other apps, and exit closes the whole task and the process.
						switch (menuItem.getItemId()){
							case R.id.nav_home:
								Intent intent = new Intent( getBaseContext(), MainActivity.class);
								startActivity(intent);
								break;

							case R.id.nav_rate:
								// The market: scheme only resolves if a store app is installed, so
								// on ActivityNotFoundException the same listing is opened as a web
								// page instead.
								try {
									Uri uri = Uri.parse("market://details?id=com.NorteBex");
									Intent rateApp = new Intent(Intent.ACTION_VIEW, uri);
									startActivity(rateApp);
								} catch (ActivityNotFoundException e) {
									Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.NorteBex");
									Intent rateApp = new Intent(Intent.ACTION_VIEW, uri);
									startActivity(rateApp);
								}
								break;

							case R.id.nav_share:
								Intent shareIntent = new Intent(Intent.ACTION_SEND);
								shareIntent.setType("text/plain");
								shareIntent.putExtra(Intent.EXTRA_SUBJECT , "Assamese Status");
								shareIntent.putExtra(Intent.EXTRA_TEXT ,"Hi I Have Downloaded Assamese Status App. \nYou Should Try This \nhttps://play.google.com/store/apps/details?id=com.NorteBex");
								// The chooser lets the user pick any app that accepts plain text
								// rather than binding to one default.
								startActivity(Intent.createChooser(shareIntent, "Share via"));
								break;

							case R.id.nav_exit:
								finishAffinity();
								System.exit(0);
								break;
						}
						return false;
					}
				}
		);

		viewpager = findViewById(R.id.vp);
		// Position in this array equals pager page index, which the send and copy handlers rely on
		// when they index it with getCurrentItem().
		final String[] Lovemsg  = new  String[] {
				"প্ৰায় প্ৰতিজনৰে মোবাইলত এনেকুৱা এটা নম্বৰ থাকে ,যিটো Delete কৰিবলৈ মন নাযায় আৰু  যিটোত ফোন কৰাৰো অধিকাৰ হেৰাই যায় ।",
				" মনেও তাকেই বিচাৰে  , যিয়েই আমাৰ ভাগ্যতে নাথাকে। ",
				"মনৰ পৰা বেয়া নহয় মই মাথোঁ কিছুমান মানুহৰ পচন্দৰ নহয় মই ।",
				"তুমি মোৰ First Love নাছিলা, কিন্তু মই কথা দিলোঁ তুমিয়ে মোৰ Last Love থাকিবা ।",
				"Dukhor Somoyot   Sakalu Eri Gusi Goleo   Mobiletu Kintu   Onoborot Aamar Logoria Hoy Thake.",
				"Relashionship Electric Connection or Nisina, \nWrong Connection Hole Shoke Lage, \nAaru Right Hole Jibonto Pohorai Pelai.",
				"কিছুমান মানুহ হৃদয়ত থাকে কিন্তু কপালত নাথাকে ।",
				"কিছুমান ছোৱালী ইমান ধুনীয়া মই relashionship আগবঢ়োৱাৰ আগতেই নিজক reject কৰি থওঁ",
				"সকলোতে তোমাক দেখো, কিন্ত্ত কি কৰিম। সকলোতে তোমাৰ মনত পৰে, কিন্ত্ত কি কৰিম। মোৰতো গোটেই ৰাতি জাগি থকাৰ অভ্যাস নাই, তোমাৰ স্মৃতিয়েহে জগায় ৰাখে, কি কৰিম?",
				"প্ৰেম blotooth ৰ নিচিনা ওচৰলৈ আহিলে connected দূৰলৈ গলে Searching For a New Device",
				"এই প্ৰেমটোও এনেকুৱা দুৱাৰদলিত আহি উপস্হিত হৈছে যে_বহু ভাবি ভাবি এটা love msg বনাই gf ক পঠোৱাৰ পিছতো তাই সুধিব এই msg টো তোমাক কোনে পঠিয়াইছে",
				"Ei Premtou Je  Kenekoi Ketiya Kar Logot  Hoy Jay Koneo Najane  Ei Eta Enekua Ghor  Jar Kono Dorja Nai.",
				"মুখ মচিবলৈ যিমানেই ৰুমাল, গামোচা ব্যৱহাৰ নকৰা কিয় মাৰ চাদৰখনৰ ঠাই কোনেও লব নোৱাৰে ।",
				"তুমি কাজিয়াবোৰৰ মাজত লুকাই থকা মৰমখিনি চিনিব নোৱাৰিলা ।",
				"মনৰ পৰা বেয়া নহয় মই মাথোঁ কিছুমান মানুহৰ পচন্দৰ নহয় মই ।",
				"বন্ধুত্ব এটা সম্পৰ্ক নহয়, ই শৰীৰৰ এটা এৰাব নোৱাৰা অংগ ।",
				"সম্পৰ্ক দুটা কাৰণত বিচ্ছেদ হয় -  \n১) এজনে সঁচাটো কব নোৱাৰে । \n২) আনজনে সঁচাটো বুজিব নোৱাৰে । \uD83D\uDE0F\uD83D\uDE12\u2639\uD83D\uDE41\uD83D\uDE15",
				"হেৰাই যোৱাজন ঘূৰি আহিব পাৰে কিন্তু সলনি হৈ যোৱাজন কেতিয়াও ঘূৰি নাহে ।",
				"তেতিয়া বেছি কষ্ট অনুভৱ কৰোঁ যেতিয়া সঁচা কথা কোৱাৰ পাছতো কোনোৱে মোক বিশ্বাস নকৰে ।",
				"Tumi Mok Khong Kora  Kono Kotha Nai \n\nKintu Pahori Najaba  Moi Tomak Kiman Bhal Pao.",
				"ক্ষমা সেইজনক কৰিবা, যিজনে ভুল কৰিছে, ক্ষমা সেইজনক নকৰিবা যিজনে বেইমানি কৰিছে ।",
				"গোলাপ যেনেকৈ এক প্ৰকাৰৰ বিশেষ ফুল, ঠিক তেনেকৈ বন্ধু হল এক প্ৰকাৰৰ বিশেষ মানুহ।",
				"Mor Prokito Bondhu Hol, Aaina  Jetia Moi Kando, Tetia Ei Ontoto Nahahe.",
				"যাৰ GF নাই সি GF বিচাৰি ফুৰে আৰু যাৰ GF ASE সি শান্তি বিচাৰি ফুৰে ।",
				"জীৱনটো WhatsApp ৰ Last Seen ৰ নিচিনা, সকলোৱে নিজৰটো লুকাব খোজে, আৰু  আনৰটো চাব খোজে।",
				"সেই ল'ৰাক জীৱন সংগী বনোৱা, যাৰ ভৱিষৎ ভাল। আৰু সেই ছোৱালীক জীৱন সংগীনি বনোৱা, যাৰ অতীত ভাল ।",
				"কাৰোবাক ভালপাওঁ বুলি কবলৈ সময় নালাগে কিন্তু সেই ভালপোৱা জীয়াই ৰাখিবলৈ গোটেই জীৱনটো লাগে ।",
				"পৃথিৱীখনৰ কাৰণে তুমি এজন সাধাৰণ মানৱ । কিন্তু এটা কথা মনত ৰাখিব তাৰে মাজৰ এজনৰ কাৰণে তুমি সমস্ত পৃথিৱী ।"
				+ " \n\uD83D\uDE0B\uD83D\uDE1B\uD83D\uDE0D\uD83D\uDE0C\uD83D\uDE09\uD83D\uDE43\uD83D\uDE18",
				"মই আচলতে অহংকাৰী নহয় কেৱল মাথো সেই মানুহবোৰৰ পৰা আঁতৰি আহো যাৰ বাবে মই গুৰুত্বহীন ।"
				+ " \n\uD83D\uDE0E\uD83D\uDE0E\uD83D\uDE0E",
				"Chatitoe Boroshunok Rokhabo Nuare, Kintu Borosgunot Thiyo Howat Shahay Kore, Aatmbiswashe Sofolota Aaniba Nuare, Kinti E Shamoshya Boror Shanmukhin Howat Shahay Kore.",
		};

		// MyAdapter receives the array itself, so its page count is the array length that the next
		// and previous handlers wrap against.
		adapter = new   MyAdapter(Lovemsg,this);
		viewpager.setAdapter(adapter);
		viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
			}

			@Override
			public void onPageScrolled(int position,float positionOffset,int positionOffsetPixels) {}

			@Override
			public void onPageScrollStateChanged(int state) {}
		});

		next = findViewById(R.id.next);
		next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				// Counted before the page changes, so wrapping from the last page to the first
				// still counts as a tap.
				AdsPosition++;
				int nextPage = viewpager.getCurrentItem()+1;
				// Past the last page the pager jumps back to page 0; for example with 3 messages,
				// tapping next on page 2 gives nextPage 3, equal to the count, so page 0 is shown.
				if (nextPage == adapter.getCount()){
					viewpager.setCurrentItem(0);
					// On the eighth tap the ad is attempted and the counter reset even if no ad
					// was loaded, so an unloaded ad just skips that cycle of eight.
					if (AdsPosition == 8 ){
						showInterstitial();
						AdsPosition = 0;
					}
				}
				else {
					viewpager.setCurrentItem(nextPage);
					if (AdsPosition == 8 ){
						showInterstitial();
						AdsPosition = 0;
					}
				}
			}
		});

		previous = findViewById(R.id.previous);
		previous.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int currentPage = viewpager.getCurrentItem();
				// On the first page the target is adapter.getCount(), aiming at the end of the
				// list instead of stepping to −1.
				if (currentPage == 0){
					viewpager.setCurrentItem(adapter.getCount());
				}
				else {
					viewpager.setCurrentItem(currentPage-1);
				}
			}
		});

		whatsapp = findViewById(R.id.whatsapp);
		whatsapp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent waIntent = new Intent(Intent.ACTION_SEND);
				waIntent.setType("text/plain");
				// Setting the package restricts the intent to one app, so if it is absent
				// startActivity throws ActivityNotFoundException instead of showing a chooser.
				waIntent.setPackage("com.whatsapp");
				// The link is appended with no separator, so it follows directly after the
				// message's last character.
				waIntent.putExtra(Intent.EXTRA_TEXT,Lovemsg[viewpager.getCurrentItem()]+"http://bit.ly/2HYjtQ6");
				try {
					startActivity(waIntent);
				} catch (ActivityNotFoundException ex) {
					Toast.makeText(getBaseContext(),"Whatsapp Not Installed",Toast.LENGTH_SHORT ).show();
				}
			}
		});

		copy = findViewById(R.id.copy);
		copy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
				// Copies the same combined text as the send button, message plus link, under the
				// label "msg".
				ClipData clip = ClipData.newPlainText("msg",Lovemsg[viewpager.getCurrentItem()]+"http://bit.ly/2HYjtQ6");
				clipboard.setPrimaryClip(clip);
				Toast.makeText(getBaseContext(),"Copied To Clipboard !",Toast.LENGTH_SHORT ).show();

			}
		});

	}

	private void setUpToolbar() {
		drawerLayout = findViewById(R.id.drawer1);
		toolbar = findViewById(R.id.toolbar1);
		setSupportActionBar(toolbar);

		// The same string resource serves as both the open and close accessibility description for
		// the drawer toggle.
		actionBarDrawerToggle = new ActionBarDrawerToggle(this,drawerLayout,toolbar,R.string.app_name,R.string.app_name);
		drawerLayout.addDrawerListener(actionBarDrawerToggle);

		// Syncing after the listener is attached makes the toolbar icon match the drawer's current
		// open or closed state.
		actionBarDrawerToggle.syncState();
	}

	public void showInterstitial(){
		// Showing is skipped when no ad has finished loading; the caller resets its counter either
		// way.
		if (mInterstitialAd.isLoaded()){
			mInterstitialAd.show();
		}
	}
}
