package com.app.songbox321.util;

/**
 * SCREENWIDTH reads 0 until MainActivity.onCreate has run.
 */
public class Constants {
	/** Width of the display in pixels, set by MainActivity at start. */
	public static int SCREENWIDTH;
	/** YouTube Data API key handed to the player; put a real key here. */
	public static String Developer_key = "YOUR_YOUTUBE_API_KEY";
}
