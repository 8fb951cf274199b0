/*
 * Robolectric tests of the video section: start() opens MainActivity, taps the videos tab and
 * idles the main looper so the section is in place before each test. They reuse select and text
 * from MusicSectionTest and check the Video albums at flat indexes 0 and 5, search, the filter
 * panel for a category without sub categories, that committing a video category leaves the music
 * fields untouched, and that tapping an album starts VideoDetailsScreen.
 */
package com.app.songbox321;

import static com.app.songbox321.MusicSectionTest.select;
import static com.app.songbox321.MusicSectionTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.app.songbox321.data.Video;
import com.app.songbox321.util.Utility;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoSectionTest {
	MainActivity home;

	@Before
	public void start() {
		home = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Video_file_read runs on this click and swaps the music section out for the video one.
		home.findViewById(R.id.txtv_movie_tab).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	List<String> albums() {
		GridView grid = home.findViewById(R.id.grid_view);
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			names.add(((Video) grid.getAdapter().getItem(i)).album_name);
		}
		return names;
	}

	@Test
	public void showsTheCategoryAlbums() {
		assertEquals("Hindi Songs", text(home, R.id.category_name));
		assertEquals("Search in Hindi Songs", ((EditText) home.findViewById(R.id.search_box)).getHint().toString());
		assertEquals(Arrays.asList("Dance Hits", "Romantic Songs"), albums());
	}

	@Test
	public void searchPutsAlbumNamesFirstThenVideoPrefixes() {
		EditText search = home.findViewById(R.id.search_box);
		// Both albums stay for "Dance", with Dance Hits, matched by its name, listed first.
		search.setText("Dance");
		assertEquals(Arrays.asList("Dance Hits", "Romantic Songs"), albums());
		// Lower case still finds Romantic Songs through its album name.
		search.setText("songs");
		assertEquals(Arrays.asList("Romantic Songs"), albums());
		home.findViewById(R.id.cancel).performClick();
		assertEquals(2, albums().size());
	}

	@Test
	public void okLoadsTheChosenCategoryAndLeavesMusicAlone() {
		home.findViewById(R.id.filter).performClick();
		select(home, R.id.cat_spinner, 1);
		// The second video category has no sub array, so the sub category control is hidden but
		// keeps its space.
		assertEquals(View.INVISIBLE, home.findViewById(R.id.sub_cat).getVisibility());
		home.findViewById(R.id.ok_btn).performClick();
		// Flat 5: sub1_video takes 0 to 4, and Comedy, with no sub categories, counts as one.
		assertEquals(5, home.getSharedPreferences(Utility.PREFS, Context.MODE_PRIVATE).getInt("category_video_select", -1));
		assertEquals("Comedy", text(home, R.id.category_name));
		assertEquals(Arrays.asList("Stand-up Specials", "Comedy Scenes"), albums());
		// The video field holds the category position 1, not the flat index 5, and the music
		// fields keep their starting zeros.
		assertEquals(1, home.current_catagory_video);
		assertEquals(0, home.current_catagory);
		assertEquals(0, home.current_sub_cat);
	}

	@Test
	public void closingTheFilterPutsTheCommittedSubListBack() {
		home.findViewById(R.id.filter).performClick();
		select(home, R.id.cat_spinner, 2);
		assertEquals("Hindi Trailers", text(home, R.id.txt_subcat));
		// Closing and reopening the panel drops the draft Trailers, so category 0's sub list is
		// back and its index 2 is English Songs.
		home.findViewById(R.id.filter).performClick();
		home.findViewById(R.id.filter).performClick();
		select(home, R.id.cat_spinner, 0);
		select(home, R.id.sub_cat_spinner, 2);
		assertEquals("English Songs", text(home, R.id.txt_subcat));
	}

	@Test
	public void tappingAnAlbumPlaysItsFirstVideo() {
		GridView grid = home.findViewById(R.id.grid_view);
		// Child 1 is the second drawn cell, Romantic Songs; its first video's full URL goes into
		// the extra unchanged.
		grid.getChildAt(1).performClick();
		Intent started = shadowOf(home).getNextStartedActivity();
		assertEquals(VideoDetailsScreen.class.getName(), started.getComponent().getClassName());
		assertEquals("https://www.youtube.com/watch?v=rs0001", started.getStringExtra("video_id"));
	}
}
