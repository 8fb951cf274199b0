package com.google.android.youtube.player;

/** Stand-in for the YouTube Android Player API (served by no registry here): why a player could not start. */
public enum YouTubeInitializationResult {
	SERVICE_MISSING
}
