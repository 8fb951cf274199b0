package com.google.analytics.tracking.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/** Stand-in for the Google Analytics SDK (served by no registry here): a hit is logged, not sent. */
public class EasyTracker {
	private final String app;

	private EasyTracker(Context context) {
		app = context.getPackageName();
	}

	public static EasyTracker getInstance(Context context) {
		// A new object on every call; the real getInstance returns one shared tracker.
		return new EasyTracker(context);
	}

	public void send(Map<String, String> hit) {
		Log.i("EasyTracker", app + " " + hit);
	}
}
