/*
 * Checks that AppListActivity lists all 22 icons with their derived titles and pictures, and that
 * a tap starts a store search for the tapped title. It also checks that, when no activity can
 * handle the search, the tap toasts instead.
 */
package com.example.applistproject;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppListTest {

  @Test
  public void listsEveryAppAndATapSearchesTheStoreForIt() {
    AppListActivity activity = Robolectric.buildActivity(AppListActivity.class).setup().get();
    ListView list = (ListView) activity.findViewById(IdResources.app_list);
    assertEquals(22, list.getAdapter().getCount());
    // Position 11 is heart_photo_live, so its title is "Heart Photo Live".
    View row = list.getAdapter().getView(11, null, list);
    assertEquals("Heart Photo Live", ((TextView) row.findViewById(IdResources.title)).getText().toString());
    ImageView icon = (ImageView) row.findViewById(IdResources.image);
    assertEquals(DrawableResources.heart_photo_live, shadowOf(icon.getDrawable()).getCreatedFromResId());

    // Position 19 is torch, whose one-word title needs no escaping in the query.
    list.performItemClick(null, 19, 19);
    Intent search = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, search.getAction());
    assertEquals(Uri.parse("https://play.google.com/store/search?q=Torch"), search.getData());

    // With checkActivities on, starting an intent that nothing resolves throws, which sends the
    // second tap into the toast path.
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    list.performItemClick(null, 19, 19);
    assertEquals("Internet connection must be on", ShadowToast.getTextOfLatestToast());
  }
}
