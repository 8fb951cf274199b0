/*
 * Builds the music browsing screen: bindview inflates the layout, wires a two-level category
 * picker, a search box and a grid of albums, and returns the root view. While the picker panel is
 * open, the chosen category and sub category are held as pending indexes pos1 and pos2. OK copies
 * them into home's current_catagory and current_sub_cat and calls decideCatagory; closing the
 * panel instead rolls them back to home's values. setSubCat swaps the sub category adapter
 * whenever the category changes, and each edit of the search box rebuilds the grid adapter from a
 * filtered copy of data. bindview must run before the other methods, since they use the views it
 * finds.
 */
package com.app.songbox321;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.songbox321.adapter.Category_Sub;
import com.app.songbox321.adapter.PhotosGridAdapter;
import com.app.songbox321.data.Music;
import com.app.songbox321.util.Catogary_Sub;
import com.app.songbox321.util.Constants;
import com.app.songbox321.util.Util;
import com.app.songbox321.util.Utility;

import java.util.ArrayList;

public class MusicSection extends View {
 public EditText Search_box;
	  PhotosGridAdapter music_adapter;
	  Spinner cat_spinner, sub_cat_spinner;
	  LinearLayout filter;
	  TextView category_name, txt_cat, txt_subcat;
	  RelativeLayout category_container, cat, sub_cat;
	  LayoutInflater inflate;
	  MainActivity home;
	  View view;
	  Button ok_btn;
	  Category_Sub spinnerArrayAdapter, spinnerArrayAdapter1;
	  /**
	   * Pending category and sub category indexes; they only reach home.current_catagory and
	   * home.current_sub_cat when OK is pressed.
	   */
	  public int pos1, pos2;
	  Context con;
	  MusicSection section;
	  /**
	   * Mirrors whether category_container is visible; every place that shows or hides the panel
	   * updates it alongside.
	   */
	  public boolean cat_show=false;
	  GridView grid_view;
	  InputMethodManager inputManager;
	  ImageView cancel;
	  /**
	   * Full, unfiltered album list; search filters read from it and an empty query shows it
	   * again.
	   */
	  ArrayList<Music> data;

	  public MusicSection(Context con, LayoutInflater inflate,
			  MainActivity home, ArrayList<Music> data) {
		  super(con);
		  this.inflate = inflate;
		  this.con = con;
		  this.data = data;
		  this.home = home;
		  // Kept so the keyboard can be hidden when the search box loses focus or the grid
		  // scrolls.
		  inputManager = (InputMethodManager) con.getSystemService(Context.INPUT_METHOD_SERVICE);
	  }

