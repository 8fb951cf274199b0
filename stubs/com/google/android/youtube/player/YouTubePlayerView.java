package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the YouTube Android Player API's player view (served by no registry here). It plays
 * nothing: initialize() answers at once with this view as the player, which keeps the id it was
 * asked to load and the fullscreen flags it was given, and reports setFullscreen to its listener.
 */
public class YouTubePlayerView extends View implements YouTubePlayer.Provider, YouTubePlayer {
	public String videoId;
	private int flags;
	private OnFullscreenListener fullscreenListener;

	public YouTubePlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void initialize(String developerKey, OnInitializedListener listener) {
		// The developer key is not checked here, unlike the real player.
		listener.onInitializationSuccess(this, this, false);
	}

	@Override
	public void addFullscreenControlFlag(int flag) {
		flags |= flag;
	}

	@Override
	public int getFullscreenControlFlags() {
		return flags;
	}

	@Override
	public void setFullscreenControlFlags(int flags) {
		this.flags = flags;
	}

	@Override
	public void setOnFullscreenListener(OnFullscreenListener listener) {
		fullscreenListener = listener;
	}

	@Override
	public void setFullscreen(boolean fullscreen) {
		if (fullscreenListener != null) {
			fullscreenListener.onFullscreen(fullscreen);
		}
	}

	@Override
	public void loadVideo(String videoId) {
		this.videoId = videoId;
	}
}
