package com.app.songbox321.data;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/** One song of a music album, or one video of a video album with its YouTube URL. */
public class Song {
	public String song_name;
	public String url;

	public Song(JSONObject item) throws JSONException {
		song_name = item.getString("song_name");
		// song_name is required, but url is optional: optString gives "" when it is absent.
		url = item.optString("url");
	}

	/**
	 * Keeps the order of the JSON array.
	 */
	public static ArrayList<Song> list(JSONArray items) throws JSONException {
		ArrayList<Song> list = new ArrayList<Song>();
		for (int i = 0; i < items.length(); i++) {
			list.add(new Song(items.getJSONObject(i)));
		}
		return list;
	}
}
