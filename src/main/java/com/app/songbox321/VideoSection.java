/*
 * Builds the videos screen: a grid of Video albums with a search box and a category and
 * sub-category filter panel. bindview inflates the layout and wires every listener, and it must
 * run before setSubCat, which uses the spinners and labels that bindview looks up. Pending picks
 * are held in pos1 and pos2. Only the OK button copies them into home, and decideCatagory then
 * turns the pair into one index, stores it through Utility and has home set and reread the videos.
 * Each search keystroke rebuilds the grid adapter over a filtered copy of data.
 */
package com.app.songbox321;

import android.annotation.SuppressLint;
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
import com.app.songbox321.adapter.VideosGridAdapter;
import com.app.songbox321.data.Video;
import com.app.songbox321.util.Catogary_Sub;
import com.app.songbox321.util.Util;
import com.app.songbox321.util.Utility;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;

import java.util.ArrayList;

/**
 * A View subclass used as a builder for the screen returned by bindview, and also an AdListener
 * whose onReceiveAd reloads home.adView.
 */
@SuppressLint({ "ViewConstructor" })
public class VideoSection extends View  implements AdListener {
	RelativeLayout category_container,cat,sub_cat;
	ArrayList<Video> data;
	GridView grid_view;
	MainActivity  home;
	View view;
	LinearLayout filter;
	ImageView cancel;
	TextView category_name,txt_cat,txt_subcat;
	Button ok_btn;
	// True while the filter panel is open. The filter toggle sets it, and both closing the panel
	// and pressing OK clear it.
	public boolean cat_show=false;
	EditText Search_box;
	LayoutInflater inflate;
	VideosGridAdapter video_adapter;
	InputMethodManager inputManager;
	Spinner cat_spinner,sub_cat_spinner;
	Context con;
	MusicSection section;
	// Only stores collaborators and the keyboard service here. No views exist until bindview runs,
	// so calling setSubCat before bindview would reach null spinners.
	public VideoSection(Context con,LayoutInflater inflate,MainActivity home,ArrayList<Video> data) {
		super(con);
		this.inflate=inflate;
		this.con=con;
		this.data=data;
		this.home=home;
		inputManager = (InputMethodManager)con.getSystemService(Context.INPUT_METHOD_SERVICE);
		if(home.adView!=null){
			home.adView.loadAd(new AdRequest());
			// The ad listener registered here is home, not this object.
			home.adView.setAdListener(home);
		}
	}
	// Inflates a fresh layout on each call and reassigns every view field, so listeners from an
	// earlier call keep pointing at that earlier layout.
	public View bindview(){
		view=inflate.inflate(R.layout.videos_view, null);

		category_name=(TextView) view.findViewById(R.id.category_name);
		
		cancel=(ImageView) view.findViewById(R.id.cancel);
		filter=(LinearLayout) view.findViewById(R.id.filter);


		category_container = (RelativeLayout) view.findViewById(R.id.category_container);

		filter.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(category_container.getVisibility()!=View.VISIBLE){
					category_container.setVisibility(View.VISIBLE);
					cat_show=true;
				}else{
					category_container.setVisibility(View.GONE);
					// Closing the panel without OK drops the pending choice, putting pos1 and pos2,
					// the picker, its label and the sub list back to the values held in home.
					pos1=home.current_catagory_video;
					pos2=home.current_sub_cat_video;
					txt_cat.setText(Catogary_Sub.Catogary_Video[home.current_catagory_video]);	
					setSubCat(home.current_catagory_video,home.current_sub_cat_video);
					cat_spinner.setSelection(home.current_catagory_video,false);
					cat_show=false;
				}	
			}
		});
		txt_cat=(TextView) view.findViewById(R.id.txt_cat);
		txt_subcat=(TextView) view.findViewById(R.id.txt_subcat);
		cat_spinner=(Spinner) view.findViewById(R.id.cat_spinner);
		sub_cat_spinner=(Spinner) view.findViewById(R.id.sub_cat_spinner);
		cat=(RelativeLayout) view.findViewById(R.id.cat);
		sub_cat=(RelativeLayout) view.findViewById(R.id.sub_cat);
		// The category adapter is built with the saved category as its marked position. setSubCat
		// runs before the sub spinner gets its adapter because it is what creates
		// spinnerArrayAdapter1. For category 1 it creates none, so on the first bind the sub
		// spinner is given null.
		spinnerArrayAdapter=new Category_Sub(con, Catogary_Sub.Catogary_Video, inflate,home.current_catagory_video);
		setSubCat(home.current_catagory_video,home.current_sub_cat_video);
		cat_spinner.setAdapter(spinnerArrayAdapter); 
		sub_cat_spinner.setAdapter(spinnerArrayAdapter1);
		cat_spinner.setSelection(home.current_catagory_video);
		sub_cat_spinner.setSelection(home.current_sub_cat_video);
		// pos1 and pos2 are seeded from home so that when the spinner reports its initial
		// selection, pos1 already matches and the sub choice is not reset to 0.
		pos1=home.current_catagory_video;
		pos2=home.current_sub_cat_video;
		txt_cat.setText(Catogary_Sub.Catogary_Video[home.current_catagory_video]);	

		// The spinner is opened programmatically from the visible row. The adapter's current_pos
		// is set to the pending pick, pos1, so the dropdown marks that choice rather than the
		// saved one.
		cat.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				spinnerArrayAdapter.current_pos=pos1;
				spinnerArrayAdapter.notifyDataSetChanged();
				cat_spinner.performClick();
				cat_spinner.invalidate();
			}
		});

		cat_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				System.out.println("Here call"+id);
				Util.GA_Trackin(con, "SongBox::Videos","Category Selected", Catogary_Sub.Catogary_Video[position]+"Selected");
				// The sub list is rebuilt, with its first entry chosen, only when the category
				// really changes. For example, moving from category 0, sub 3 to category 2 sets
				// pos1 to 2 and loads sub3_video at index 0. pos2 follows once the sub spinner
				// reports its own selection. For category 1, pos2 keeps its previous value.
				if(pos1!=position){
					pos1=position;
					setSubCat(position,0);
				}
				txt_cat.setText(Catogary_Sub.Catogary_Video[position]);	
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		sub_cat_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent,
					View view, int position, long id) {
				System.out.println("Here");
				// The label and the analytics event both take the text of the item that is now
				// selected. pos2 records the pending sub index, which is committed only by OK.
				Util.GA_Trackin(con, "SongBox::Videos","SubCategory Selected", sub_cat_spinner.getSelectedItem().toString()+"Selected");
				System.out.println("Select  "+sub_cat_spinner.getSelectedItem());
				txt_subcat.setText(sub_cat_spinner.getSelectedItem().toString());	
				pos2=position;
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {  
			}
		});
		sub_cat.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The adapter can be null when the current category is 1, which has no sub list.
				// In that case tapping the row does nothing.
				if(spinnerArrayAdapter1!=null){
					spinnerArrayAdapter1.current_pos=pos2;
					spinnerArrayAdapter1.notifyDataSetChanged();
					sub_cat_spinner.performClick();
					sub_cat_spinner.invalidate();
				}
			}
		});
		ok_btn=(Button) view.findViewById(R.id.ok_btn);
		ok_btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Commits the pending pair to home before decideCatagory reads it back from there.
				home.current_catagory_video=pos1;
				home.current_sub_cat_video=pos2;
				category_container.setVisibility(View.GONE);
				cat_show=false;
				decideCatagory();
			}
		});
		Search_box=(EditText) view.findViewById(R.id.search_box);
		Search_box.setHint("Search in "+home.category_name_video);
		Search_box.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,int count) {
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {
			}

			@SuppressWarnings("unused")
			@SuppressLint("DefaultLocale")
			@Override
			public void afterTextChanged(Editable s) {
				// A non-empty query builds temp in two passes, so that album-name matches stay
				// ahead of albums matched only through a song. The second pass skips albums the
				// first pass already added, and its break adds each album at most once. Matching
				// is case-insensitive on the trimmed query.
				if(s.toString().length()>0){
					ArrayList<Video> temp=new ArrayList<Video>(); 
					
					// Albums whose name matches come first
					for (int i = 0; i < data.size(); i++) {
						if(data.get(i).album_name.toLowerCase().contains(s.toString().trim().toLowerCase())){
							temp.add(data.get(i));		
						}
					}
					// Then albums containing a video whose name starts with the query
					for (int i = 0; i < data.size(); i++) {
						if(!data.get(i).album_name.toLowerCase().contains(s.toString().trim().toLowerCase())){
							for (int j = 0; j < data.get(i).video_list.size(); j++) {
								if(data.get(i).video_list.get(j).song_name.toLowerCase().startsWith(s.toString().trim().toLowerCase())){
									System.out.println("Mak Add "+data.get(i).album_name);
									temp.add(data.get(i));
									break;
								}
							}
						}
					}

					// A new adapter is built on every text change instead of filtering the
					// existing one.
					video_adapter=new VideosGridAdapter(con, temp, inflate, home,VideoSection.this);
					grid_view.setAdapter(video_adapter);
				}else{
					// Clearing the text shows the full data list again.
					video_adapter=new VideosGridAdapter(con, data, inflate, home,VideoSection.this);
					grid_view.setAdapter(video_adapter);
				}
			}
		});
		Search_box.setOnFocusChangeListener(new OnFocusChangeListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(!hasFocus){
					// Hides the keyboard once the box loses focus.
					inputManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.SHOW_FORCED);
				}
			}
		});
		category_name.setText(home.category_name_video);
		cancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Setting empty text fires afterTextChanged, which restores the full list.
				Search_box.setText("");
			}
		});
		// grid_view is assigned after the text watcher is added. The watcher uses it only when the
		// text changes later, by which point it is set.
		grid_view=(GridView) view.findViewById(R.id.grid_view);
		grid_view.setOnScrollListener(new AbsListView.OnScrollListener() {
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Any change in scroll state hides the keyboard opened by the search box.
				inputManager.hideSoftInputFromWindow(Search_box.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,int visibleItemCount, int totalItemCount) {
			}
		});
		video_adapter=new VideosGridAdapter(con, data, inflate, home,VideoSection.this);
		grid_view.setAdapter(video_adapter);

		return view;
	}
	Category_Sub spinnerArrayAdapter,spinnerArrayAdapter1;
	public int pos1,pos2;
	// Chooses the sub-category array by category index and shows select as both the label and the
	// spinner selection. select must be a valid index into that array. Category 1 only hides the
	// row, and indexes above 4 leave everything unchanged.
	public void setSubCat(int pos,int select){
		if(pos==0){
			spinnerArrayAdapter1=new Category_Sub(con, Catogary_Sub.sub1_video, inflate,select);
			sub_cat_spinner.setAdapter(spinnerArrayAdapter1);
			txt_subcat.setText(Catogary_Sub.sub1_video[select]);
			sub_cat.setVisibility(View.VISIBLE);
			sub_cat_spinner.setSelection(select);
		}else if(pos==1){
			// INVISIBLE keeps the row's space in the layout, so the panel does not shift.
			sub_cat.setVisibility(View.INVISIBLE);
		}else if(pos==2){
			spinnerArrayAdapter1=new Category_Sub(con, Catogary_Sub.sub3_video, inflate,select);
			sub_cat_spinner.setAdapter(spinnerArrayAdapter1);
			txt_subcat.setText(Catogary_Sub.sub3_video[select]);
			sub_cat.setVisibility(View.VISIBLE);
			sub_cat_spinner.setSelection(select);
		}else if(pos==3){
			spinnerArrayAdapter1=new Category_Sub(con, Catogary_Sub.sub4_video, inflate,select);
			sub_cat_spinner.setAdapter(spinnerArrayAdapter1);
			txt_subcat.setText(Catogary_Sub.sub4_video[select]);
			sub_cat.setVisibility(View.VISIBLE);
			sub_cat_spinner.setSelection(select);
		}else if(pos==4){
			spinnerArrayAdapter1=new Category_Sub(con, Catogary_Sub.sub5_video, inflate,select);
			sub_cat_spinner.setAdapter(spinnerArrayAdapter1);
			txt_subcat.setText(Catogary_Sub.sub5_video[select]);
			sub_cat.setVisibility(View.VISIBLE);
			sub_cat_spinner.setSelection(select);
		}
	}
	// Maps the chosen category / sub-category pair to a flat selection index
	public void decideCatagory(){
		// Starts at 0, which is also the result when no branch matches. For example, category 2
		// with sub 3 gives 9, category 1 gives 5 whatever the sub is, and category 4 with sub 0
		// gives 16. Categories 6 to 13 only list certain subs, and any other sub there falls back
		// to 0.
		int selected=0;
		if(home.current_catagory_video==0&&home.current_sub_cat_video==0){
			selected=0;
		}else if(home.current_catagory_video==0&&home.current_sub_cat_video==1){
			selected=1;
		}else if(home.current_catagory_video==0&&home.current_sub_cat_video==2){
			selected=2;
		}else if(home.current_catagory_video==0&&home.current_sub_cat_video==3){
			selected=3;
		}else if(home.current_catagory_video==0&&home.current_sub_cat_video==4){
			selected=4;

		}else if(home.current_catagory_video==1){
			selected=5;

		}else if(home.current_catagory_video==2&&home.current_sub_cat_video==0){
			selected=6;
		}else if(home.current_catagory_video==2&&home.current_sub_cat_video==1){
			selected=7;
		}else if(home.current_catagory_video==2&&home.current_sub_cat_video==2){
			selected=8;
		}else if(home.current_catagory_video==2&&home.current_sub_cat_video==3){
			selected=9;
		}else if(home.current_catagory_video==2&&home.current_sub_cat_video==4){
			selected=10;

		}else if(home.current_catagory_video==3&&home.current_sub_cat_video==0){
			selected=11;
		}else if(home.current_catagory_video==3&&home.current_sub_cat_video==1){
			selected=12;
		}else if(home.current_catagory_video==3&&home.current_sub_cat_video==2){
			selected=13;
		}else if(home.current_catagory_video==3&&home.current_sub_cat_video==3){
			selected=14;
		}else if(home.current_catagory_video==3&&home.current_sub_cat_video==4){
			selected=15;

		}else if(home.current_catagory_video==4&&home.current_sub_cat_video==0){
			selected=16;
		}else if(home.current_catagory_video==4&&home.current_sub_cat_video==1){
			selected=17;
		}else if(home.current_catagory_video==4&&home.current_sub_cat_video==2){
			selected=18;
		}else if(home.current_catagory_video==4&&home.current_sub_cat_video==3){
			selected=19;
		}else if(home.current_catagory_video==4&&home.current_sub_cat_video==4){
			selected=20;
		}else if(home.current_catagory_video==5&&home.current_sub_cat_video==0){
			selected=21;
		}else if(home.current_catagory_video==5&&home.current_sub_cat_video==1){
			selected=22;
		}else if(home.current_catagory_video==5&&home.current_sub_cat_video==2){
			selected=23;
		}else if(home.current_catagory_video==5&&home.current_sub_cat_video==3){
			selected=24;
		}else if(home.current_catagory_video==5&&home.current_sub_cat_video==4){
			selected=25;
		}else if(home.current_catagory_video==6&&home.current_sub_cat_video==0){
			selected=13;
		}else if(home.current_catagory_video==6&&home.current_sub_cat_video==1){
			selected=14;
		}else if(home.current_catagory_video==7&&home.current_sub_cat_video==0){
			selected=15;
		}else if(home.current_catagory_video==7&&home.current_sub_cat_video==1){
			selected=16;
		}else if(home.current_catagory_video==8&&home.current_sub_cat_video==0){
			selected=17;
		}else if(home.current_catagory_video==9&&home.current_sub_cat_video==0){
			selected=18;
		}else if(home.current_catagory_video==10&&home.current_sub_cat_video==0){
			selected=19;
		}else if(home.current_catagory_video==11&&home.current_sub_cat_video==0){
			selected=20;
		}else if(home.current_catagory_video==12&&home.current_sub_cat_video==0){
			selected=21;
		}else if(home.current_catagory_video==13&&home.current_sub_cat_video==0){
			selected=21;
		}
		System.out.println("Select "+selected);
		// The index is persisted first, then home is told the category, then the video file is
		// read, in that order.
		Utility.setCategoryVedioSelect(con, selected);
		home.setVideoCatagory(selected);
		home.Video_file_read();
	}

	@Override
	public void onDismissScreen(Ad ad) {
	}
	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {
	}
	@Override
	public void onLeaveApplication(Ad ad) {
	}
	@Override
	public void onPresentScreen(Ad ad) {
	}
	@Override
	public void onReceiveAd(Ad ad) {
		// When the received ad is home's adView and it is ready, a new ad request is sent at once.
		if(ad==home.adView&&ad.isReady()){
			home.adView.loadAd(new AdRequest());
		}

	}

}
