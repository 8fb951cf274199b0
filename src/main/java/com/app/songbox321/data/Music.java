/*
 * Builds one album from JSON; a missing album_name or song_list throws JSONException.
 */
package com.app.songbox321.data;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class Music {
	public String album_name;
	public ArrayList<Song> song_list;

	public Music(JSONObject album) throws JSONException {
		album_name = album.getString("album_name");
		song_list = Song.list(album.getJSONArray("song_list"));
	}
}
