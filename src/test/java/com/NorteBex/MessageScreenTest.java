/*
 * Runs every test once on TwoActivity and once on ThreeActivity, each time on an activity built
 * fresh in open(). Taps go through click, which also drains the main looper, and drawer items go
 * through the NavigationView menu. handle registers a dummy activity for an Intent, so the
 * screen's own lookups and launches can succeed while checkActivities is on. messages and field
 * reach into private fields by reflection, so the expected text is the adapter's own array and the
 * ad counter can be read and the interstitial replaced.
 */
package com.NorteBex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.navigation.NavigationView;

import java.lang.reflect.Field;
import java.security.Permission;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Jobs 2 to 9 of each message screen, run once on each screen as the launcher opens it. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class MessageScreenTest {
    /**
     * The screens add this to the message they send or copy; the whatsapp and copy tests expect
     * the message followed directly by LINK.
     */
    private static final String LINK = "http://bit.ly/2HYjtQ6";

    /**
     * name = "{0}" labels each run with its screen class, so a failure shows which screen broke.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][] {{TwoActivity.class}, {ThreeActivity.class}});
    }

    private final Class<? extends AppCompatActivity> screenClass;
    private AppCompatActivity screen;
    private ViewPager pager;

    public MessageScreenTest(Class<? extends AppCompatActivity> screenClass) {
        this.screenClass = screenClass;
    }

    @Before
    public void open() {
        // A full create, start and resume for every test, so no pager position or tap counter
        // carries over between tests.
        screen = Robolectric.buildActivity(screenClass).setup().get();
        pager = screen.findViewById(R.id.vp);
    }

    @Test
    public void nextAndPreviousWrapAndShowThatMessage() {
        // Example: with 10 messages last is 9; previous from 0 must wrap to 9, and next from 9
        // must wrap back to 0.
        int last = pager.getAdapter().getCount() - 1;
        assertShown(0);
        click(R.id.previous);
        assertShown(last);
        click(R.id.next);
        assertShown(0);
        // Three pages on, the pager has destroyed the first pages.
        click(R.id.next);
        click(R.id.next);
        click(R.id.next);
        assertShown(3);
        click(R.id.previous);
        assertShown(2);
    }

    @Test
    public void whatsappSendsCurrentMessageOrSaysNotInstalled() {
        // With checkActivities on, starting an Intent that nothing resolves throws
        // ActivityNotFoundException; no whatsapp handler exists yet, so the screen must end in its
        // not-installed toast.
        shadowOf(screen.getApplication()).checkActivities(true);
        click(R.id.whatsapp);
        assertEquals("Whatsapp Not Installed", ShadowToast.getTextOfLatestToast());

        // Once a handler is registered the same tap goes through; moving to item 1 first proves
        // the text comes from the current page, not the first message.
        handle(new Intent(Intent.ACTION_SEND).setPackage("com.whatsapp").setType("text/plain"));
        click(R.id.next);
        click(R.id.whatsapp);
        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals(messages(pager)[1] + LINK, sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void copyPutsCurrentMessageOnClipboard() {
        // Item 1 again, so the clip must follow the pager rather than always holding the first
        // message.
        click(R.id.next);
        click(R.id.copy);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(messages(pager)[1] + LINK, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied To Clipboard !", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drawerHomeOpensLauncher() {
        drawer(R.id.nav_home);
        assertEquals(MainActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void drawerRateOpensStoreOrElseWebPage() {
        // checkActivities is still off, so the market URI is started without any lookup; once it
        // is on and only the web page has a handler, the market launch fails and the screen must
        // fall back to the web address.
        drawer(R.id.nav_rate);
        assertEquals(Uri.parse("market://details?id=com.NorteBex"), shadowOf(screen).getNextStartedActivity().getData());

        shadowOf(screen.getApplication()).checkActivities(true);
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=com.NorteBex");
        handle(new Intent(Intent.ACTION_VIEW, web));
        drawer(R.id.nav_rate);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(web, opened.getData());
    }

    @Test
    public void drawerShareOffersChooser() {
        // The chooser carries the real share Intent under EXTRA_INTENT; only the end of its text
        // is checked, so any wording before the store link may change.
        drawer(R.id.nav_share);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.NorteBex"));
    }

    @Test
    public void drawerExitFinishesAndEndsProcess() {
        // System.exit must not end the test JVM, so this manager turns the exit into a
        // SecurityException and records the code; checkPermission is left empty so every other
        // check, including restoring the manager, passes.
        SecurityManager before = System.getSecurityManager();
        final int[] status = {-1};
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit");
            }
        });
        try {
            drawer(R.id.nav_exit);
            // Reached only if nav_exit returns without calling System.exit.
            fail("the process did not end");
        } catch (SecurityException expected) {
        } finally {
            // Restored in finally so later tests run with the manager they had before.
            System.setSecurityManager(before);
        }
        assertEquals(0, status[0]);
        // Nothing after the throwing exit runs, so the screen must call finish() before
        // System.exit for this to hold.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void adsBannerLoadsAndEveryEighthNextTriesInterstitial() throws Exception {
        // This AdView paints a background only in loadAd, so a background here means the screen
        // asked for a banner.
        assertNotNull(screen.findViewById(R.id.adView).getBackground());
        CountingInterstitial interstitial = new CountingInterstitial(screen);
        // Replaced after setup, so shows counts only the taps made from here on, and isLoaded is
        // true at every try.
        field(screenClass, "mInterstitialAd").set(screen, interstitial);

        // The 8th tap wraps from the last page to the first.
        pager.setCurrentItem(pager.getAdapter().getCount() - 8, false);
        // Example: with 20 messages the pager starts at 12; seven taps reach 19 and AdsPosition 7
        // with no ad shown, since setCurrentItem does not move the counter.
        for (int i = 0; i < 7; i++) {
            click(R.id.next);
        }
        assertEquals(7, field(screenClass, "AdsPosition").getInt(screen));
        assertEquals(0, interstitial.shows);
        // The eighth tap wraps 19 to 0, resets AdsPosition to 0 and shows the ad once.
        click(R.id.next);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0, field(screenClass, "AdsPosition").getInt(screen));
        assertEquals(1, interstitial.shows);

        // Eight more taps from 0 land on 8 and bring the second show, so the count runs by taps,
        // whether or not the pager wraps.
        for (int i = 0; i < 8; i++) {
            click(R.id.next);
        }
        assertEquals(8, pager.getCurrentItem());
        assertEquals(2, interstitial.shows);
    }

    /**
     * Reads MyAdapter's private msg array, so expected text is the very strings the adapter holds;
     * MainActivityTest uses it too.
     */
    static String[] messages(ViewPager pager) {
        try {
            return (String[]) field(MyAdapter.class, "msg").get(pager.getAdapter());
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * setAccessible allows private fields to be read and written; a renamed field turns into an
     * AssertionError, which fails the test.
     */
    private static Field field(Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    private void click(int button) {
        screen.findViewById(button).performClick();
        // Runs whatever the click posted to the main thread, so the following asserts see its
        // outcome.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * performIdentifierAction hands the item to the menu's callback as a tap would; no looper idle
     * follows, so the result must be there at once.
     */
    private void drawer(int item) {
        ((NavigationView) screen.findViewById(R.id.nav1)).getMenu().performIdentifierAction(item, 0);
    }

    /**
     * The dummy activity answers exactly the Intent given; an Intent with no package gets the
     * package name "handler".
     */
    private void handle(Intent intent) {
        ResolveInfo handler = new ResolveInfo();
        handler.activityInfo = new ActivityInfo();
        handler.activityInfo.packageName = intent.getPackage() == null ? "handler" : intent.getPackage();
        handler.activityInfo.name = "Handler";
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(intent, handler);
    }

    /** The page shown is the pager's child that lies at the current item. */
    private void assertShown(int index) {
        assertEquals(index, pager.getCurrentItem());
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // Pages sit one pager width apart, so the page for item index has its left edge at
            // index × width, e.g. 3 × 480 = 1440; child order stops matching page order once pages
            // are destroyed and re-added.
            if (page.getLeft() == index * pager.getWidth()) {
                TextView text = page.findViewById(R.id.textView);
                assertEquals(messages(pager)[index], text.getText().toString());
                return;
            }
        }
        fail("no page shown at " + index);
    }

    /** Ready at every try; counts the tries that show it. */
    static class CountingInterstitial extends InterstitialAd {
        int shows;

        CountingInterstitial(Context context) {
            super(context);
        }

        @Override
        public boolean isLoaded() {
            // Always ready, so every eighth tap reaches show() without the screen having to load
            // again.
            return true;
        }

        @Override
        public void show() {
            // Only counts; unlike the InterstitialAd here it never calls an AdListener, so
            // whatever the screen does in onAdClosed does not run.
            shows++;
        }
    }
}
