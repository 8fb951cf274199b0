package com.app.songbox321;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.songbox321.data.Music;
import com.app.songbox321.data.Video;
import com.app.songbox321.util.Catogary_Sub;
import com.app.songbox321.util.Constants;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * The app's start: a music tab and a videos tab over one container that shows the chosen section,
 * and the ad banner below them.
 */
public class MainActivity extends Activity implements AdListener {
	public boolean music_detail;
	public int current_catagory, current_sub_cat, current_catagory_video, current_sub_cat_video;
	public String category_name, category_name_video;
	public AdView adView;
	int catagory, video_catagory;
	FrameLayout main_container;
	TextView txtv_song_tab, txtv_movie_tab;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Set before the first section is built, so anything reading Constants.SCREENWIDTH while
		// the section is set up gets the real width rather than 0.
		Constants.SCREENWIDTH = getResources().getDisplayMetrics().widthPixels;
		main_container = (FrameLayout) findViewById(R.id.main_container);
		adView = (AdView) findViewById(R.id.adView);
		txtv_song_tab = (TextView) findViewById(R.id.txtv_song_tab);
		txtv_movie_tab = (TextView) findViewById(R.id.txtv_movie_tab);
		txtv_song_tab.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				file_read();
			}
		});
		txtv_movie_tab.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Video_file_read();
			}
		});
		// Both names are filled before any section is built. Calling file_read() last makes the
		// music tab the one selected at start.
		setCatagory(0);
		setVideoCatagory(0);
		file_read();
	}

	/** Keeps the flat music category index and takes its label as the category name. */
	public void setCatagory(int catagory) {
		this.catagory = catagory;
		category_name = label(Catogary_Sub.Catogary, new String[][] { Catogary_Sub.sub1, Catogary_Sub.sub2,
				Catogary_Sub.sub3, Catogary_Sub.sub4, Catogary_Sub.sub5, Catogary_Sub.sub6, Catogary_Sub.sub7,
				Catogary_Sub.sub8, Catogary_Sub.sub9, Catogary_Sub.sub10, Catogary_Sub.sub11,
				Catogary_Sub.sub12, Catogary_Sub.sub13 }, catagory);
	}

	/** Keeps the flat video category index and takes its label as the video category name. */
	public void setVideoCatagory(int catagory) {
		video_catagory = catagory;
		category_name_video = label(Catogary_Sub.Catogary_Video, new String[][] { Catogary_Sub.sub1_video, null,
				Catogary_Sub.sub3_video, Catogary_Sub.sub4_video, Catogary_Sub.sub5_video }, catagory);
	}

	/** The label of a flat index: its sub category's, or its category's where it has none (null). */
	static String label(String[] catagories, String[][] subs, int flat) {
		for (int i = 0; i < subs.length; i++) {
			int count = subs[i] == null ? 1 : subs[i].length;
			if (flat < count) {
				return subs[i] == null ? catagories[i] : subs[i][flat];
			}
			flat -= count;
		}
		return null;
	}

	/** Reads the current category's albums and shows them in a new music section. */
	public void file_read() {
		ArrayList<Music> data = new ArrayList<Music>();
		try {
			JSONArray albums = albums("music.json", catagory);
			for (int i = 0; i < albums.length(); i++) {
				data.add(new Music(albums.getJSONObject(i)));
			}
		} catch (IOException | JSONException e) {
			// A missing asset or malformed JSON crashes the activity; it never shows an empty
			// section.
			throw new RuntimeException(e);
		}
		// A new section is built on every tab tap; show() drops the old one.
		show(new MusicSection(this, getLayoutInflater(), this, data).bindview(), txtv_song_tab, txtv_movie_tab);
	}

	/** Reads the current video category's albums and shows them in a new video section. */
	public void Video_file_read() {
		ArrayList<Video> data = new ArrayList<Video>();
		try {
			JSONArray albums = albums("videos.json", video_catagory);
			for (int i = 0; i < albums.length(); i++) {
				data.add(new Video(albums.getJSONObject(i)));
			}
		} catch (IOException | JSONException e) {
			throw new RuntimeException(e);
		}
		show(new VideoSection(this, getLayoutInflater(), this, data).bindview(), txtv_movie_tab, txtv_song_tab);
	}

	/** The albums of one flat category index in a data file; none where the file has no entry. */
	JSONArray albums(String file, int catagory) throws IOException, JSONException {
		// With the "\\A" delimiter, next() returns the whole stream as one token. On an empty file
		// it throws NoSuchElementException.
		try (Scanner scanner = new Scanner(getAssets().open(file), "UTF-8")) {
			// The top-level array is indexed by the flat category. optJSONArray gives null for an
			// index past the end or an entry that is not an array.
			JSONArray albums = new JSONArray(scanner.useDelimiter("\\A").next()).optJSONArray(catagory);
			return albums == null ? new JSONArray() : albums;
		}
	}

	/**
	 * Clearing first keeps exactly one section in the container; only the passed tab stays marked.
	 */
	void show(View section, TextView tab, TextView other_tab) {
		main_container.removeAllViews();
		main_container.addView(section, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		tab.setSelected(true);
		other_tab.setSelected(false);
	}

	@Override
	public void onReceiveAd(Ad ad) {
	}

	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {
	}

	@Override
	public void onPresentScreen(Ad ad) {
	}

	@Override
	public void onDismissScreen(Ad ad) {
	}

	@Override
	public void onLeaveApplication(Ad ad) {
	}
}
