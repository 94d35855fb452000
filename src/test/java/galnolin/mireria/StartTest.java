/*
 * Checks app start-up through Robolectric: the single launcher activity opens the menu with its
 * controls shown and music playing, and the first launch posts the app-list notification. It also
 * checks that every generated R resource id matches the name that the resource-table classes give
 * it.
 */
package galnolin.mireria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.example.applistproject.AppListActivity;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

  @Test
  public void theLauncherActivityStartsAndShowsTheMenu() throws Exception {
    ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
    Context app = RuntimeEnvironment.getApplication();
    // Exactly one activity in this package must answer a launcher intent; it is then built from
    // its class name.
    Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
    List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
    assertEquals(1, found.size());
    Class<? extends Activity> launcher = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
    Activity menu = Robolectric.buildActivity(launcher, launch).setup().get();
    // isShown needs the view and all its ancestors visible, so each menu control must be on screen
    // right after setup.
    for (int id : new int[] { R.id.playBtn, R.id.random, R.id.rules, R.id.ratebtn, R.id.soundOn, R.id.adView }) {
      assertTrue(menu.findViewById(id).isShown());
    }
    assertTrue(((FirstActivity) menu).musicPlayer.isPlaying());
  }

  @Test
  public void onlyTheFirstLaunchPostsTheNotificationThatOpensTheAppList() {
    NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.NOTIFICATION_SERVICE);
    // The first launch posts one notification built on the notification layout, whose tap intent
    // opens AppListActivity; a second launch leaves the count at one.
    Robolectric.buildActivity(FirstActivity.class).setup();
    List<Notification> posted = shadowOf(manager).getAllNotifications();
    assertEquals(1, posted.size());
    Notification notification = posted.get(0);
    assertEquals(R.layout.notification, notification.contentView.getLayoutId());
    Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
    assertEquals(AppListActivity.class.getName(), opens.getComponent().getClassName());

    Robolectric.buildActivity(FirstActivity.class).setup();
    assertEquals(1, shadowOf(manager).getAllNotifications().size());
  }

  @Test
  public void everyResourceHasTheIdThatItsTableGives() throws Exception {
    // Maps each R resource type's simple name to the classes that hold its ids; a type that has
    // fields but no entry fails.
    Map<String, Class<?>[]> tables = new HashMap<>();
    tables.put("anim", new Class<?>[] { AnimIds.class });
    tables.put("drawable", new Class<?>[] { DrawableIds.class, com.example.applistproject.DrawableResources.class });
    tables.put("layout", new Class<?>[] { LayoutIds.class, com.example.applistproject.LayoutResources.class });
    tables.put("raw", new Class<?>[] { RawIds.class });
    tables.put("string", new Class<?>[] { StringIds.class, com.example.applistproject.StringResources.class });
    tables.put("id", new Class<?>[] { ViewIds.class, com.example.applistproject.IdResources.class });
    for (Class<?> type : R.class.getClasses()) {
      Field[] resources = type.getFields();
      if (resources.length == 0) {
        continue;
      }
      Class<?>[] given = tables.get(type.getSimpleName());
      assertNotNull("no table for " + type.getSimpleName(), given);
      for (Class<?> table : given) {
        Map<Integer, String> names = new HashMap<>();
        for (Field entry : table.getFields()) {
          // Each table is read as value to field name; for a repeated value, the last field read
          // wins.
          names.put(entry.getInt(null), entry.getName());
        }
        for (Field resource : resources) {
          String name = names.get(resource.getInt(null));
          // Tables whose names end in Ids must name every resource of their type, while the other
          // tables are checked only for the values they hold. For example, if DrawableResources
          // gives heart_photo_live a value, R.drawable.heart_photo_live must have that same value.
          if (name != null || table.getSimpleName().endsWith("Ids")) {
            assertEquals(type.getSimpleName() + " " + resource.getName(), resource.getName(), name);
          }
        }
      }
    }
  }
}
