/*
 * Drives the level grid and the game screen through Robolectric. It covers locks and stars on
 * level select, the flip rule and the win, saved bests and unlocks, and the win dialog's buttons.
 * It also covers random mode, the exit panel, ads and sound. The helpers start GamePlayActivity
 * with one int extra, tap cards with a pause for each flip, and read the drawable behind a view's
 * background.
 */
package galnolin.mireria;

import static galnolin.mireria.MenuTest.idle;
import static galnolin.mireria.MenuTest.interstitialsShown;
import static galnolin.mireria.MenuTest.setSound;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

  SharedPreferences prefs;

  @Before
  public void quiet() {
    // Every test starts with sound off; the sound test turns it on itself.
    setSound(false);
    prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
  }

  /**
   * The extra is "level" with a level index, or "mode" with 1 for random play.
   */
  static ActivityController<GamePlayActivity> open(String extra, int value) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), GamePlayActivity.class).putExtra(extra, value);
    return Robolectric.buildActivity(GamePlayActivity.class, intent).setup();
  }

  static GamePlayActivity play(String extra, int value) {
    return open(extra, value).get();
  }

  /**
   * Each tap waits 500 ms so its flip ends before the next tap; a tap made while a flip runs is
   * ignored.
   */
  static void tap(GamePlayActivity game, int... cards) {
    for (int card : cards) {
      game.gridView.performItemClick(game.gridView.getChildAt(card), card, card);
      idle(500);
    }
  }

  static int background(View view) {
    return shadowOf(view.getBackground()).getCreatedFromResId();
  }

  /**
   * visible needs three values: the expected visibility of star1, star2 and star3, in that order.
   */
  static void assertStars(View cell, int... visible) {
    int[] ids = { R.id.star1, R.id.star2, R.id.star3 };
    for (int i = 0; i < 3; i++) {
      assertEquals(visible[i], cell.findViewById(ids[i]).getVisibility());
    }
  }

  @Test
  public void levelSelectShowsLocksAndStarsAndOpensOnlyUnlockedLevels() {
    // unlocklevel 3 unlocks indexes 0 to 3. Best moves of 9, 25 and 50 give three, two and one
    // stars, and index 3, with no best, gives none.
    prefs.edit().putInt("unlocklevel", 3).putInt("best0", 9).putInt("best1", 25).putInt("best2", 50).commit();
    LevelActivity levels = Robolectric.buildActivity(LevelActivity.class).setup().get();
    GridView grid = levels.levelGrid;
    assertEquals(20, grid.getAdapter().getCount());
    View[] cells = new View[20];
    for (int i = 0; i < 20; i++) {
      cells[i] = grid.getAdapter().getView(i, null, grid);
      assertEquals(String.valueOf(i + 1), ((TextView) cells[i].findViewById(R.id.levelTextView)).getText().toString());
      assertEquals(i <= 3 ? R.drawable.unlocked : R.drawable.locked, background(cells[i]));
    }
    assertStars(cells[0], View.VISIBLE, View.VISIBLE, View.VISIBLE);
    assertStars(cells[1], View.VISIBLE, View.VISIBLE, View.INVISIBLE);
    assertStars(cells[2], View.VISIBLE, View.INVISIBLE, View.INVISIBLE);
    assertStars(cells[3], View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);

    int[] ads = interstitialsShown(levels);
    // Index 3 equals unlocklevel, so it is open and passes 3 as the "level" extra; index 4 is
    // locked and starts nothing.
    grid.performItemClick(null, 3, 3);
    Intent game = shadowOf(levels).getNextStartedActivity();
    assertEquals(GamePlayActivity.class.getName(), game.getComponent().getClassName());
    assertEquals(3, game.getIntExtra("level", -1));
    grid.performItemClick(null, 4, 4);
    assertNull(shadowOf(levels).getNextStartedActivity());
    // None of the clicks so far has opened an interstitial; the next click on level 0 does.
    grid.performItemClick(null, 0, 0);
    grid.performItemClick(null, 0, 0);
    assertEquals(0, ads[0]);
    grid.performItemClick(null, 0, 0);
    assertEquals(1, ads[0]);
  }

  @Test
  public void levelSelectRefreshesUnlocksOnResume() {
    ActivityController<LevelActivity> controller = Robolectric.buildActivity(LevelActivity.class).setup();
    // Written after the screen was built, so only the pause and resume below can make it show
    // level 5 unlocked and level 6 locked.
    prefs.edit().putInt("unlocklevel", 5).commit();
    controller.pause().resume();
    GridView grid = controller.get().levelGrid;
    assertEquals(R.drawable.unlocked, background(grid.getAdapter().getView(5, null, grid)));
    assertEquals(R.drawable.locked, background(grid.getAdapter().getView(6, null, grid)));
  }

  @Test
  public void solvingLevelOneUnlocksTheNextSavesTheBestAndShowsThreeStars() {
    GamePlayActivity game = play("level", 1);
    assertArrayEquals(new int[] { 0, 0, 1, 1 }, game.cardStates);
    // Level 1 is a 2 by 2 board. Tapping 2 flips 2 and its neighbours 0 and 3, giving {1,0,0,0}.
    // Tapping 3 then flips 3, 1 and 2, giving all 1s, which wins in 2 moves.
    tap(game, 2, 3);
    assertEquals(2, game.moveCount);
    assertEquals("2", game.moveCounter.getText().toString());
    // A first win raises unlocklevel to level + 1 and stores the move count as best1.
    assertEquals(2, prefs.getInt("unlocklevel", 0));
    assertEquals(2, prefs.getInt("best1", 0));
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    // 2 moves is within the 10-move bound, so all three big stars are filled.
    for (int star : new int[] { R.id.bigStar1, R.id.bigStar2, R.id.bigStar3 }) {
      assertEquals(R.drawable.fill_star, background(dialog.findViewById(star)));
    }

    // Next closes the dialog and loads level 2, a 3 by 3 board, with the move count reset.
    dialog.findViewById(R.id.nextLevel).performClick();
    assertFalse(dialog.isShowing());
    assertEquals(2, game.level);
    assertEquals(9, game.cardCount);
    assertEquals(3, game.columns);
    assertEquals(0, game.moveCount);
  }

  @Test
  public void retryReloadsTheLevelAndAWorseResultKeepsTheBest() {
    // Both saved values beat this win's 2 moves and level 2 unlock, so neither may be lowered.
    prefs.edit().putInt("best1", 1).putInt("unlocklevel", 7).commit();
    GamePlayActivity game = play("level", 1);
    tap(game, 2, 3);
    assertEquals(1, prefs.getInt("best1", 0));
    assertEquals(7, prefs.getInt("unlocklevel", 0));
    ShadowDialog.getLatestDialog().findViewById(R.id.buttonrestart).performClick();
    assertEquals(1, game.level);
    assertEquals(0, game.moveCount);
    assertArrayEquals(new int[] { 0, 0, 1, 1 }, game.cardStates);
  }

  @Test
  public void lastLevelNextOnlyClosesTheDialog() {
    // Index 19 is the last of the 20 levels, so Next has no level to load.
    GamePlayActivity game = play("level", 19);
    game.showWinDialog(5);
    ShadowDialog.getLatestDialog().findViewById(R.id.nextLevel).performClick();
    assertEquals(19, game.level);
  }

  @Test
  public void winDialogStarsFollowTheMoveThresholds() {
    GamePlayActivity game = play("level", 0);
    int fill = R.drawable.fill_star, blank = R.drawable.blank_star;
    // Each row holds the moves, then the expected drawables of stars 1 to 3; the rows test both
    // sides of the 10, 30 and 100 move bounds.
    int[][] cases = { { 10, fill, fill, fill }, { 11, fill, fill, blank }, { 30, fill, fill, blank },
        { 31, fill, blank, blank }, { 100, fill, blank, blank }, { 101, blank, blank, blank } };
    for (int[] c : cases) {
      game.showWinDialog(c[0]);
      Dialog dialog = ShadowDialog.getLatestDialog();
      assertEquals(c[1], background(dialog.findViewById(R.id.bigStar1)));
      assertEquals(c[2], background(dialog.findViewById(R.id.bigStar2)));
      assertEquals(c[3], background(dialog.findViewById(R.id.bigStar3)));
    }
  }

  @Test
  public void aTapFlipsOnlyItsInBoundsNeighboursWithoutWrappingRows() {
    GamePlayActivity game = play("level", 2);
    // Cards are numbered row by row in three columns. A tap flips the card and those above, below,
    // left and right of it that lie inside the grid.
    assertArrayEquals(new int[] { 0, 1, 1, 1, 1, 0, 1, 0, 1 }, game.cardStates);
    // 2 ends the first row: 3, which starts the next, stays.
    game.gridView.performItemClick(game.gridView.getChildAt(2), 2, 2);
    // A tap during the flip is ignored.
    game.gridView.performItemClick(game.gridView.getChildAt(4), 4, 4);
    idle(500);
    // A single move, and a board where 2 flipped only with 1 and 5, show that the tap on 4 had no
    // effect.
    assertEquals(1, game.moveCount);
    assertArrayEquals(new int[] { 0, 0, 0, 1, 1, 1, 1, 0, 1 }, game.cardStates);
    // 3 starts the second row: 2, which ends the first, stays.
    tap(game, 3);
    assertArrayEquals(new int[] { 1, 0, 0, 0, 0, 1, 0, 0, 1 }, game.cardStates);
    // Both the views on screen and freshly built views must show red for 1 and green for 0.
    for (int i = 0; i < 9; i++) {
      int colour = game.cardStates[i] == 1 ? R.drawable.red : R.drawable.green;
      assertEquals(colour, background(game.gridView.getChildAt(i)));
      assertEquals(colour, background(game.gridView.getAdapter().getView(i, null, game.gridView)));
    }
  }

  @Test
  public void randomModeHidesTheBestAndSavesNothing() {
    // mode 1 is random play: the best-moves views are hidden and randomLevel lies between 0 and 30
    // inclusive.
    GamePlayActivity game = play("mode", 1);
    assertEquals(View.INVISIBLE, game.bestMovesView.getVisibility());
    assertEquals(View.INVISIBLE, game.bestNameView.getVisibility());
    assertTrue(game.randomLevel >= 0 && game.randomLevel <= 30);
    assertEquals(game.cardCount, game.cardStates.length);

    // Forcing randomLevel to 1 and replaying loads the 2 by 2 board of level 1, so taps 2 and 3
    // win; idle(0) lets pending main-thread work run before the taps.
    game.randomLevel = 1;
    game.replayButton.performClick();
    idle(0);
    tap(game, 2, 3);
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    // A random win saves neither an unlock nor a best.
    assertFalse(prefs.contains("unlocklevel"));
    assertFalse(prefs.contains("best0"));
    ShadowDialog.getLatestDialog().findViewById(R.id.nextLevel).performClick();
    assertEquals(0, game.moveCount);
  }

  @Test
  public void backAndTheBackButtonSlideTheExitPanelAndNoLetsBackShowItAgain() {
    GamePlayActivity game = play("level", 0);
    idle(500);
    // The 600 ms waits let the slide-in finish so ShowAnimationListener leaves the panel visible,
    // and the 500 ms waits let the slide-out finish before GONE is checked. The back button
    // toggles the panel, No closes it and Yes finishes the activity.
    game.onBackPressed();
    idle(600);
    assertEquals(View.VISIBLE, game.dialogBox.getVisibility());
    game.backButton.performClick();
    idle(500);
    assertEquals(View.GONE, game.dialogBox.getVisibility());

    game.backButton.performClick();
    idle(600);
    game.findViewById(R.id.exit_no_btn).performClick();
    idle(500);
    assertEquals(View.GONE, game.dialogBox.getVisibility());
    game.onBackPressed();
    idle(600);
    assertEquals(View.VISIBLE, game.dialogBox.getVisibility());

    game.findViewById(R.id.exit_yes_btn).performClick();
    assertTrue(game.isFinishing());
  }

  @Test
  public void replayReloadsTheGridAndEveryTenthMoveAsksForAnAd() {
    GamePlayActivity game = play("level", 2);
    int[] ads = interstitialsShown(game);
    // Nine moves on level 2 bring no ad, and the tenth move asks for one.
    tap(game, 0, 1, 2, 3, 4, 5, 6, 7, 8);
    assertEquals(0, ads[0]);
    tap(game, 0);
    assertEquals(1, ads[0]);
    // Replay restores level 2's starting board and clears both the stored and the shown move
    // count.
    game.replayButton.performClick();
    assertEquals(0, game.moveCount);
    assertEquals("0", game.moveCounter.getText().toString());
    assertArrayEquals(new int[] { 0, 1, 1, 1, 1, 0, 1, 0, 1 }, game.cardStates);
  }

  @Test
  public void tapsPlayTheButtonSoundAndNextStopsTheWinSound() {
    setSound(true);
    // Empty media info for every data source lets the shadow players prepare and play.
    ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
    ActivityController<GamePlayActivity> screen = open("level", 1);
    GamePlayActivity game = screen.get();
    tap(game, 2);
    assertTrue(game.soundPlayer.isPlaying());
    MediaPlayer first = ReflectionHelpers.getField(game.soundPlayer, "mediaPlayer");
    // A second tap sound releases the first player, whose shadow reaches END.
    tap(game, 3);
    assertTrue(game.soundPlayer.isPlaying());
    assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
    // After the win, Next stops the playing sound, and destroying the screen releases the last
    // player.
    ShadowDialog.getLatestDialog().findViewById(R.id.nextLevel).performClick();
    assertFalse(game.soundPlayer.isPlaying());
    MediaPlayer last = ReflectionHelpers.getField(game.soundPlayer, "mediaPlayer");
    screen.destroy();
    assertEquals(ShadowMediaPlayer.State.END, shadowOf(last).getState());
  }
}
