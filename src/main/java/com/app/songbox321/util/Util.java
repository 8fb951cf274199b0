/*
 * Sends one analytics event: the category, action and label go to MapBuilder.createEvent with a
 * null value, and the built map goes to EasyTracker.
 */
package com.app.songbox321.util;

import android.content.Context;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

public class Util {
	/** Sends one event to Google Analytics. */
	public static void GA_Trackin(Context con, String category, String action, String label) {
		EasyTracker.getInstance(con).send(MapBuilder.createEvent(category, action, label, null).build());
	}
}
