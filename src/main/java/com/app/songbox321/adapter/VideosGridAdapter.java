/*
 * Grid adapter over Video albums: getView names each cell after its album and gives it a click
 * listener that opens VideoDetailsScreen with the album's first video URL in the "video_id" extra.
 * The tests show the whole URL is passed, and the screen pulls the id out of it.
 */
package com.app.songbox321.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.songbox321.MainActivity;
import com.app.songbox321.R;
import com.app.songbox321.VideoDetailsScreen;
import com.app.songbox321.VideoSection;
import com.app.songbox321.data.Video;

import java.util.ArrayList;

/** One grid cell per video album; tapping it plays the album's first video. */
public class VideosGridAdapter extends BaseAdapter {
	/**
	 * Needed both to build the Intent and to start the activity on click.
	 */
	Context con;
	ArrayList<Video> data;
	LayoutInflater inflate;

	public VideosGridAdapter(Context con, ArrayList<Video> data, LayoutInflater inflate,
			MainActivity home, VideoSection section) {
		this.con = con;
		this.data = data;
		this.inflate = inflate;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflate.inflate(R.layout.videos_photos_scroll, parent, false);
		}
		((TextView) convertView.findViewById(R.id.album_name)).setText(data.get(position).album_name);
		// A new listener is set on each bind, so a recycled cell opens the album now at its
		// position, not the one it showed before.
		convertView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(con, VideoDetailsScreen.class);
				// Expects each album to hold at least one video, since get(0) on an empty
				// video_list throws IndexOutOfBoundsException; the url is the empty string where
				// the JSON item had none, because Song reads it with optString.
				intent.putExtra("video_id", data.get(position).video_list.get(0).url);
				con.startActivity(intent);
			}
		});
		return convertView;
	}
}
