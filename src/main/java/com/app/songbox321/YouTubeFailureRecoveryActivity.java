package com.app.songbox321;

import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

/** Base of the player screens: tells the user when the YouTube player could not start. */
public abstract class YouTubeFailureRecoveryActivity extends YouTubeBaseActivity implements
		YouTubePlayer.OnInitializedListener {

	@Override
	public void onInitializationFailure(YouTubePlayer.Provider provider,
			YouTubeInitializationResult errorReason) {
		// The reason goes in by its enum name, e.g. "SERVICE_MISSING".
		Toast.makeText(this, getString(R.string.error_youtube, errorReason.toString()), Toast.LENGTH_LONG).show();
	}

	protected abstract YouTubePlayer.Provider getYouTubePlayerProvider();
}