	  public View bindview() {
		  view = inflate.inflate(R.layout.view_music, null);
		  category_name = (TextView) view.findViewById(R.id.category_name);
		  cancel=(ImageView) view.findViewById(R.id.cancel);

		  filter = (LinearLayout) view.findViewById(R.id.filter);
		  category_container = (RelativeLayout) view
				  .findViewById(R.id.category_container);


		  filter.setOnClickListener(new OnClickListener() {
			  @Override
			  public void onClick(View v) {
				  // While home reports a music detail view as open, taps on the filter do nothing.
				  if(!home.music_detail){
					  if (category_container.getVisibility() != View.VISIBLE) {
						  category_container.setVisibility(View.VISIBLE);
						  cat_show = true;
					  } else {
						  // closing the filter discards any unconfirmed selection
						  category_container.setVisibility(View.GONE);
						  cat_show = false;
						  // Rolls the pending picks back to the committed category and sub
						  // category, so the picker, the labels and sub list show them again.
						  pos1 = home.current_catagory;
						  pos2 = home.current_sub_cat;
						  txt_cat.setText(Catogary_Sub.Catogary[home.current_catagory]);
						  setSubCat(home.current_catagory, home.current_sub_cat);
						  // Passing false skips the animation; if onItemSelected fires, pos1
						  // already equals the committed category, so the sub category is not
						  // reset to 0.
						  cat_spinner.setSelection(home.current_catagory, false);

					  }
				  }
			  }
		  });
		  txt_cat = (TextView) view.findViewById(R.id.txt_cat);
		  txt_subcat = (TextView) view.findViewById(R.id.txt_subcat);

		  cat_spinner = (Spinner) view.findViewById(R.id.cat_spinner);
		  sub_cat_spinner = (Spinner) view.findViewById(R.id.sub_cat_spinner);

		  cat = (RelativeLayout) view.findViewById(R.id.cat);
		  sub_cat = (RelativeLayout) view.findViewById(R.id.sub_cat);

		  System.out.println("Check Cat  "+home.current_catagory);
		  spinnerArrayAdapter = new Category_Sub(con,
				  Catogary_Sub.Catogary, inflate, home.current_catagory);
		  // Must come after txt_subcat and sub_cat_spinner are found above, because setSubCat
		  // writes to both; it also creates spinnerArrayAdapter1 used on the next lines.
		  setSubCat(home.current_catagory, home.current_sub_cat);
		  cat_spinner.setAdapter(spinnerArrayAdapter);
		  sub_cat_spinner.setAdapter(spinnerArrayAdapter1);
		  cat_spinner.setSelection(home.current_catagory);
		  sub_cat_spinner.setSelection(home.current_sub_cat);
		  // Starts the pending picks equal to the committed ones, so an OK with no changes keeps
		  // the same pair.
		  pos1 = home.current_catagory;
		  pos2 = home.current_sub_cat;
		  txt_cat.setText(Catogary_Sub.Catogary[home.current_catagory]);

		  cat.setOnClickListener(new OnClickListener() {
			  @Override
			  public void onClick(View v) {
				  // Tapping the visible category row hands the pending index to the adapter,
				  // refreshes it, then opens the spinner's list through performClick.
				  spinnerArrayAdapter.current_pos = pos1;
				  spinnerArrayAdapter.notifyDataSetChanged();
				  cat_spinner.performClick();
				  cat_spinner.invalidate();
			  }
		  });

		  cat_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			  @Override
			  public void onItemSelected(AdapterView<?> parent, View view,
					  int position, long id) {
				  System.out.println("Here call" + id);
				  Util.GA_Trackin(con, "SongBox::Music", "Category Selected", Catogary_Sub.Catogary[position]+"Selected");
				  // Only a real change of category resets the sub list to its first entry. For
				  // example, with committed category 3 and sub 1, a selection event for 3 keeps
				  // sub 1, while picking 5 sets pos1 to 5 and calls setSubCat(5, 0).
				  if (pos1 != position) {
					  pos1 = position;
					  setSubCat(position, 0);
				  }
				  txt_cat.setText(Catogary_Sub.Catogary[position]);
			  }

			  @Override
			  public void onNothingSelected(AdapterView<?> parent) {

			  }
		  });

		  sub_cat_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			  @Override
			  public void onItemSelected(AdapterView<?> parent, View view,
					  int position, long id) {
				  System.out.println("Here");
				  Util.GA_Trackin(con, "SongBox::Music", "SubCategory Selected", sub_cat_spinner.getSelectedItem().toString()+"Selected");
				  System.out.println("Select  "+sub_cat_spinner.getSelectedItem());
				  // The label takes the selected item's text, and pos2 records its index as the
				  // pending sub category.
				  txt_subcat.setText(sub_cat_spinner.getSelectedItem().toString());
				  pos2 = position;

			  }

			  @Override
			  public void onNothingSelected(AdapterView<?> parent) {

			  }
		  });

		  sub_cat.setOnClickListener(new OnClickListener() {
			  @Override
			  public void onClick(View v) {
				  // Same pattern as the category row: the adapter gets pos2 before the sub
				  // category list is opened.
				  spinnerArrayAdapter1.current_pos = pos2;
				  spinnerArrayAdapter1.notifyDataSetChanged();
				  sub_cat_spinner.performClick();
				  sub_cat_spinner.invalidate();
			  }
		  });

		  ok_btn = (Button) view.findViewById(R.id.ok_btn);
		  ok_btn.setOnClickListener(new OnClickListener() {
			  @Override
			  public void onClick(View v) {
				  // Commits the pending pair to home first, because decideCatagory reads home's
				  // fields rather than pos1 and pos2.
				  home.current_catagory = pos1;
				  home.current_sub_cat = pos2;
				  category_container.setVisibility(View.GONE);
				  cat_show = false;
				  decideCatagory();
			  }
		  });

		  Search_box = (EditText)view.findViewById(R.id.search_box);
		  // The hint uses home.category_name as it is when the view is built.
		  Search_box.setHint("Search in "+home.category_name);
		  Search_box.addTextChangedListener(new TextWatcher() {

			  @Override
			  public void onTextChanged(CharSequence s, int start, int before, int count) {

			  }

			  @Override
			  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			  }

			  @Override
			  public void afterTextChanged(Editable s) {
				  // album name matches first, then albums with a song starting with the query
				  if(s.toString().length()>0){
				  // A fresh list is built on every edit, and a new adapter over it replaces the
				  // grid's adapter.
				  ArrayList<Music> temp = new ArrayList<Music>();
				  
					  for (int i = 0; i < data.size(); i++) {
					  	// Album names use a case-insensitive substring test. For the query "lo",
					  	// "Hello" is kept in this first pass. A query of only spaces trims to "",
					  	// which every name contains, so all albums come back.
					  	if(data.get(i).album_name.toLowerCase().contains(s.toString().trim().toLowerCase())){
					  		System.out.println("Mak Add frist"+data.get(i).album_name);
					  		temp.add(data.get(i));
					  	}
					  }
					  
					  for (int i = 0; i < data.size(); i++) {
					  	// Albums already taken by name are skipped here, so none is added twice
					  	// across the two passes.
					  	if(!data.get(i).album_name.toLowerCase().contains(s.toString().trim().toLowerCase())){
					  		for (int j = 0; j < data.get(i).song_list.size(); j++) {
								// Song names must start with the query, not merely contain it. For
								// "lo", an album holding "Love me" is added, and break stops after
								// the first matching song so the album appears once.
								if(data.get(i).song_list.get(j).song_name.toLowerCase().startsWith(s.toString().trim().toLowerCase())){
									System.out.println("Mak Add "+data.get(i).album_name);
							  		temp.add(data.get(i)); 
							  		break;
								}	
							}}}

				  music_adapter = new PhotosGridAdapter(con, temp, inflate,
						  home, MusicSection.this);
				  grid_view.setAdapter(music_adapter);
			}
				  else{
					  
					  // An empty box restores the grid over the full data list.
					  music_adapter = new PhotosGridAdapter(con, data, inflate,
							  home, MusicSection.this);
					  grid_view.setAdapter(music_adapter);
					  
				  }
			  }
		  });




		  Search_box.setOnFocusChangeListener(new OnFocusChangeListener() {
			  @Override
			  public void onFocusChange(View v, boolean hasFocus) {
				  if (!hasFocus) {
					  inputManager.hideSoftInputFromWindow(v.getWindowToken(),
							  InputMethodManager.HIDE_NOT_ALWAYS);
				  }
			  }
		  });

		  category_name.setText(home.category_name);
		  cancel.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Clearing the text fires afterTextChanged with an empty string, which restores
				// the full list.
				Search_box.setText("");
			}
		});
		  grid_view = (GridView) view.findViewById(R.id.grid_view);
		  // Tablets get 4 columns and screens narrower than 480 get 2; otherwise the column count
		  // from the layout stays.
		  if(Utility.isTablet(con)){
			  grid_view.setNumColumns(4);
		  }
		  else if(Constants.SCREENWIDTH<480){
			  grid_view.setNumColumns(2);
		  }
		  grid_view.setOnScrollListener(new AbsListView.OnScrollListener() {
			  @Override
			  public void onScrollStateChanged(AbsListView view, int scrollState) {
				  // Any change of scroll state hides the keyboard opened by the search box.
				  inputManager.hideSoftInputFromWindow(Search_box.getWindowToken(),
						  InputMethodManager.HIDE_NOT_ALWAYS);
			  }

			  @Override
			  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
								   int totalItemCount) {

			  }
		  });

		  // Initial grid over the full data list; the section itself is passed to the adapter too.
		  music_adapter = new PhotosGridAdapter(con, data, inflate,
				  home, this);
		  grid_view.setAdapter(music_adapter);
		  return view;
	  }

	  /**
	   * Chooses the sub category array by category index: 0 uses sub1, up to 12, which uses sub13.
	   * It swaps in a new adapter with select as its current position, then sets the label and the
	   * spinner to select. For example, setSubCat(2, 1) uses sub3 and shows sub3[1]. For an index
	   * outside 0 to 12 the previous adapter stays. select must lie inside the chosen array, or
	   * the array read throws.
	   */
	  public void setSubCat(int pos, int select) {
		  if (pos == 0) {
			  spinnerArrayAdapter1 = new Category_Sub(con,
					  Catogary_Sub.sub1, inflate, select);
			  sub_cat_spinner.setAdapter(spinnerArrayAdapter1);
			  txt_subcat.setText(Catogary_Sub.sub1[select]);
		  } else if (pos == 1) {
			  spinnerArrayAdapter1 = new Category_Sub(con,
					  Catogary_Sub.sub2, inflate, select);
			  sub_cat_spinner.setAdapter(spinnerArrayAdapter1);
			  if (txt_subcat != null) {
				  txt_subcat.setText(Catogary_Sub.sub2[select]);
			  }
		  } else if (pos == 2) {
			  spinnerArrayAdapter1 = new Category_Sub(con,
					  Catogary_Sub.sub3, inflate, select);
			  sub_cat_spinner.setAdapter(spinnerArrayAdapter1);
			  txt_subcat.setText(Catogary_Sub.sub3[select]);
		  } else if (pos == 3) {
			  spinnerArrayAdapter1 = new Category_Sub(con,
					  Catogary_Sub.sub4, inflate, select);
			  sub_cat_spinner.setAdapter(spinnerArrayAdapter1);
			  txt_subcat.setText(Catogary_Sub.sub4[select]);
		  } else if (pos == 4) {
			  spinnerArrayAdapter1 = new Category_Sub(con,
					  Catogary_Sub.sub5, inflate, select);
			  sub_cat_spinner.setAdapter(spinnerArrayAdapter1);
			  txt_subcat.setText(Catogary_Sub.sub5[select]);
		  } else if (pos == 5) {
		
			  System.out.println("Select cat  "+select);
			  spinnerArrayAdapter1 = new Category_Sub(con,
					  Catogary_Sub.sub6, inflate, select);
			  sub_cat_spinner.setAdapter(spinnerArrayAdapter1);
			  txt_subcat.setText(Catogary_Sub.sub6[select]);
		  } else if (pos == 6) {
			  spinnerArrayAdapter1 = new Category_Sub(con,
					  Catogary_Sub.sub7, inflate, select);
			  sub_cat_spinner.setAdapter(spinnerArrayAdapter1);

			  txt_subcat.setText(Catogary_Sub.sub7[select]);
		  } else if (pos == 7) {
			  spinnerArrayAdapter1 = new Category_Sub(con,
					  Catogary_Sub.sub8, inflate, select);
			  sub_cat_spinner.setAdapter(spinnerArrayAdapter1);

			  txt_subcat.setText(Catogary_Sub.sub8[select]);
		  } else if (pos == 8) {
			  spinnerArrayAdapter1 = new Category_Sub(con,
					  Catogary_Sub.sub9, inflate, select);
			  sub_cat_spinner.setAdapter(spinnerArrayAdapter1);

			  txt_subcat.setText(Catogary_Sub.sub9[select]);
		  } else if (pos == 9) {
			  spinnerArrayAdapter1 = new Category_Sub(con,
					  Catogary_Sub.sub10, inflate, select);
			  sub_cat_spinner.setAdapter(spinnerArrayAdapter1);

			  txt_subcat.setText(Catogary_Sub.sub10[select]);
		  } else if (pos == 10) {
			  spinnerArrayAdapter1 = new Category_Sub(con,
					  Catogary_Sub.sub11, inflate, select);
			  sub_cat_spinner.setAdapter(spinnerArrayAdapter1);

			  txt_subcat.setText(Catogary_Sub.sub11[select]);
		  } else if (pos == 11) {
			  spinnerArrayAdapter1 = new Category_Sub(con,
					  Catogary_Sub.sub12, inflate, select);
			  sub_cat_spinner.setAdapter(spinnerArrayAdapter1);

			  txt_subcat.setText(Catogary_Sub.sub12[select]);
		  } else if (pos == 12) {
			  spinnerArrayAdapter1 = new Category_Sub(con,
					  Catogary_Sub.sub13, inflate, select);
			  sub_cat_spinner.setAdapter(spinnerArrayAdapter1);

			  txt_subcat.setText(Catogary_Sub.sub13[select]);
		  }

		  // Runs for every pos, including one that matched no branch, so the spinner's selection
		  // follows select.
		  sub_cat_spinner.setSelection(select);
	  }

	  // maps the (category, sub category) pair to a flat category index
	  public void decideCatagory() {
		  // Starts at 0, so a pair that matches no branch below, such as category 8 with sub 1,
		  // maps to 0.
		  int selected=0;
		  // The flat index counts sub entries in order. Categories 0 to 4 and 6 to 7 take two
		  // slots each, and category 5 takes three slots, 10 to 12. For example, category 5 with
		  // sub 2 gives 12, category 6 with sub 0 gives 13, and category 8 with sub 0 gives 17.
		  if (home.current_catagory == 0 && home.current_sub_cat == 0) {
			  selected = 0;
		  } else if (home.current_catagory == 0 && home.current_sub_cat == 1) {
			  selected = 1;
		  } else if (home.current_catagory == 1 && home.current_sub_cat == 0) {
			  selected = 2;
		  } else if (home.current_catagory == 1 && home.current_sub_cat == 1) {
			  selected = 3;
		  } else if (home.current_catagory == 2 && home.current_sub_cat == 0) {
			  selected = 4;
		  } else if (home.current_catagory == 2 && home.current_sub_cat == 1) {
			  selected = 5;
		  } else if (home.current_catagory == 3 && home.current_sub_cat == 0) {
			  selected = 6;
		  } else if (home.current_catagory == 3 && home.current_sub_cat == 1) {
			  selected = 7;
		  } else if (home.current_catagory == 4 && home.current_sub_cat == 0) {
			  selected = 8;
		  } else if (home.current_catagory == 4 && home.current_sub_cat == 1) {
			  selected = 9;
		  }else if (home.current_catagory == 5 && home.current_sub_cat == 0) {
			  selected = 10;
		  }
		  else if (home.current_catagory == 5 && home.current_sub_cat == 1) {
			  selected = 11;
		  }
		  else if (home.current_catagory == 5 && home.current_sub_cat == 2) {
			  selected = 12;
		  }else if (home.current_catagory == 6 && home.current_sub_cat == 0) {
			  selected = 13;
		  } else if (home.current_catagory == 6 && home.current_sub_cat == 1) {
			  selected = 14;
		  } else if (home.current_catagory == 7 && home.current_sub_cat == 0) {
			  selected = 15;
		  } else if (home.current_catagory == 7 && home.current_sub_cat == 1) {
			  selected = 16;
		  }
		  else if (home.current_catagory == 8 && home.current_sub_cat == 0) {
			  selected = 17;
		  } 
		  else if (home.current_catagory == 9 && home.current_sub_cat == 0) {
			  selected = 18;
		  } 
		  else if (home.current_catagory == 10 && home.current_sub_cat == 0) {
			  selected = 19;
		  }
		  else if (home.current_catagory == 11 && home.current_sub_cat == 0) {
			  selected = 20;
		  }
		  else if (home.current_catagory == 12 && home.current_sub_cat == 0) {
			   selected = 21;
		   }
		  else if (home.current_catagory == 13 && home.current_sub_cat == 0) {
			   selected = 21;
		   }
		  System.out.println("Select "+selected);
		  // The flat index is stored through Utility.setCategorySelect, then passed to
		  // home.setCatagory, and only after both does home.file_read() run.
		  Utility.setCategorySelect(con, selected);
		  home.setCatagory(selected);
		  home.file_read();
	  }


}
