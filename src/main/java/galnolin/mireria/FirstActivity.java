/*
 * Runs a menu screen with optional looping music and five buttons, and plays a loading animation
 * when it opens. onCreate reads the stored sound setting, wires each button to its own listener
 * object, and sizes the grid to the screen. It then schedules seven delayed calls that redraw the
 * loading image as a 3×3 tile grid with growing padding, and hides the source image at 2800 ms.
 * Back presses are ignored until ready is true. Static helpers scale positions from a 480×800
 * design onto the real screen.
 */
package galnolin.mireria;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.example.applistproject.AppListActivity;
import com.mireria.core.AnimatedActivity;
import com.mireria.core.AudioPlayer;
import com.mireria.core.DisplayUtils;
import com.mireria.core.ImageGridAdapter;
import com.mireria.core.SoundEffectPlayer;
import com.notification.NotificationInitializer;
import com.notification.PreferenceHelper;

import java.io.IOException;
import java.util.ArrayList;

public class FirstActivity extends AnimatedActivity{
	/**
	 * The same object as this, set in onCreate, and used as the Context for toasts and
	 * preferences.
	 */
	Activity activity;

	Button playBtn;
	Button rateButton;
	Button rulesButton;
	Button randomButton;
	Button soundButton;
	AudioPlayer musicPlayer;
	SharedPreferences preferences;
	/**
	 * onCreate replaces this with the stored "sound" preference, which defaults to true.
	 */
	boolean soundEnabled=true;
	ImageView sourceImage;
	GridView gridView;
	SoundEffectPlayer helper;
	
	int stage=1;
	
	View rulesLayout;
	View flipView;
	/**
	 * While true, back hides the rules panel instead of counting toward exit.
	 */
	boolean rulesVisible=false;
	boolean ready=false;
	static int designWidth=480,designHeight=800;
	/**
	 * Nothing in this class resets it, so the first counted press shows the toast and each later
	 * press exits.
	 */
	int backPressCount=0;
	
	@Override
	public void onBackPressed() {
		if(ready)
		{
			
		
			
		// The rules panel takes priority: closing it uses up the back press and does not count
		// toward exit.
		if(rulesVisible)
		{
		rulesVisible=false;
		this.scaleAnimationHide(rulesLayout);
		this.showInterstitialAd();
		
		}
		else
		{
		backPressCount++;
		// Only the first press takes this branch; the second and later presses reach
		// super.onBackPressed.
		if(backPressCount==1)
		{
			Toast.makeText(activity, "Press twice to exit", Toast.LENGTH_SHORT).show();
			
			// every fourth exit attempt opens the app list instead of an interstitial
			int counter=PreferenceHelper.getInt("counter", 1, activity);
			// From the default of 1, three first presses show an ad and the fourth
			// resets to 1.
			if(counter==4)
			{
				// The counter is reset before the list opens, so the cycle starts again from 1.
				PreferenceHelper.putInt("counter", 1, activity);
				
				Intent intent = new Intent(this, AppListActivity.class);
				startActivity(intent);
				
			}
			else
			{
				counter++;
				PreferenceHelper.putInt("counter", counter, activity);
				this.showInterstitialAd();
			}
		}
		else
		super.onBackPressed();
		}
		}
		
		
		
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_play);
		activity=this;
		// The flag is cleared before notification setup, so the setup runs only while the stored
		// flag is still at its default.
		if(PreferenceHelper.getBoolean("firstTime", true, activity))
		{
			PreferenceHelper.putBoolean("firstTime",false, activity);
			NotificationInitializer.initialize(activity);
		}
		
		preferences=PreferenceManager.getDefaultSharedPreferences(this);
		soundEnabled=preferences.getBoolean("sound", true);
		
		// The player is created whether or not sound is on, so onDestroy can release it without a
		// null check.
		musicPlayer= new AudioPlayer(this);
		playBtn=(Button) findViewById(R.id.playBtn);
		rateButton=(Button) findViewById(R.id.ratebtn);
		rulesButton=(Button) findViewById(R.id.rules);
		
