/*
 * Builds one list row per entry of icons, titled from the icon's resource entry name, and opens a
 * store search for a row's title when it is tapped. onCreate fills apps and hands it to a
 * SimpleAdapter. The click listener reads the title back from apps by position, so the list and
 * apps share one order. openStoreSearch turns any failure to start the view intent into a toast.
 */
package com.example.applistproject;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Lists the apps whose icons are in DrawableResources; a tap searches the store for the app.
 */
public class AppListActivity extends Activity {

	/**
	 * Row order is this array's order: position 11 is heart_photo_live and position 19 is torch.
	 */
	static final int[] icons = { DrawableResources.aarti, DrawableResources.animation_cam,
			DrawableResources.baby_frame, DrawableResources.beer, DrawableResources.christmas_frame,
			DrawableResources.christmas_sticker, DrawableResources.cricket_score, DrawableResources.flip_me,
			DrawableResources.foggy, DrawableResources.gradient, DrawableResources.heart_fall,
			DrawableResources.heart_photo_live, DrawableResources.impossible, DrawableResources.love_shapes_frame,
			DrawableResources.mobo_wall, DrawableResources.photo_designer, DrawableResources.puzzy2048,
			DrawableResources.retro_gif, DrawableResources.snow_fall, DrawableResources.torch,
			DrawableResources.valentine_love, DrawableResources.valentine_wall };

	/**
	 * Holds one map per row, with an int resource id under "image" and the text under "title"; the
	 * adapter and the click handler both index it by list position.
	 */
	final ArrayList<Map<String, Object>> apps = new ArrayList<Map<String, Object>>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutResources.activity_app_list);

		for (int icon : icons) {
			Map<String, Object> app = new HashMap<String, Object>();
			app.put("image", icon);
			// The title comes from the drawable's entry name, not from a string resource, so
			// renaming a drawable changes what is shown and what is searched.
			app.put("title", titleOf(getResources().getResourceEntryName(icon)));
			apps.add(app);
		}

		ListView list = (ListView) findViewById(IdResources.app_list);
		list.setAdapter(new SimpleAdapter(this, apps, LayoutResources.adapter_app_list,
				new String[] { "image", "title" }, new int[] { IdResources.image, IdResources.title }));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				openStoreSearch((String) apps.get(position).get("title"));
			}
		});
	}

	// heart_photo_live gives "Heart Photo Live".
	static String titleOf(String iconName) {
		StringBuilder title = new StringBuilder();
		// Every piece between underscores must be non-empty, since charAt(0) throws on an empty
		// piece.
		for (String word : iconName.split("_")) {
			if (title.length() > 0)
				title.append(' ');
			title.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
		}
		return title.toString();
	}

	void openStoreSearch(String title) {
		// As FirstActivity.openPlayStore: a failure to open the link ends in the toast.
		try {
			// Uri.encode escapes the title for the query, so "Heart Photo Live" becomes
			// q=Heart%20Photo%20Live.
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/search?q=" + Uri.encode(title))));
		} catch (Exception e) {
			Toast.makeText(this, "Internet connection must be on", Toast.LENGTH_SHORT).show();
		}
	}
}
