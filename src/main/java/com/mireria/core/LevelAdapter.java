/*
 * Builds the level selection grid: one square tile per level, labeled from 1. Each tile gets an
 * unlocked or locked background and zero to three stars, taken from that level's saved best score
 * through BestScores.
 */
package com.mireria.core;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import galnolin.mireria.FirstActivity;
import galnolin.mireria.R;

public class LevelAdapter extends BaseAdapter {
	LayoutInflater inflater;
	/**
	 * unlockedLevels is compared with the zero-based position using <=, so a value of 0 already
	 * unlocks the first tile and a value of n unlocks n+1 tiles.
	 */
	int levelCount,unlockedLevels;
	Context context;

	public LevelAdapter(Activity context, int levelCount,int unlockedLevels) {
		this.levelCount = levelCount;
		this.context = context;
		this.unlockedLevels = unlockedLevels;
		inflater = context.getLayoutInflater();
	}

	public int getCount() {
		return levelCount;
	}

	public Object getItem(int position) {
		return null;
	}
	
	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View levelImageLayout;
		levelImageLayout = inflater.inflate(
				R.layout.image_layout, null);
		// Width and height use the same scaled value, so each tile is square.
		levelImageLayout.setLayoutParams(new AbsListView.LayoutParams((int)FirstActivity.scaleWidth(context, 100.0F), (int)FirstActivity.scaleWidth(context, 100.0F)));
		TextView textView = (TextView) levelImageLayout
				.findViewById(R.id.levelTextView);
		ImageView star1 = (ImageView) levelImageLayout
				.findViewById(R.id.star1);
		ImageView star2 = (ImageView) levelImageLayout
				.findViewById(R.id.star2);
		ImageView star3 = (ImageView) levelImageLayout
				.findViewById(R.id.star3);
		
		textView.setText(position + 1 + "");
	
		if (position <= unlockedLevels) {
			levelImageLayout.setBackgroundResource(R.drawable.unlocked);
			// The key uses the zero-based position, so the tile labeled 1 reads best0.
			int bestScore = BestScores.getBestScore(context, position);
			// Lower scores earn more stars. A score of 0 shows none, 1 to 10 shows three, 11 to 30
			// shows two, 31 to 100 shows one, and anything higher or negative shows none. The
			// branches are tried in order, so a score of exactly 30 matches the two-star branch
			// first.
			if (bestScore == 0) {
				star1.setVisibility(View.INVISIBLE);
				star2.setVisibility(View.INVISIBLE);
				star3.setVisibility(View.INVISIBLE);
			}
			else if(bestScore >= 1 && bestScore <= 10){
				star1.setVisibility(View.VISIBLE);
				star2.setVisibility(View.VISIBLE);
				star3.setVisibility(View.VISIBLE);
				}
			else if(bestScore > 10 && bestScore <=30 ){
				star1.setVisibility(View.VISIBLE);
				star2.setVisibility(View.VISIBLE);
				star3.setVisibility(View.INVISIBLE);
			}
			else if(bestScore >= 30 && bestScore <=100){
				star1.setVisibility(View.VISIBLE);
				star2.setVisibility(View.INVISIBLE);
				star3.setVisibility(View.INVISIBLE);
			}
			else{
				star1.setVisibility(View.INVISIBLE);
				star2.setVisibility(View.INVISIBLE);
				star3.setVisibility(View.INVISIBLE);
			}
		}

		else {
			// Locked tiles hide all three stars, whatever score is stored.
			levelImageLayout.setBackgroundResource(R.drawable.locked);
			star1.setVisibility(View.INVISIBLE);
			star2.setVisibility(View.INVISIBLE);
			star3.setVisibility(View.INVISIBLE);
		}
		
	return levelImageLayout;
	}

}