		randomButton=(Button) findViewById(R.id.random);
		soundButton=(Button) findViewById(R.id.soundOn);
	
		
		initAds();
		
		if(soundEnabled)
		{
			// All three exceptions are only printed, so a failed start leaves the screen working
			// without music.
			try {
				musicPlayer.playRawResource(R.raw.musicc, true);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		else
		{
			// With sound off, the music never starts and the button shows the off icon.
			soundButton.setBackgroundResource(R.drawable.sound_off);
		}	
			
		soundButton.setOnClickListener(new SoundToggleListener(this));

		
		
		randomButton.setOnClickListener(new PlayModeClickListener(this));
		
		playBtn.setOnClickListener(new LevelClickListener(this));
		
		rulesButton.setOnClickListener(new ToggleAnimationClickListener(this));
		rateButton.setOnClickListener(new RateClickListener(this));
		
		
		sourceImage=(ImageView) findViewById(R.id.source_image); 
		gridView=(GridView) findViewById(R.id.grid_view);
		rulesLayout=findViewById(R.id.rules_layout);  
		flipView=findViewById(R.id.aaaa);
		// This cast requires the grid's parent to be a LinearLayout, or a ClassCastException is
		// thrown.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) gridView.getLayoutParams();
		params.width=DisplayUtils.getScreenWidth(activity);
		params.height=DisplayUtils.getScreenHeight(activity);
		
		gridView.setLayoutParams(params);
		
		
		
		// staggered reveals of the split loading screen
		this.scheduleReveal(9, 3, 12, 1400);
		// Each call adds 12 padding and 200 ms, so the seven calls run from padding 12 at 1400 ms
		// to padding 84 at 2600 ms.
		this.scheduleReveal(9, 3, 24, 1600);
		this.scheduleReveal(9, 3, 36, 1800);
		this.scheduleReveal(9, 3, 48, 2000);
		this.scheduleReveal(9, 3, 60, 2200);
		this.scheduleReveal(9, 3, 72, 2400);
		this.scheduleReveal(9, 3, 84, 2600);
		

					// This runs 200 ms after the last reveal, and calls HideViewRunnable directly
					// on the main thread rather than posting it.
					new Handler().postDelayed(new Runnable(){
					public void run() {
						
					sourceImage.setVisibility(View.GONE);
					new HideViewRunnable(FirstActivity.this).run();
					}},2800);
					
 
		
	}
	

	
	
	@Override
	protected void onDestroy() {
		// The music player is released before the activity is torn down.
		musicPlayer.release();
		super.onDestroy();
	}
	 
	/**
	 * Each delay counts from this call, so the onCreate calls are timed from the same moment
	 * rather than one after another.
	 */
	private void scheduleReveal(int items,int columns,int padding,int delay)
	{
		new Handler().postDelayed(new DelayedAnimationRunnable(this, items, columns, padding),delay);
	}
	
	
	/**
	 * Shrinks the view to nothing about its centre over 400 ms. The view is set to GONE in the
	 * same call, right after the animation starts, and the listener reacts to the animation's
	 * events.
	 */
	public void scaleAnimationHide(View v)
	{
	ScaleAnimation anim= new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
	
	anim.setDuration(400);
	anim.setAnimationListener(new BringToFrontAnimationListener(this));
	v.startAnimation(anim);
	v.setVisibility(View.GONE);
	
	}
	
	
	  
	/**
	 * Grows the view from 10% to full size about its centre over 400 ms and makes it visible at
	 * once.
	 */
	public void scaleAnimationVisible(View v)
	{
	ScaleAnimation anim= new ScaleAnimation(0.1f, 1.0f, 0.1f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
	
	anim.setDuration(400);
	
	v.startAnimation(anim);
	v.setVisibility(View.VISIBLE);
	
	}
	
	/**
	 * Cuts the loading-screen drawable into a square of tiles and shows them through
	 * ImageGridAdapter. Rows is the integer square root of items, so 9 gives 3×3, and 10 still
	 * gives 9 tiles. The columns value only sets the grid's column count.
	 */
	void splitImageIntoGrid(ImageView imageView,int items,int columns,int padding)
	{
		Bitmap source= null;
		ArrayList<Bitmap> bitmaps= new ArrayList<Bitmap>(items);
		source=BitmapFactory.decodeResource(getResources(), R.drawable.loadingscreen);
		source =  Bitmap.createScaledBitmap(source, source.getWidth(), source.getHeight(), true);
		
		int rows=(int)Math.sqrt(items);
		   
		// Integer division drops the remainder: a 481-pixel width with 3 rows gives 160-pixel
		// tiles, so the last pixel column is never shown.
		int chunkHeight = source.getHeight()/rows;
        int chunkWidth = source.getWidth()/rows;
         
        int yCoord = 0;
        // The outer loop moves down and the inner loop moves across, so the tiles reach the
        // adapter in row-major reading order.
        for(int x=0; x<rows; x++){
            int xCoord = 0;
            for(int y=0; y<rows; y++){
                bitmaps.add(Bitmap.createBitmap(source, xCoord, yCoord, chunkWidth, chunkHeight));
                xCoord += chunkWidth;
            }
            yCoord += chunkHeight;
        } 
		
		// The passed view is hidden on every call, and the grid takes its place.
		imageView.setVisibility(View.GONE);
		gridView.setAdapter(new ImageGridAdapter(activity,bitmaps,columns,padding));
		gridView.setNumColumns(columns);
		gridView.setVisibility(View.VISIBLE);

		 
	}
	
	
	/**
	 * Maps an x on the 480-wide design to screen pixels: on a 1080-wide screen, 240 becomes
	 * 1080*240/480 = 540.
	 */
	public static float scaleWidth(Activity activity,float mWidth)
	{
	 return (DisplayUtils.getScreenWidth(activity)*mWidth)/designWidth;
	
	}
	
	
	/**
	 * Does the same mapping, but reads the width through a Context.
	 */
	public static float scaleWidth(Context context,float mWidth)
	{
		return (DisplayUtils.getScreenWidthFromContext(context)*mWidth)/designWidth;
	}
	
	/**
	 * Maps a y on the 800-high design: on a 1920-high screen, 400 becomes 960.
	 */
	public static float scaleHeight(Activity activity,float mHeight)
	{
		return (DisplayUtils.getScreenHeight(activity)*mHeight)/designHeight;
	
	}
	
	
	public static float scaleHeight(Context context,float mHeight)
	{
		return (DisplayUtils.getScreenHeightFromContext(context)*mHeight)/designHeight;
	
	}
	

	@SuppressWarnings("deprecation")
	public static void setViewPosition(Activity activity,View view,float x,float y)
	{
		// setX and setY exist only from API 11. Older levels fall back to margins, which require
		// LinearLayout params and truncate to int.
		if(Build.VERSION.SDK_INT>10)
		{
			view.setX(scaleWidth(activity,x));
			view.setY(scaleHeight(activity,y));
		}
		else
		{
		LinearLayout.LayoutParams params= (LinearLayout.LayoutParams) view.getLayoutParams();
		params.leftMargin =(int) scaleWidth(activity,x);
		params.topMargin =(int) scaleHeight(activity,y);
		view.setLayoutParams(params);
		}
	}
	
	

	/**
	 * Opens this package's store page. Any exception, such as no app to handle the link, shows the
	 * toast instead.
	 */
	public static void openPlayStore(Activity activity) {
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id="
							+ activity.getPackageName())));

		} catch (Exception e) {
			Toast.makeText(activity, "Internet connection must be on",
					Toast.LENGTH_SHORT).show();


		}
		
	
	}
	

}
