/*
 * Context helpers: a tablet check on the screen layout size bits, and two setters that keep flat
 * category indexes in the private "songbox" preferences, which the tests read back.
 */
package com.app.songbox321.util;

import android.content.Context;
import android.content.res.Configuration;

public class Utility {
	public static final String PREFS = "songbox";

	/**
	 * True for large and xlarge screens, since the masked size values rise with screen size.
	 */
	public static boolean isTablet(Context con) {
		return (con.getResources().getConfiguration().screenLayout
				& Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	/** Keeps the chosen flat music category index. */
	public static void setCategorySelect(Context con, int selected) {
		// commit() writes synchronously, so a read right after, as in the tests, sees the new
		// value.
		con.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt("category_select", selected).commit();
	}

	/** Keeps the chosen flat video category index. */
	public static void setCategoryVedioSelect(Context con, int selected) {
		con.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt("category_video_select", selected).commit();
	}
}
