/*
 * Tests the app's menu screen under Robolectric, always reaching it the way a device does:
 * launch() asks the package manager for the launcher intent and builds whatever activity class
 * that intent names. Each test gets a fresh menu from the @Before method, and MainActivityTest
 * reuses launch() to reach the game through this menu. The checks cover the two button labels, the
 * intents each button starts in which order, whether the menu finishes, and the back key.
 */
package com.evdetro.evdetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The menu screen, from the launcher intent that the manifest gives. */
@RunWith(RobolectricTestRunner.class)
public class AniMainActivityTest {
    private Activity menu;

    @Before
    public void startFromLauncher() throws Exception {
        menu = launch();
    }

    /** Starts the activity that the manifest names for the launcher intent, as a device does. */
    static Activity launch() throws Exception {
        // The host's media decoder: every sound plays for a second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.evdetro.evdetro");
        // getLaunchIntentForPackage gives null when the manifest names no launcher activity, so
        // this line would then fail with a NullPointerException.
        String name = launcher.getComponent().getClassName();
        // setup() drives the activity through create, start, resume and visible, so the layout's
        // buttons exist when the tests look them up.
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launcher)
                .setup().get();
    }

    @Test
    public void launcherOpensTheMenuWithItsButtons() {
        assertTrue(menu instanceof AniMainActivity);
        assertEquals("Chơi", ((Button) menu.findViewById(R.id.choi)).getText().toString());
        assertEquals("Thoát", ((Button) menu.findViewById(R.id.tHoat)).getText().toString());
    }

    @Test
    public void choiStartsTheGameAndFinishesTheMenuLater() throws Exception {
        menu.findViewById(R.id.choi).performClick();

        ShadowActivity shadow = shadowOf(menu);
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertFalse(menu.isFinishing());
        // The finish comes only after the click has returned, so the test polls in real time,
        // every 20 ms for up to 5 seconds, and stops as soon as isFinishing turns true.
        long deadline = System.currentTimeMillis() + 5000;
        while (!menu.isFinishing() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertTrue(menu.isFinishing());
    }

    @Test
    public void thoatStartsTheGameThenHomeAndFinishes() {
        menu.findViewById(R.id.tHoat).performClick();

        // The host hands the started intents back last first.
        ShadowActivity shadow = shadowOf(menu);
        Intent home = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        // The second pop gives the earlier intent, which is the game.
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(menu.isFinishing());
    }

    @Test
    public void backKeyMovesTheTaskToBackWithoutFinishing() {
        assertFalse(menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));

        assertTrue(shadowOf(menu).isTaskMovedToBack());
        assertFalse(menu.isFinishing());
    }
}
