/*
 * Shows a fixed array of messages, one per page in a ViewPager, with next and previous buttons
 * that wrap around at the ends. Two more buttons share the current page's text to one messaging
 * app or copy it to the clipboard. onCreate wires everything in order: ads first, then the toolbar
 * and drawer, the navigation menu, and finally the pager and its buttons. A banner loads at once,
 * while an interstitial is preloaded, reloaded after each close and shown by the next button
 * through a tap counter. The share and copy handlers index the message array with the pager's
 * current item, so that item must stay within the array.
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

import androidx.annotation.NonNull;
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

public class ThreeActivity extends AppCompatActivity {
    ActionBarDrawerToggle actionBarDrawerToggle;
    DrawerLayout drawerLayout;
    Toolbar toolbar;
    NavigationView navigationView;
    ViewPager viewpager;
    ImageButton copy,next,previous,whatsapp;
    /**
     * Counts next-button taps since the last interstitial attempt. It resets to 0 on reaching 8
     * even when no ad was loaded to show.
     */
    int AdsPosition = 0;
    TextView shayaricount;
    MyAdapter adapter;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three);
        // Starts the ads library with an empty completion callback, so the ad loads below do not
        // wait for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());
        // The interstitial is loaded ahead of time so showInterstitial can display it at once; its
        // unit id comes from a string resource.
        mInterstitialAd = new InterstitialAd(ThreeActivity.this);
        mInterstitialAd.setAdUnitId(getString(R.string.inter));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // An interstitial can be shown once per load, so closing it starts a fresh load for the
        // next eighth tap.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        // Must run after setContentView, because it looks up the drawer and toolbar views.
        setUpToolbar();
        navigationView=findViewById(R.id.nav1);
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Every case falls through to return false, so the tapped item is never marked as
                // selected in the drawer.
                switch (item.getItemId())
                {
                    case R.id.nav_home:
                        Intent homeIntent= new Intent(getBaseContext(),MainActivity.class);
                        startActivity(homeIntent);
                        break;
                    // Tries the store app's market URI first. If no app handles it,
                    // ActivityNotFoundException is caught and the same listing opens as a web
                    // page.
                    case R.id.nav_rate:
                        try {
                            Uri uri1 = Uri.parse("market://details?id=com.NorteBex");
                            Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri1);
                            startActivity(marketIntent);
                        } catch (ActivityNotFoundException e) {
                            Uri uri1 = Uri.parse("https://play.google.com/store/apps/details?id=com.NorteBex");
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri1);
                            startActivity(browserIntent);
                        }
                        break;
                    case R.id.nav_share:
                        // Sends plain text through the system chooser, so the user picks the
                        // target app.
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Assamese Status");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "Hi I Have Downloaded Assamese Status App. \nYou Should Try This \nhttps://play.google.com/store/apps/details?id=com.NorteBex");
                        startActivity(Intent.createChooser(shareIntent, "Share via"));
                        break;

                    case R.id.nav_exit:

                        // finishAffinity closes every activity in this task, and System.exit then
                        // ends the process as well.
                        finishAffinity();
                        System.exit(0);
                        break;
                }
                return false;
            }
        });
        viewpager=findViewById(R.id.vp);
        // Declared final because the share and copy listeners capture it. Its order is the page
        // order, and its length becomes the page count through the adapter.
        final String [] Friendshipmsg = {"\u09ac\u09b9\u09c1\u09a4\u09cb \u0995\u09ac \u09a8\u09cb\u09f1\u09be\u09f0\u09be \u0995\u09a5\u09be\u09ac\u09cb\u09f0\u09cb \u09aa\u09cd\u09f0\u0995\u09be\u09b6 \u0995\u09f0\u09be \u09af\u09be\u09df \u09aa\u09cd\u09f0\u09c7\u09ae \u09ad\u09be\u09b2\u09aa\u09cb\u09f1\u09be \u09ac\u09cb\u09f0\u09c7 \u0986\u09f0\u09ae\u09cd\u09ad \u09b9\u09df \u098f\u099f\u09be Emoji \u09aa\u09f0\u09be\u0987 \u0964 \ud83d\ude18\ud83d\ude0d\u2764\ud83d\ude04\ud83d\ude0a",
                "Special \u09ae\u09be\u09a8\u09c1\u09b9\u09f0 Message Hii \u09f0\u09c7 \u09a8\u09b9\u09df , Oii \u09f0\u09c7 \u0986\u09f0\u09ae\u09cd\u09ad \u09b9\u09df ... \ud83d\ude0d\ud83d\ude1c\ud83d\ude18\ud83d\ude17",
                "Ei Premtou Je  Kenekoi Ketiya Kar Logot  Hoy Jay Koneo Najane  Ei Eta Enekua Ghor  Jar Kono Dorja Nai.",
                "\u09a4\u09c1\u09ae\u09bf \u09ae\u09cb\u09f0 \u0995\u09be\u09b7\u09a4 \u09a8\u09be\u0987 \u0995\u09bf\u09a8\u09cd\u09a4\u09c1 \u09b9\u09c3\u09a6\u09df \u0996\u09a8\u09c7 \u098f\u09a4\u09bf\u09df\u09be\u0993 \u0995\u09c8 \u0986\u099b\u09c7 \u09a4\u09c1\u09ae\u09bf \u09ae\u09cb\u09f0 \u0986\u09b7\u09c7-\u09aa\u09be\u09b7\u09c7 \u09a5\u0995\u09be \u09ac\u09c1\u09b2\u09bf\u0964",
                "\u09aa\u09cd\u09f0\u09b6\u09cd\u09a8 \u09af\u09bf\u099f\u09cb\u09f1\u09c7\u0987 \u09b9\u0993\u0981\u0995 \u0989\u09a4\u09cd\u09a4\u09f0 \u09a4\u09c1\u09ae\u09bf ,\u09f0\u09be\u09b8\u09cd\u09a4\u09be \u09af\u09bf\u099f\u09cb\u09f1\u09c7\u0987 \u09b9\u0993\u0981\u0995 \u09b2\u0995\u09cd\u09b7\u09cd\u09af \u09a4\u09c1\u09ae\u09bf ,\u0995\u09b7\u09cd\u099f \u09af\u09bf\u09ae\u09be\u09a8\u09c7\u0987 \u09b9\u0993\u0981\u0995 \u09b8\u09c1\u0996 \u09a4\u09c1\u09ae\u09bf, \u09a4\u09cb\u09ae\u09be\u0995 \u09af\u09bf\u09ae\u09be\u09a8\u09c7\u0987 \u0996\u0982 \u09a8\u0995\u09f0\u09cb\u0981 \u0995\u09bf\u09df, \u09a4\u09a5\u09be\u09aa\u09bf \u09ae\u09cb\u09f0 \u09aa\u09cd\u09f0\u09bf\u09df \u09ad\u09be\u09b2\u09aa\u09cb\u09f1\u09be \u09a4\u09c1\u09ae\u09bf \u0964",
                "Bhalpoa Ki Moi Kot Janisilo, Prem ki Moi Kot Janisilo, Bos, Edin Tomak Korobat Log Palo, Aaru Jibontu Prem Bhalpoare Bhori Poril.",
                "\u09b8\u0981\u099a\u09be\u0995\u09c8 \u09a4\u09c7\u09a4\u09bf\u09df\u09be \u09ae\u0987 \u09ac\u09b9\u09c1\u09a4 \u09b8\u09c1\u0996\u09c0 \u09b9\u09c8\u099b\u09bf\u09b2\u09cb\u0981, \u09af\u09c7\u09a4\u09bf\u09df\u09be \u09a4\u09be\u0987 \u0995\u09c8\u099b\u09bf\u09b2 OPTION \u09ac\u09b9\u09c1\u09a4 \u0986\u099b\u09c7 \u0995\u09bf\u09a8\u09cd\u09a4\u09c1 DECISION \u09ae\u09be\u09a5\u09cb \u09a4\u09c1\u09ae\u09bf\u09df\u09c7\u0987 \u0964  \ud83d\ude0d\ud83d\ude18\u2764\ud83d\ude18\ud83d\ude0d",
                "\u09a4\u09cb\u09ae\u09be\u09f0 Message \u0986\u09b9\u09bf\u09b2\u09c7 \u09ae\u09be\u09a5\u09cb\u0981 \u09ae\u09cb\u09f0 \u09ae\u09cb\u09ac\u09be\u0987\u09b2 Vibrate \u09a8\u09b9\u09df, \u09ae\u09cb\u09f0 \u09b9\u09c3\u09a6\u09df\u0996\u09a8\u09cb Vibrate \u09b9\u09df \u0964 \n\ud83d\udc93 \ud83d\udc97 \ud83d\udc96 \ud83d\udc98 \ud83d\udc9d \ud83d\udc9f",
                "\u09a6\u09be\u09ae\u09c0 \u0989\u09aa\u09b9\u09be\u09f0 \u09a8\u09b9\u09df, \u09b8\u09be\u09ae\u09be\u09a8\u09cd\u09af \u0995\u09bf\u09ac\u09be\u09a4\u09c7 \u09ae\u09be\u09a8\u09c1\u09b9 \u09b8\u09c1\u0996\u09c0 \u09b9\u09c8 \u09aa\u09f0\u09c7, \u09af\u09a6\u09bf \u09b8\u09c7\u0987\u09df\u09be \u09ad\u09be\u09b2\u09aa\u09be\u0987 \u09a6\u09bf\u09df\u09be \u09b9\u09df\u0964",
                "\u09ae\u09f0\u09ae\u09c7 \u0986\u09ae\u09a8\u09bf \u0995\u09f0\u09c7, \u0985\u0995\u09b2\u09c7 \u09a5\u09be\u0995\u09bf\u09b2\u09c7 \u09b8\u09aa\u09cb\u09a8\u09c7 \u0986\u0997\u099a\u09bf \u09a7\u09f0\u09c7, \u09f0\u09be\u09a4\u09bf \u099f\u09cb\u09aa\u09a8\u09bf\u09a4\u09c7 \u09b6\u09c7\u09f1\u09be\u09b2\u09c0 \u09f0\u09be\u09a4\u09bf \u09ab\u09c1\u09b2\u09c7, \u09b6\u09f0\u09ce \u0995\u09be\u09b2\u09a4\u09c7 \u099a\u09c1\u09ae\u09be \u0986\u0995\u09bf \u09a6\u09bf\u0993 \u09af\u09c7\u09a8 \u09b2\u09be\u0997\u09c7, \u09a4\u09cb\u09ae\u09be\u09f0 \u0997\u09cb\u09b2\u09aa\u09c0\u09df\u09be \u09a6\u09c1\u0997\u09be\u09b2\u09a4\u09c7 \ud83d\ude0d\ud83d\ude0d\u2763\ud83d\ude18\ud83d\ude18\ud83d\udc9e\ud83d\udc95",
                "Love Card \u09a4 \u09ae\u09cb\u09f0 \u09a8\u09be\u09ae \u09b2\u09bf\u0996\u09bf \u09b2\u09cb\u09f1\u09be, \u09aa\u09cd\u09f0\u09c7\u09ae\u09ac\u09cb\u09f0 \u0986\u0997\u09c1\u09f1\u09be\u0987 \u09b2\u09c8 \u09af\u09cb\u09f1\u09be, Always \u09f0 \u09ac\u09be\u09ac\u09c7 \u09ae\u09cb\u0995 Heart \u09a4 \u09b2\u09c1\u0995\u09c1\u09f1\u09be\u0987 \u09b2\u09cb\u09f1\u09be, \u0986\u09f0\u09c1  \u09ae\u09cb\u0995 \u09a4\u09cb\u09ae\u09be\u09f0 Boyfriend \u09ac\u09a8\u09be\u0987 \u09b2\u09cb\u09f1\u09be\u0964",
                "\u09ae\u09cb\u09f0 HEARTBEAT \u09ac\u09dd\u09be\u09ac\u09f0 \u09ac\u09be\u09ac\u09c7 \u09a4\u09cb\u09ae\u09be\u09f0 \u09a8\u09be\u09ae\u099f\u09cb\u09f1\u09c7\u0987 \u09af\u09a5\u09c7\u09b7\u09cd\u099f \u0964",
                "Tomak Dekhar Pisoto  Mone Kiyoba  Tomakei Sai Thakibo Bisare.",
                "\u0995\u09bf\u09ae\u09be\u09a8 \u09ad\u09be\u09b2\u09aa\u09be\u09f1\u09be \u09ae\u09cb\u0995?   \u09a8\u09bf\u099c\u09a4\u0995\u09c8 \u09ac\u09c7\u099b\u09bf !   \u09ac\u09bf\u09b8\u09cd\u09ac\u09be\u09b8 \u0986\u099b\u09c7 \u09ae\u09cb\u09f0 \u0989\u09aa\u09f0\u09a4?   \u09b8\u0995\u09b2\u09cb\u09a4\u0995\u09c8 \u09ac\u09c7\u099b\u09bf",
                "\u09ac\u09a8\u09cd\u09a7\u09c1\u09a4\u09cd\u09ac \u09af\u09bf\u099c\u09a8\u0995 \u09a8\u09bf\u099c\u09f0 \u09aa\u09f0\u09bf\u09df\u09be\u09b2\u09f0 \u09ae\u09be\u09a8\u09c1\u09b9 \u09a8\u09cb\u09b9\u09cb\u09f1\u09be\u09f0 \u09aa\u09bf\u099b\u09a4\u09cb \u09aa\u09f0\u09bf\u09df\u09be\u09b2\u09f0 \u098f\u099c\u09a8 \u09b8\u09a6\u09b8\u09cd\u09af \u09ac\u09c1\u09b2\u09bf \u09b8\u09cd\u09ac\u09c0\u0995\u09c3\u09a4\u09bf \u09a6\u09bf\u0993\u0981 \u0964",
                "\u09a4\u09c1\u09ae\u09bf \u09ae\u09cb\u0995 \u09ad\u09be\u09b2 \u09aa\u09cb\u09f1\u09be\u09a8\u09c7 \u09a8\u09cb\u09aa\u09cb\u09f1\u09be \u09b8\u09c7\u09df\u09be \u09ae\u09cb\u09f0 \u09ac\u09bf\u09b7\u09df \u09a8\u09b9\u09df, \u09a4\u09cb\u09ae\u09be\u0995 \u09ae\u0987 \u09ad\u09be\u09b2\u09aa\u09be\u0993\u0981 \u09b8\u09c7\u09df\u09be\u0987 \u09ae\u09cb\u09f0 \u0986\u09a8\u09a8\u09cd\u09a6 \u0964 \u2764\u2764\u2764\u2764\u2764\u2764",
                "\u09ae\u09cb\u09f0 \u09b6\u09c1\u09b7\u09cd\u0995 \u09b9\u09c3\u09a6\u09df\u0996\u09a8\u09bf\u09a4\u098f\u09a4\u09bf\u09df\u09be \u09ae\u09be\u09a5\u09cb \u09a4\u09cb\u09ae\u09be\u09f0 \u09aa\u09cd\u09f0\u09c7\u09ae\u09f0 \u09ac\u09f0\u09b7\u09c1\u09a3\u0964 \ud83c\udf26\ud83c\udf27\u26c8\ud83d\ude0d\ud83d\ude18",
                "\u09b9\u09c3\u09a6\u09df \u098f\u0996\u09a8 \u0986\u099b\u09c7 | \u09af\u09a4\u09a8\u09f0 \u0985\u09ad\u09be\u09f1\u09a4 \u099a\u09c1\u0995 \u098f\u099f\u09be\u09a4 \u09aa\u09f0\u09bf \u0986\u099b\u09c7, \u0995\u09be\u09f0\u09cb\u09ac\u09be\u0995 \u09a6\u09bf\u09df\u09be\u09f0 \u0995\u09a5\u09be \u09ad\u09be\u09ac\u09bf \u0986\u099b\u09cb \u09ac\u09b9\u09c1\u09a6\u09bf\u09a8\u09f0 \u09aa\u09f0\u09be | \u0986\u09b2\u09ab\u09c1\u09b2\u09c7 \u09f0\u09be\u0996\u09bf\u09ac \u09aa\u09be\u09f0\u09c7 \u09af\u09a6\u09bf \u09b2\u09c8 \u09af\u09be\u09ac \u09aa\u09be\u09f0\u09c7 | \u09ad\u09df \u09a8\u09be\u0996\u09be\u09ac, pre-condition \u098f\u0995\u09cb \u09f0\u0996\u09be \u09a8\u09be\u0987 |",
                "Sacrifice \u0986\u09ae\u09bf \u09a4\u09c7\u09a4\u09bf\u09df\u09be\u0987 \u0995\u09f0\u09cb, \u09af\u09c7\u09a4\u09bf\u09df\u09be \u09b8\u09ae\u09cd\u09aa\u09f0\u09cd\u0995\u099f\u09cb\u0995 \u0986\u09ae\u09bf \u099a\u09bf\u09f0\u099c\u09c0\u09f1\u09a8\u09f0 \u09ac\u09be\u09ac\u09c7 \u09a7\u09f0\u09bf \u09f0\u09be\u0996\u09bf\u09ac \u09ac\u09bf\u099a\u09be\u09f0\u09cb \u0964 \ud83d\ude19\ud83d\ude18\ud83d\ude0b\ud83d\ude17",
                "Bhalpowar Kotha Moi Kot Bhabisilo  Premor Kotha Moi Kot Bhabisilo  Lahe Lahe Tumi Mor  Kasholoi Ahi Thakila  Aaru Ojanite   Prem Barhi Goi Thakil."};
        adapter =new MyAdapter(Friendshipmsg,this);
        viewpager.setAdapter(adapter);
        // All three callbacks are empty. Page changes need no tracking, because each button reads
        // the pager's current item when it is tapped.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        next=findViewById(R.id.next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An interstitial is shown on every 8th tap of "next"
                AdsPosition++;
                // Worked example with the 20 messages above: on the last page, index 19, nextPage
                // is 20, which equals getCount(), so the pager wraps to 0. On any other page it
                // advances by one.
                int nextPage=viewpager.getCurrentItem()+1;
                if(nextPage==adapter.getCount()){
                    viewpager.setCurrentItem(0);
                    // The ad check is the same in both branches, so the counter advances on every
                    // tap whether or not the pager wrapped. showInterstitial shows nothing if no
                    // ad has loaded yet, but the counter still resets here.
                    if(AdsPosition==8) {
                        showInterstitial();
                        AdsPosition=0;
                    }
                }
                else{
                    viewpager.setCurrentItem(nextPage);
                    if(AdsPosition==8) {

                        showInterstitial();
                        AdsPosition=0;
                    }
                }
            }
        });
        previous=findViewById(R.id.previous);
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int currentPage=viewpager.getCurrentItem();
                if(currentPage==0){
                    // ViewPager clamps an index at or beyond its count to the last page, so from
                    // page 0 this lands on the final message, index 19 of 20.
                    viewpager.setCurrentItem(adapter.getCount());
                }
                else{
                    viewpager.setCurrentItem(currentPage-1);
               }
            }
        });
        whatsapp=findViewById(R.id.whatsapp);
        whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // Fixing the package skips the chooser. If that app is not installed,
                // startActivity throws ActivityNotFoundException and the toast below is shown
                // instead.
                intent.setPackage("com.whatsapp");
                // The current item selects the same string the visible page shows. A fixed link is
                // appended directly after it, with no separator.
                intent.putExtra(Intent.EXTRA_TEXT, Friendshipmsg[viewpager.getCurrentItem()]+"http://bit.ly/2HYjtQ6");
                try {
                    startActivity(intent);
                }catch (ActivityNotFoundException e)
                {
                    Toast.makeText(getBaseContext(),"Whatsapp Not Installed",Toast.LENGTH_SHORT).show();
                }
            }
        });
        copy = findViewById(R.id.copy);
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the same text the share button sends, the current message plus the fixed
                // link, under the clip label "msg".
                ClipData clip = ClipData.newPlainText("msg", Friendshipmsg[viewpager.getCurrentItem()] + "http://bit.ly/2HYjtQ6");
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getBaseContext(), "Copied To Clipboard !", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Hooks the toolbar to the drawer. The toggle listens to drawer events, and syncState sets the
     * indicator to match whether the drawer is currently open. app_name serves as both the open
     * and the close description.
     */
    private void setUpToolbar() {
        drawerLayout = findViewById(R.id.drawer1);
        toolbar = findViewById(R.id.toolbar1);
        setSupportActionBar(toolbar);
        actionBarDrawerToggle = new ActionBarDrawerToggle(this,drawerLayout,toolbar,R.string.app_name,R.string.app_name);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
    }
    /**
     * Shows the preloaded interstitial only once it has finished loading. Otherwise the call does
     * nothing, and no retry is scheduled here; the next load comes only from the close listener in
     * onCreate.
     */
    public void showInterstitial(){
        if(mInterstitialAd.isLoaded())
        {
            mInterstitialAd.show();
        }
    }

}
