package com.google.analytics.tracking.android;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the Google Analytics SDK (served by no registry here): builds the fields of one event hit. */
public class MapBuilder {
	private final Map<String, String> hit = new LinkedHashMap<String, String>();

	public static MapBuilder createEvent(String category, String action, String label, Long value) {
		MapBuilder builder = new MapBuilder();
		builder.hit.put("category", category);
		builder.hit.put("action", action);
		builder.hit.put("label", label);
		builder.hit.put("value", String.valueOf(value));
		return builder;
	}

	public Map<String, String> build() {
		return hit;
	}
}
