package galnolin.mireria;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.GridView;

import com.mireria.core.AnimatedActivity;
import com.mireria.core.LevelAdapter;

/**
 * Level picker with 20 entries. The unlocked level comes from "unlocklevel", which is 0 when
 * absent.
 */
public class LevelActivity extends AnimatedActivity {

	// variables for the level-select grid
	int unlockedLevel = 0; // last level that has been unlocked
	int adCounter = 1;
	SharedPreferences prefs; // holds the last unlocked level
	GridView levelGrid; // the grid view for the level grid contents
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_first);

		//load unlocked level count: keeps the level number
		prefs = PreferenceManager.getDefaultSharedPreferences(this);  
		
		unlockedLevel = prefs.getInt("unlocklevel", 0);
	

		levelGrid = (GridView) findViewById(R.id.gridview);
		levelGrid.setAdapter(new LevelAdapter(this, 20, unlockedLevel));
		levelGrid.setOnItemClickListener(new LevelItemClickListener(this));
		
		initAds();


	}

	@Override
	protected void onResume() {
		// Re-read on every return to the front, so a level unlocked on another screen shows
		// without recreating this one. prefs is set in onCreate, which runs before the first
		// onResume.
		unlockedLevel = prefs.getInt("unlocklevel", 0);
		levelGrid.setAdapter(new LevelAdapter(this, 20, unlockedLevel));
		super.onResume();

	}
}
