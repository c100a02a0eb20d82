/*
 * Drives the game screen through the same path a user takes: openGame launches the menu, taps Chơi
 * and builds MainActivity from the intent the menu started, then drains the main looper. Helpers
 * read the board grids, spinners, coin faces and the balance, both as shown in tvTien and as saved
 * in the luutruthongtin preferences. A round takes two lid taps: the first shakes, the second
 * opens and settles, each waiting for the lid Timer's message on game.handler. The remote mode
 * switches go through the in-memory FirebaseDatabase stub.
 */
package com.evdetro.evdetro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The game screen, opened from the menu's Chơi button. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final int[] COINS = {R.id.xingau1, R.id.xingau2, R.id.xingau3, R.id.xingau4};
    /**
     * A coin counts as red when its face is any of these three drawables, the plain face or either
     * side variant, so the count holds whichever variant a mode draws.
     */
    private static final List<Integer> RED = Arrays.asList(R.drawable.ic_do, R.drawable.ic_dotrai, R.drawable.ic_dophai);
    /**
     * With both remote switches cleared, exactly one of these ten labels is shown.
     */
    private static final int[] START_LABELS = {R.id.textViewF0, R.id.textViewF1, R.id.textViewF2, R.id.textViewF3,
            R.id.textViewF4, R.id.textViewF5, R.id.textViewF6, R.id.textViewF7, R.id.textViewF8, R.id.textViewF9};
    /**
     * Labels for modes 10 to 16 in order, so KHOA0_LABELS[selected - 10] is the label for the
     * current mode; for example selected 12 gives textViewF55.
     */
    private static final int[] KHOA0_LABELS = {R.id.textViewF33, R.id.textViewF44, R.id.textViewF55,
            R.id.textViewF66, R.id.textViewF77, R.id.textViewF88, R.id.textViewF99};

    private ActivityController<MainActivity> controller;
    private MainActivity game;

    @After
    public void clearTheRemoteSwitches() {
        // The stub database is one static instance for the whole test run, so a switch left set
        // would change the mode of the next test; setting null removes the value and tells any
        // listener still registered.
        FirebaseDatabase.getInstance().getReference().child("Khoa0").setValue(null);
        FirebaseDatabase.getInstance().getReference().child("Khoa1").setValue(null);
    }

    /** Starts the app from its launcher, taps Chơi and opens the game that it starts. */
    private void openGame() throws Exception {
        Activity menu = AniMainActivityTest.launch();
        menu.findViewById(R.id.choi).performClick();
        // The game is built from the intent Chơi really started, not from one made here.
        Intent play = shadowOf(menu).getNextStartedActivity();
        controller = Robolectric.buildActivity(MainActivity.class, play).setup();
        game = controller.get();
        // Runs whatever the game posted to the main thread during start-up before any view is
        // read.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View cell(int grid, int position) {
        // getChildAt counts laid-out children rather than adapter positions; the two agree here
        // because each board has only two cells and both are laid out.
        return ((GridView) game.findViewById(grid)).getChildAt(position);
    }

    private void bet(int position, int spinnerIndex) {
        ((Spinner) cell(R.id.gvBanCo, position).findViewById(R.id.spinGiaTien)).setSelection(spinnerIndex);
        // The idle lets the spinner's selection callback run, after which gtDatCuoc follows the
        // chosen amount; for example bet(0, 4) makes gtDatCuoc[0] 500.
        idle();
    }

    /** Taps the lid and waits for the lid's Timer to hand the round to the main thread. */
    private void tapLid() throws InterruptedException {
        game.findViewById(R.id.nap).performClick();
        long deadline = System.currentTimeMillis() + 5000;
        // The lid's Timer works on its own thread, so the test polls real time, every 5 ms for up
        // to 5 seconds, until the handler holds a message with what 0; if none comes, the idle
        // still runs and the later assertions fail.
        while (!game.handler.hasMessages(0) && System.currentTimeMillis() < deadline) {
            Thread.sleep(5);
        }
        idle();
    }

    private int shownBalance() {
        // tvTien must hold a plain integer, or parseInt throws NumberFormatException.
        return Integer.parseInt(((TextView) game.findViewById(R.id.tvTien)).getText().toString());
    }

    private int savedBalance() {
        // -1 shows that no TongTien was saved yet; a fresh game starts at 10000.
        return game.getSharedPreferences("luutruthongtin", Context.MODE_PRIVATE).getInt("TongTien", -1);
    }

    private int drawableOf(View parent, int id) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, so faces are
        // compared as R.drawable ids.
        return shadowOf(((ImageView) parent.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private int redFaces() {
        int red = 0;
        for (int coin : COINS) {
            // The coins sit in the activity layout, not in a grid cell, so they are found from the
            // decor view; for example faces red, white, red, red count 3.
            red += RED.contains(drawableOf(game.getWindow().getDecorView(), coin)) ? 1 : 0;
        }
        return red;
    }

    private boolean shown(int id) {
        return game.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void gameOpensWithBalanceBoardsSpinnersMusicAndOneMode() throws Exception {
        openGame();

        assertEquals(10000, shownBalance());
        // Each row gives a grid id, then the drawable expected in its cell 0 and its cell 1.
        int[][] boards = {{R.id.gvBanCo, R.drawable.ic_chan, R.drawable.ic_le},
                {R.id.gvBanCochan, R.drawable.ic_4trang, R.drawable.ic_3do},
                {R.id.gvBanCole, R.drawable.ic_4do, R.drawable.ic_3trang}};
        for (int[] board : boards) {
            assertEquals(2, ((GridView) game.findViewById(board[0])).getChildCount());
            for (int position = 0; position < 2; position++) {
                View cell = cell(board[0], position);
                assertEquals(board[position + 1], drawableOf(cell, R.id.imgBanCo));
                assertEquals(View.INVISIBLE, cell.findViewById(R.id.iCon50).getVisibility());
                Spinner spinner = cell.findViewById(R.id.spinGiaTien);
                assertEquals(5, spinner.getCount());
                // Five amounts, the last at index 4 being 500, which is what bet(…, 4) picks.
                assertEquals(500, spinner.getItemAtPosition(4));
            }
        }
        assertArrayEquals(new Integer[] {0, 0}, MainActivity.gtDatCuoc);
        assertTrue(game.nhacnen.isPlaying());
        assertTrue(((AnimationDrawable) game.findViewById(R.id.banTay).getBackground()).isRunning());
        assertTrue(((AnimationDrawable) game.findViewById(R.id.phaohoa).getBackground()).isRunning());
        int modes = 0;
        for (int label : START_LABELS) {
            modes += shown(label) ? 1 : 0;
        }
        assertEquals(1, modes);
    }

    @Test
    public void choosingAChipPlaysItsSoundAndRaisesOnlyIt() throws Exception {
        openGame();

        game.findViewById(R.id.checkBox2).performClick();

        assertTrue(game.chonTien.isPlaying());
        assertEquals(0f, game.checkBox1.getTranslationY(), 0);
        assertEquals(-20f, game.checkBox2.getTranslationY(), 0);
        assertEquals(0f, game.checkBox3.getTranslationY(), 0);
        assertEquals(0f, game.checkBox4.getTranslationY(), 0);
    }

    @Test
    public void tappingACellWithAChipBetsThatChip() throws Exception {
        openGame();
        View cell = cell(R.id.gvBanCo, 1);

        ((RadioButton) game.findViewById(R.id.checkBox3)).setChecked(true);
        cell.findViewById(R.id.imgBanCo).performClick();
        idle();

        assertEquals(View.VISIBLE, cell.findViewById(R.id.iCon50).getVisibility());
        assertEquals(R.drawable.ic_icon200, drawableOf(cell, R.id.iCon50));
        assertEquals(3, ((Spinner) cell.findViewById(R.id.spinGiaTien)).getSelectedItemPosition());
        assertEquals(200, (int) MainActivity.gtDatCuoc[1]);

        // The grid asks for its cells again, as on a relayout: the bet and its icon stay.
        ((GridView) game.findViewById(R.id.gvBanCo)).invalidateViews();
        idle();
        assertEquals(View.VISIBLE, cell(R.id.gvBanCo, 1).findViewById(R.id.iCon50).getVisibility());
        assertEquals(200, (int) MainActivity.gtDatCuoc[1]);
    }

    @Test
    public void tappingACellWithNoChipOnlyShowsTheIcon() throws Exception {
        openGame();
        View cell = cell(R.id.gvBanCo, 0);

        cell.findViewById(R.id.imgBanCo).performClick();
        idle();

        assertEquals(View.VISIBLE, cell.findViewById(R.id.iCon50).getVisibility());
        assertEquals(0, ((Spinner) cell.findViewById(R.id.spinGiaTien)).getSelectedItemPosition());
        assertEquals(0, (int) MainActivity.gtDatCuoc[0]);
    }

    @Test
    public void choosingAnAmountInASpinnerBetsIt() throws Exception {
        openGame();

        bet(0, 4);

        assertEquals(500, (int) MainActivity.gtDatCuoc[0]);
    }

    @Test
    public void lidShakesThenOpensAndPaysTheBetOnTheResult() throws Exception {
        openGame();
        // Cell 0 of gvBanCo is the even (chẵn) side and gets 200 (index 3); cell 1 is the odd (lẻ)
        // side and gets 500 (index 4).
        bet(0, 3);
        bet(1, 4);

        tapLid();
        assertTrue(game.nhaclacxingau.isPlaying());
        assertTrue(shown(R.id.banTay));
        // The first tap only shakes: nothing is paid or saved yet.
        assertEquals(10000, savedBalance());
        assertEquals(10000, shownBalance());

        // Faces are read between the shake and the opening, so they are the result that the second
        // tap settles.
        int red = redFaces();
        tapLid();
        assertFalse(shown(R.id.banTay));
        assertTrue(shown(red % 2 == 0 ? R.id.imgChan : R.id.imgLe));
        // Indexed by the number of red faces: 0 is four white, 1 three white, 3 three red, 4 four
        // red; two red faces have no such label, hence the 0 entry and the skip below.
        int[] counted = {R.id.img4Trang, R.id.img3Trang, 0, R.id.img3Do, R.id.img4Do};
        if (red != 2) {
            assertTrue(shown(counted[red]));
        }
        // Each side wins or loses its own stake: an even count gives +200 − 500 = −300, and an odd
        // count gives +500 − 200 = +300.
        int expected = 10000 + (red % 2 == 0 ? -300 : 300);
        assertEquals(expected, savedBalance());
        assertEquals(expected, shownBalance());
    }

    @Test
    public void everyOpenPaysByParityAndNoShakePays() throws Exception {
        openGame();
        // With Khoa1 set, the game stays in mode 17 for every round below, as the remote switch
        // test shows.
        FirebaseDatabase.getInstance().getReference().child("Khoa1").setValue(true);
        // Index 2 on the even cell and index 1 on the odd cell; the 50 difference between the two
        // stakes is the net of each round.
        bet(0, 2);
        bet(1, 1);
        boolean evenSeen = false;
        boolean oddSeen = false;
        // At most 60 rounds, stopping as soon as both parities have been seen.
        for (int round = 0; round < 60 && !(evenSeen && oddSeen); round++) {
            int before = shownBalance();
            tapLid();
            // The shake tap must leave the saved balance untouched in every round.
            assertEquals(before, savedBalance());
            int red = redFaces();
            tapLid();
            assertEquals(before + (red % 2 == 0 ? 50 : -50), savedBalance());
            evenSeen |= red % 2 == 0;
            oddSeen |= red % 2 == 1;
        }
        assertTrue(evenSeen && oddSeen);
    }

    @Test
    public void lidRefusesBetsOverTheBalance() throws Exception {
        // commit() writes the value synchronously before launch, so the game starts with 100, less
        // than the 200 staked below.
        RuntimeEnvironment.getApplication().getSharedPreferences("luutruthongtin", Context.MODE_PRIVATE)
                .edit().putInt("TongTien", 100).commit();
        openGame();
        bet(0, 3);

        game.findViewById(R.id.nap).performClick();
        // No message here marks the refusal as done, so the test waits a fixed 100 ms and then
        // runs the main looper so that any toast posted is shown.
        Thread.sleep(100);
        idle();

        assertEquals("Bạn không đủ tiền đặt cược !", ShadowToast.getTextOfLatestToast());
        assertFalse(game.nhaclacxingau.isPlaying());
        assertEquals(100, shownBalance());
    }

    @Test
    public void soundBoxStopsAndRestartsTheMusic() throws Exception {
        openGame();

        game.findViewById(R.id.hinhamthanh).performClick();
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(game.nhacnen).getState());

        game.findViewById(R.id.hinhamthanh).performClick();
        assertTrue(game.nhacnen.isPlaying());
    }

    @Test
    public void backArrowOpensTheMenuAndStopsTheMusic() throws Exception {
        openGame();

        game.findViewById(R.id.trove).performClick();

        assertEquals(AniMainActivity.class.getName(),
                shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(game.nhacnen).getState());
    }

    @Test
    public void backKeyMovesTheGameToBack() throws Exception {
        openGame();

        assertFalse(game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));

        assertTrue(shadowOf(game).isTaskMovedToBack());
    }

    @Test
    public void leavingPausesTheMusicAndComingBackPlaysIt() throws Exception {
        openGame();

        controller.pause();
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(game.nhacnen).getState());

        controller.resume();
        assertTrue(game.nhacnen.isPlaying());
    }

    @Test
    public void remoteSwitchesSetTheModeThatTheRoundsFollow() throws Exception {
        openGame();

        // The stub calls the game's listener synchronously inside setValue, so the mode has
        // already changed when the next line reads it.
        FirebaseDatabase.getInstance().getReference().child("Khoa0").setValue(true);
        // Khoa0 gives a mode from 10 to 16, and its label sits at index selected − 10.
        assertTrue(game.selected >= 10 && game.selected <= 16);
        assertTrue(shown(KHOA0_LABELS[game.selected - 10]));
        for (int label : START_LABELS) {
            assertFalse(shown(label));
        }

        // With both switches set the mode is 17: its own label shows and every Khoa0 label is
        // hidden.
        FirebaseDatabase.getInstance().getReference().child("Khoa1").setValue(true);
        assertEquals(17, game.selected);
        assertTrue(shown(R.id.textViewF10));
        for (int label : KHOA0_LABELS) {
            assertFalse(shown(label));
        }
        // Mode 17 shakes the first coin with the left-hand faces.
        tapLid();
        List<Integer> leftFaces = Arrays.asList(R.drawable.ic_trangtrai, R.drawable.ic_dotrai);
        // One tap is enough here, because the shake already draws the result faces.
        assertTrue(leftFaces.contains(drawableOf(game.getWindow().getDecorView(), R.id.xingau1)));
    }

    @Test
    public void balanceLastsIntoTheNextGame() throws Exception {
        openGame();
        bet(0, 2);
        tapLid();
        tapLid();
        int saved = shownBalance();
        // A single nonzero stake on one side is either won or lost, so the balance must have
        // moved.
        assertTrue(saved != 10000);
        // The balance was already saved at settlement; destroying the first game shows that the
        // value outlives the activity and is read by the next one.
        controller.pause().stop().destroy();

        openGame();

        assertEquals(saved, shownBalance());
    }
}
