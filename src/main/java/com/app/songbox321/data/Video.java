/*
 * Builds one video album from JSON; a missing album_name or video_list throws JSONException.
 */
package com.app.songbox321.data;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class Video {
	public String album_name;
	public ArrayList<Song> video_list;

	public Video(JSONObject album) throws JSONException {
		album_name = album.getString("album_name");
		video_list = Song.list(album.getJSONArray("video_list"));
	}
}
