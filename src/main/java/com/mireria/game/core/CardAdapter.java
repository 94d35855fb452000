/*
 * Supplies count square views of side cellWidth for a grid, each red when its entry in states is 1
 * and green for any other value.
 */
package com.mireria.game.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import galnolin.mireria.R;

/**
 * Square cards of the flip grid. Each card shows the colour of its state in the shared states
 * array: 1 red, 0 green, as TileColorAnimatorListener paints them.
 */
public class CardAdapter extends BaseAdapter {
	Context context;
	int count, cellWidth;
	int[] states;

	public CardAdapter(Context context, int count, int[] states, int cellWidth) {
		this.context = context;
		this.count = count;
		// The array is kept by reference, so changes the caller makes to it show on the next
		// getView.
		this.states = states;
		this.cellWidth = cellWidth;
	}

	/**
	 * This is independent of states.length, so states must hold at least count entries.
	 */
	public int getCount() {
		return count;
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View card = convertView;
		// A recycled view keeps its size, and only its colour is set again below.
		if (card == null) {
			card = new View(context);
			card.setLayoutParams(new AbsListView.LayoutParams(cellWidth, cellWidth));
		}
		card.setBackgroundResource(states[position] == 1 ? R.drawable.red : R.drawable.green);
		return card;
	}
}
