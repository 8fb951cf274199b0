/*
 * A BaseAdapter over one fixed String array: getCount, getItem and getItemId all index that array,
 * and getView reuses or inflates an item_sort_full row, sets its text and shows the tick image
 * only on the row whose position equals current_pos. Changing the public current_pos alone does
 * not redraw rows already on screen.
 */
package com.app.songbox321.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.songbox321.R;

/** Rows of a category or sub category picker; the row at current_pos is marked as chosen. */
public class Category_Sub extends BaseAdapter {
	String[] items;
	LayoutInflater inflate;
	/**
	 * Not range-checked: a value outside 0 to items.length - 1 leaves every row unticked.
	 */
	public int current_pos;

	public Category_Sub(Context con, String[] items, LayoutInflater inflate, int current_pos) {
		this.items = items;
		this.inflate = inflate;
		this.current_pos = current_pos;
	}

	@Override
	public int getCount() {
		return items.length;
	}

	@Override
	public Object getItem(int position) {
		return items[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflate.inflate(R.layout.item_sort_full, parent, false);
		}
		((TextView) convertView.findViewById(R.id.name_view)).setText(items[position]);
		// Both branches set the visibility, so a recycled row never keeps an old tick; INVISIBLE
		// rather than GONE keeps the tick's space, so every row keeps the same layout.
		convertView.findViewById(R.id.img_selected)
				.setVisibility(position == current_pos ? View.VISIBLE : View.INVISIBLE);
		return convertView;
	}
}
