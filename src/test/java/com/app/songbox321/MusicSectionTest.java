/*
 * Robolectric tests of the music section inside a newly started MainActivity: start() builds the
 * activity again before each test, which then drives the search box, the filter panel's two
 * spinners and its OK button, and reads the grid adapter's Music items back as album names. They
 * pin down the albums at flat indexes 0 and 2 and how the panel keeps a draft choice apart from
 * the committed one.
 */
package com.app.songbox321;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.songbox321.data.Music;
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
public class MusicSectionTest {
	MainActivity home;

	@Before
	public void start() {
		home = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * Spinner selection reaches its listener through the main looper, so idling it makes the
	 * listener run before the next assertion.
	 */
	static void select(MainActivity home, int spinner, int position) {
		((Spinner) home.findViewById(spinner)).setSelection(position);
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String text(MainActivity home, int id) {
		return ((TextView) home.findViewById(id)).getText().toString();
	}

	/**
	 * Reads adapter items rather than drawn cells, so it gives the filtered data whether or not
	 * the grid has been laid out.
	 */
	List<String> albums() {
		GridView grid = home.findViewById(R.id.grid_view);
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			names.add(((Music) grid.getAdapter().getItem(i)).album_name);
		}
		return names;
	}

	@Test
	public void showsTheCategoryAlbums() {
		assertEquals("Hindi Latest", text(home, R.id.category_name));
		assertEquals("Search in Hindi Latest", ((EditText) home.findViewById(R.id.search_box)).getHint().toString());
		assertEquals(Arrays.asList("Endless Love", "Dil Se", "Monsoon Nights"), albums());
	}

	@Test
	public void searchPutsAlbumNamesFirstThenSongPrefixes() {
		EditText search = home.findViewById(R.id.search_box);
		// The leading space and capitals still match, so the query is trimmed and compared without
		// case; Endless Love, matched by its own name, comes ahead of Monsoon Nights.
		search.setText(" LOVE");
		assertEquals(Arrays.asList("Endless Love", "Monsoon Nights"), albums());
		search.setText("rain");
		assertEquals(Arrays.asList(), albums());
		// Cancel clears the search and brings back all three albums.
		home.findViewById(R.id.cancel).performClick();
		assertEquals(3, albums().size());
	}

	@Test
	public void okLoadsTheChosenCategory() {
		home.findViewById(R.id.filter).performClick();
		assertEquals(View.VISIBLE, home.findViewById(R.id.category_container).getVisibility());
		select(home, R.id.sub_cat_spinner, 1);
		assertEquals("Hindi Classics", text(home, R.id.txt_subcat));
		// Choosing Punjabi resets the sub spinner to its first entry, so the earlier Hindi
		// Classics pick is not carried over.
		select(home, R.id.cat_spinner, 1);
		assertEquals("Punjabi Latest", text(home, R.id.txt_subcat));
		home.findViewById(R.id.ok_btn).performClick();
		// Flat 2 is sub2[0], because Hindi's two sub categories take 0 and 1.
		assertEquals(2, home.getSharedPreferences(Utility.PREFS, Context.MODE_PRIVATE).getInt("category_select", -1));
		assertEquals("Punjabi Latest", text(home, R.id.category_name));
		assertEquals(Arrays.asList("Bhangra Beats", "Punjabi Nights"), albums());
	}

	@Test
	public void closingTheFilterPutsTheCommittedCategoryBack() {
		home.findViewById(R.id.filter).performClick();
		select(home, R.id.cat_spinner, 5);
		select(home, R.id.sub_cat_spinner, 2);
		assertEquals("Shabads", text(home, R.id.txt_subcat));
		// Closing the panel with the filter button instead of OK drops the draft Devotional and
		// Shabads and shows the committed Hindi and Hindi Latest again.
		home.findViewById(R.id.filter).performClick();
		assertEquals(View.GONE, home.findViewById(R.id.category_container).getVisibility());
		assertEquals("Hindi", text(home, R.id.txt_cat));
		assertEquals("Hindi Latest", text(home, R.id.txt_subcat));
	}
}
