/*
 * Exercises the main menu through Robolectric: the split-screen reveal, the play, random, rules,
 * rate and sound buttons, and back handling with its ads and app-list launch. It also checks the
 * slide transitions to and from the level screen. The static helpers are shared with GameTest:
 * setSound writes the "sound" preference, idle advances the main looper's clock,
 * interstitialsShown counts opened interstitials, and tap sends a real touch.
 */
package galnolin.mireria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;

import com.example.applistproject.AppListActivity;
import com.google.android.gms.ads.AdListener;
import com.mireria.core.DisplayUtils;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

  // Robolectric's media player spins on looping music while the clock runs, so only the sound
  // tests play it.
  @Before
  public void musicOff() {
    setSound(false);
  }

  static void setSound(boolean on) {
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putBoolean("sound", on).commit();
  }

  static FirstActivity start() {
    return Robolectric.buildActivity(FirstActivity.class).setup().get();
  }

  static void idle(long millis) {
    // Runs every main-thread task due within the next millis of virtual time; idle(0) runs only
    // what is already due.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  static int[] interstitialsShown(AdActivity activity) {
    // A one-element array lets the anonymous listener count into it and the caller read the count
    // later. The listener replaces any listener already set on interstitialAd.
    int[] shown = new int[1];
    activity.interstitialAd.setAdListener(new AdListener() {
      @Override
      public void onAdOpened() {
        shown[0]++;
      }
    });
    return shown;
  }

  static void tap(View view) {
    int[] at = new int[2];
    // Touches the view's centre in window coordinates through the root, with DOWN and then UP 10
    // ms later, so the whole touch path runs, unlike performClick.
    view.getLocationInWindow(at);
    float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
    long now = SystemClock.uptimeMillis();
    View root = view.getRootView();
    root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    root.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
    idle(0);
  }

  static MediaPlayer music(FirstActivity activity) {
    // Read by reflection from the wrapper's field named mediaPlayer.
    return ReflectionHelpers.getField(activity.musicPlayer, "mediaPlayer");
  }

  @Test
  public void revealSplitsTheLoadingScreenThenHandsTheMenuOver() {
    FirstActivity activity = start();
    // At 1400 ms the loading picture is hidden and shown instead as a 3 by 3 grid of pieces.
    idle(1400);
    ListAdapter pieces = activity.gridView.getAdapter();
    assertEquals(9, pieces.getCount());
    assertEquals(View.VISIBLE, activity.gridView.getVisibility());
    assertEquals(View.GONE, activity.sourceImage.getVisibility());
    Bitmap piece = (Bitmap) ReflectionHelpers.<java.util.ArrayList<?>>getField(pieces, "bitmaps").get(0);
    // With integer division the pieces are 160 wide and 266 high.
    assertEquals(480 / 3, piece.getWidth());
    assertEquals(800 / 3, piece.getHeight());
    // A touch while the reveal runs starts nothing.
    tap(activity.playBtn);
    assertNull(shadowOf(activity).getNextStartedActivity());
    assertFalse(activity.ready);

    // At 2800 ms in total the pieces are gone and ready is set, so the same touch now opens the
    // level screen.
    idle(1400);
    assertEquals(View.GONE, activity.gridView.getVisibility());
    assertTrue(activity.ready);
    tap(activity.playBtn);
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(LevelActivity.class.getName(), started.getComponent().getClassName());
  }

  @Test
  public void soundButtonStopsAndRestartsTheMusicAndSavesTheChoice() {
    setSound(true);
    ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
    ActivityController<FirstActivity> menu = Robolectric.buildActivity(FirstActivity.class).setup();
    FirstActivity activity = menu.get();
    assertTrue(music(activity).isPlaying());
    assertTrue(music(activity).isLooping());

    // Off stops the music, shows sound_off and saves false; on again shows sound_on, saves true
    // and plays looping music.
    activity.soundButton.performClick();
    assertFalse(activity.musicPlayer.isPlaying());
    assertEquals(R.drawable.sound_off, shadowOf(activity.soundButton.getBackground()).getCreatedFromResId());
    assertFalse(activity.preferences.getBoolean("sound", true));

    activity.soundButton.performClick();
    assertEquals(R.drawable.sound_on, shadowOf(activity.soundButton.getBackground()).getCreatedFromResId());
    assertTrue(activity.preferences.getBoolean("sound", false));
    assertTrue(music(activity).isPlaying());
    assertTrue(music(activity).isLooping());

    MediaPlayer playing = music(activity);
    // Destroying the menu releases the player that was playing.
    menu.destroy();
    assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
  }

  @Test
  public void viewPositionsScaleYByTheScreenHeight() {
    FirstActivity activity = start();
    // The coordinates 240 and 400 land at half the screen width and height, to within half a
    // pixel.
    FirstActivity.setViewPosition(activity, activity.playBtn, 240, 400);
    assertEquals(DisplayUtils.getScreenWidth(activity) / 2f, activity.playBtn.getX(), 0.5f);
    assertEquals(DisplayUtils.getScreenHeight(activity) / 2f, activity.playBtn.getY(), 0.5f);
  }

  @Test
  public void soundSavedOffStartsSilent() {
    // The @Before hook saved sound off, so the menu opens silent with the off icon.
    FirstActivity activity = start();
    assertFalse(activity.musicPlayer.isPlaying());
    assertEquals(R.drawable.sound_off, shadowOf(activity.soundButton.getBackground()).getCreatedFromResId());
  }

  @Test
  public void rulesPanelOpensOnceAndBackClosesItBringingTheMenuToFront() {
    FirstActivity activity = start();
    // Waiting 2800 ms lets the reveal finish first.
    idle(2800);
    int[] ads = interstitialsShown(activity);
    activity.rulesButton.performClick();
    assertEquals(View.VISIBLE, activity.rulesLayout.getVisibility());
    android.view.animation.Animation opening = activity.rulesLayout.getAnimation();
    // A second click while the panel is open leaves its opening animation in place.
    activity.rulesButton.performClick();
    assertEquals(opening, activity.rulesLayout.getAnimation());

    // Back with the panel open closes it and asks for one ad without finishing. flipView is moved
    // to the front of its frame's children and, 500 ms later, to the end, which draws it on top.
    activity.onBackPressed();
    assertEquals(View.GONE, activity.rulesLayout.getVisibility());
    assertFalse(activity.rulesVisible);
    assertEquals(1, ads[0]);
    android.view.ViewGroup frame = (android.view.ViewGroup) activity.flipView.getParent();
    assertEquals(0, frame.indexOfChild(activity.flipView));
    idle(500);
    assertEquals(frame.getChildCount() - 1, frame.indexOfChild(activity.flipView));
    assertFalse(activity.isFinishing());
  }

  @Test
  public void backWaitsForTheRevealThenWarnsThenExits() {
    FirstActivity activity = start();
    // Back during the reveal is ignored; after it, the first back only warns and the second
    // finishes.
    activity.onBackPressed();
    assertNull(ShadowToast.getLatestToast());
    idle(2800);
    activity.onBackPressed();
    assertEquals("Press twice to exit", ShadowToast.getTextOfLatestToast());
    assertFalse(activity.isFinishing());
    activity.onBackPressed();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void everyFourthFirstBackOpensTheAppListAndTheOthersAskForAnAd() {
    // Eight launches in one test: launches 4 and 8 open the app list on the first back and show no
    // ad, while every other launch shows one ad and does not open the app list.
    for (int launch = 1; launch <= 8; launch++) {
      FirstActivity activity = start();
      idle(2800);
      int[] ads = interstitialsShown(activity);
      activity.onBackPressed();
      Intent started = shadowOf(activity).getNextStartedActivity();
      boolean fourth = launch % 4 == 0;
      assertEquals(fourth ? 0 : 1, ads[0]);
      assertEquals(fourth, started != null && AppListActivity.class.getName().equals(started.getComponent().getClassName()));
    }
  }

  @Test
  public void rateOpensTheStorePageOfThisAppOrToasts() {
    FirstActivity activity = start();
    activity.rateButton.performClick();
    Intent store = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=galnolin.mireria"), store.getData());

    // With checkActivities on, an intent that nothing resolves throws, and the rate button toasts
    // instead.
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    activity.rateButton.performClick();
    assertEquals("Internet connection must be on", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void playSlidesToTheLevelsAndTheLevelsSlideBackOnFinish() {
    FirstActivity activity = start();
    activity.playBtn.performClick();
    Intent levels = shadowOf(activity).getNextStartedActivity();
    assertEquals(LevelActivity.class.getName(), levels.getComponent().getClassName());
    // Going forward, the level screen enters from the right and the menu leaves to the left; the
    // level screen's finish reverses both.
    assertEquals(R.anim.animated_activity_slide_right_in, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
    assertEquals(R.anim.animated_activity_slide_left_out, shadowOf(activity).getPendingTransitionExitAnimationResourceId());

    LevelActivity level = Robolectric.buildActivity(LevelActivity.class, levels).setup().get();
    level.finish();
    assertEquals(R.anim.animated_activity_slide_right_out, shadowOf(level).getPendingTransitionExitAnimationResourceId());
    assertEquals(R.anim.animated_activity_slide_left_in, shadowOf(level).getPendingTransitionEnterAnimationResourceId());
  }

  @Test
  public void randomStartsTheGameInRandomMode() {
    FirstActivity activity = start();
    activity.randomButton.performClick();
    Intent game = shadowOf(activity).getNextStartedActivity();
    assertEquals(GamePlayActivity.class.getName(), game.getComponent().getClassName());
    // Random passes mode 1 and slides in from the top.
    assertEquals(1, game.getIntExtra("mode", 0));
    assertEquals(R.anim.animated_activity_slide_top_in, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
  }
}
