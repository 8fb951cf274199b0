/*
 * Grid adapter over a list of Music albums: each cell is a reused or freshly inflated
 * home_section_photos_scroll view whose album_name text comes from the album at that position.
 * getItem hands back the Music object itself, which the music section tests read back to list the
 * albums shown.
 */
package com.app.songbox321.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.songbox321.MainActivity;
import com.app.songbox321.MusicSection;
import com.app.songbox321.R;
import com.app.songbox321.data.Music;

import java.util.ArrayList;

/** One grid cell per music album: a placeholder picture and the album's name. */
public class PhotosGridAdapter extends BaseAdapter {
	/**
	 * Kept by reference, so the grid shows whatever the caller's list holds when it next asks for
	 * views.
	 */
	ArrayList<Music> data;
	LayoutInflater inflate;

	public PhotosGridAdapter(Context con, ArrayList<Music> data, LayoutInflater inflate,
			MainActivity home, MusicSection section) {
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
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflated only when the grid offers no view to reuse; a reused cell just gets its
			// name replaced.
			convertView = inflate.inflate(R.layout.home_section_photos_scroll, parent, false);
		}
		((TextView) convertView.findViewById(R.id.album_name)).setText(data.get(position).album_name);
		return convertView;
	}
}
