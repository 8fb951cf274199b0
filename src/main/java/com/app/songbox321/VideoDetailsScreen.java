/*
 * Plays one YouTube video in a window with no title bar. onCreate binds and sizes the player view,
 * reads the "video_id" extra and starts player initialization; when that succeeds, the player is
 * stored, its fullscreen flags are set and, unless the player was restored, the id taken from the
 * extra is loaded. Clicking the view toggles fullscreen, and the player's fullscreen callback
 * records the new state and sizes the view again, as does a configuration change. The player field
 * is set only on successful initialization, so playVideo and the click handler rely on that having
 * happened first.
 */
package com.app.songbox321;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.LinearLayout;

import com.app.songbox321.util.Constants;
import com.app.songbox321.util.Util;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoDetailsScreen extends YouTubeFailureRecoveryActivity implements View.OnClickListener,
		YouTubePlayer.OnFullscreenListener
{

	String PlayFrom, PlayFromCate;
	int pos;
	private boolean fullscreen;
	/**
	 * Below API level ECLAIR_MR1 the fixed portrait or landscape value is chosen; from that level
	 * on, the sensor variant, which allows either direction of that orientation.
	 */
	private static final int PORTRAIT_ORIENTATION = Build.VERSION.SDK_INT < Build.VERSION_CODES.ECLAIR_MR1 ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
			: ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
	private static final int LANDSCAPE_ORIENTATION = Build.VERSION.SDK_INT < Build.VERSION_CODES.ECLAIR_MR1 ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
			: ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
	private YouTubePlayerView playerView;
	private YouTubePlayer player;

	public LinearLayout top_view;
	public String videoUrl;
	Context con;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		con = this;
		Util.GA_Trackin(con, "SongBox::Videos", "Video Playing", "Video Playing");
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.youtube_video_player);
		// bindview must come first because doLayout reads playerView's layout params; fullscreen
		// is still false here, so the non-fullscreen branch runs.
		bindview();
		
		doLayout();
		// The extra is read as a URL, not a bare id; getYoutubeVideoId extracts the id from it
		// after initialization.
		videoUrl = this.getIntent().getExtras().getString("video_id");

		// The result arrives later through onInitializationSuccess.
		playerView.initialize(Constants.Developer_key, this);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
	}

	

	public void alert(String title, String msg)
	{
		AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
		alertbox.setTitle(title);
		alertbox.setMessage(msg);
		alertbox.setNeutralButton("OK", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				VideoDetailsScreen.this.finish();
			}
		});
		alertbox.show();
	}

	/**
	 * Any message posted to this handler shows the no-internet alert, whose OK button finishes the
	 * activity.
	 */
	Handler Alert_handler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			alert("Alert", "No internet connection!");
		}
	};

	public void bindview()
	{
		playerView = (YouTubePlayerView) findViewById(R.id.player);		
		playerView.setOnClickListener(this);
	}

	@Override
	public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored)
	{
		this.player = player;
		// With the custom-layout flag the player leaves resizing to this activity, which is why
		// onFullscreen calls doLayout; the orientation flag lets the player rotate the screen when
		// fullscreen changes.
		player.addFullscreenControlFlag(YouTubePlayer.FULLSCREEN_FLAG_CUSTOM_LAYOUT);
		 player.setOnFullscreenListener(this);
		int controlFlags = player.getFullscreenControlFlags();
		controlFlags |= YouTubePlayer.FULLSCREEN_FLAG_CONTROL_ORIENTATION;
		player.setFullscreenControlFlags(controlFlags);

		// A restored player resumes its earlier video, so loading again would restart it.
		if (!wasRestored)
		{
			playVideo(getYoutubeVideoId(videoUrl));
		}
	}

	 // Takes the v= parameter, or a youtu.be short link's id, from an http(s) URL; else returns "".
	 public static String getYoutubeVideoId(String youtubeUrl)
	 {
		 System.out.println("Error  "+youtubeUrl);
		 String video_id="";
		 // A bare id or any other input not starting with "http" yields "".
		 if (youtubeUrl != null && youtubeUrl.trim().length() > 0 && youtubeUrl.startsWith("http"))
		 {
		 Matcher id = Pattern.compile("(?:[?&]v=|youtu\\.be/)([^&#?/]+)").matcher(youtubeUrl);
		 video_id = id.find() ? id.group(1) : "";
		 System.out.println("Error id  "+video_id);
		 }
		 return video_id;
		 }
		 @Override
		 public void onConfigurationChanged(Configuration newConfig)
		 {
		 super.onConfigurationChanged(newConfig);
		 // Orientation decides the weight in doLayout, so the view is sized again after rotation.
		 doLayout();
		 }
	public void playVideo(String id)
	{
		player.loadVideo(id);
	}

	@Override
	protected YouTubePlayer.Provider getYouTubePlayerProvider()
	{
		return playerView;
	}

	@Override
	public void onFullscreen(boolean isFullscreen)
	{
		 // This method is called when the player goes in or out of fullscreen mode.

		fullscreen = isFullscreen;
		doLayout();
	}
	
	private void doLayout() {
		LinearLayout.LayoutParams playerParams =
				(LinearLayout.LayoutParams) playerView.getLayoutParams();
		if (fullscreen) {
		 // In fullscreen the player is laid out across the whole screen.
		 playerParams.width = LayoutParams.MATCH_PARENT;
		 playerParams.height = LayoutParams.MATCH_PARENT;
		 } else {
		// In landscape, weight 1 makes the player take the free space in the LinearLayout; in
		// portrait, weight 0 keeps its own height.
		if (getResources().getConfiguration().orientation
		 == Configuration.ORIENTATION_LANDSCAPE) {
		 playerParams.height = LayoutParams.WRAP_CONTENT;
		 playerParams.weight = 1;
		 } else {
		 playerParams.height = LayoutParams.WRAP_CONTENT;
		 playerParams.weight = 0;
		 }
		 }
		 }

	@Override
	public void onClick(View v)
	{
		 // The toggle uses the state last reported to onFullscreen.
		 player.setFullscreen(!fullscreen);
	}

}
