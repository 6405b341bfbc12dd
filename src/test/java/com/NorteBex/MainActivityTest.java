/*
 * Checks under Robolectric that the package's launcher entry resolves to MainActivity. It then
 * builds MainActivity and taps each button, following the started Intent into the screen it
 * opened. openScreen builds that screen from the very Intent it captured. It then checks the
 * action bar title, the drawer and next button, and that the pager sits on item 0 showing the
 * first entry of the adapter's message array, read through MessageScreenTest.messages.
 */
package com.NorteBex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Start: the launcher, as the manifest names it, opens each message screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensBothMessageScreens() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.NorteBex");
        // resolveActivity looks in the manifest as Robolectric parsed it; with no matching entry
        // it gives null and the test fails on activityInfo.
        String launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launch, 0).activityInfo.name;
        assertEquals(MainActivity.class.getName(), launcher);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openScreen(main, R.id.lovemsg, TwoActivity.class);
        openScreen(main, R.id.friendshipmsg, ThreeActivity.class);
    }

    private static void openScreen(MainActivity main, int button, Class<? extends AppCompatActivity> screen) {
        main.findViewById(button).performClick();
        // getNextStartedActivity removes the Intent from the queue, so each call sees only what
        // its own tap started; if nothing was started it gives null and the next line throws.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());

        AppCompatActivity opened = Robolectric.buildActivity(screen, started).setup().get();
        assertEquals("Assamese Status", opened.getSupportActionBar().getTitle());
        assertNotNull(opened.findViewById(R.id.drawer1));
        assertNotNull(opened.findViewById(R.id.next));
        ViewPager pager = opened.findViewById(R.id.vp);
        // Right after setup the pager has only just built its first pages, so child 0 is taken as
        // item 0; MessageScreenTest.assertShown matches pages by position instead.
        TextView firstPage = pager.getChildAt(0).findViewById(R.id.textView);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(MessageScreenTest.messages(pager)[0], firstPage.getText().toString());
    }
}
