/*
 * Runs one round of a card-flipping grid in which each card is either 0 (closed) or 1 (open) in
 * cardStates. setupGrid builds the grid for a fixed level (loadLevel, ids 0 to 19) or a random
 * layout (loadRandomLevel), and it resets the adapter, column count and state array together.
 * flipCard turns a card edge-on and back, passing its index to TileColorAnimatorListener.
 * revealNeighbors flips the E, W, S and N cells of a position through the same path. allCardsOpen
 * reports when no card is closed. showWinDialog rates the move count with stars and triggers an
 * interstitial. Back toggles a slide-in exit panel.
 */
package galnolin.mireria;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mireria.core.AudioPlayer;
import com.mireria.core.BestScores;
import com.mireria.game.core.CardAdapter;
import com.mireria.core.DisplayUtils;

import java.io.IOException;

/**
 * Extends AdActivity, so initAds must run before showWinDialog, because showInterstitialAd uses
 * the interstitial that initAds creates.
 */
public class GamePlayActivity extends AdActivity {

	GridView gridView; // game grid
	CardAdapter adapter; // grid adapter to hold the cards
	TextView moveCounter, bestMovesView; // views for move and best counts

	TextView bestNameView, moveNameView; // labels next to the counters

	/**
	 * 0 marks a closed card and 1 an open one, as setupGrid fills it. This 9-entry default matches
	 * the 9 cards in 3 columns that onCreate shows before a level replaces the array.
	 */
	int[] cardStates = new int[] { 0, 0, 1, 0, 1, 1, 1, 1, 1 }; // state of each card
	boolean checkingAnimation = false;
	int level = 0; // current level number
	boolean panelShown = false; // whether the exit panel is shown
	int flipsInMove = 0; // number of cards flipped by the current move
	/**
	 * This class never increments it; revealNeighbors only resets it to 0 at the start of each
	 * move.
	 */
	int flipsDone = 0;
	boolean readyForMove = true;

	// grid size, set by setupGrid

	int cardCount = 9;
	int columns = 3;

	int moveCount = 0; // count of moves made on the grid
	Button replayButton, backButton; // buttons to restart grid, go to level
										// select screen
	RelativeLayout dialogBox;
	/**
	 * innerDialog is the panel that slides in and out. dialogBox around it is the part made
	 * visible, and it holds the TouchBlockListener.
	 */
	RelativeLayout innerDialog;

	Button exitYesButton, exitNoButton;

	int randomLevel; // level for random game

	int mode; // what mode is this: 1 = random; otherwise a chosen level
	/**
	 * Only loadLevel fills this, from BestScores. In random mode it keeps its default of 0 and its
	 * views are hidden.
	 */
	int bestMoves; // best number of moves

	/**
	 * onCreate reads the "sound" preference with a default of true, so this false applies only
	 * before onCreate runs.
	 */
	boolean soundOn = false;
	AudioPlayer soundPlayer; // plays sound effects


	int adCounter = 1;

	/**
	 * Animates rotationX to the given angle and rotationY to shift, starting from their current
	 * values. flipCard passes 0 for shift both times, so rotationY ends at 0.
	 */
	private Animator createFlipAnimator(View v, float to,
			float shift) {

		return ObjectAnimator.ofPropertyValuesHolder(v,
				PropertyValuesHolder.ofFloat("rotationX", to), PropertyValuesHolder.ofFloat("rotationY", shift));
	}

	/**
	 * Needs setContentView to have run, because every view is looked up here. The closing
	 * hideExitDialog slides the panel down and, with fill-after, holds it there, so the panel
	 * starts off screen.
	 */
	private void setupDialog() {
		dialogBox = (RelativeLayout)findViewById(R.id.dialog_box);
		innerDialog = (RelativeLayout)findViewById(R.id.innerDialogBox);
		exitYesButton = (Button)findViewById(R.id.exit_yes_btn);
		exitNoButton = (Button)findViewById(R.id.exit_no_btn);
		
		exitYesButton.setOnClickListener(new QuitClickListener(this));
		exitNoButton.setOnClickListener(new RestartClickListener(this));
		
		dialogBox.setVisibility(View.INVISIBLE);
		dialogBox.setOnTouchListener(new TouchBlockListener(this));
		hideExitDialog();
	}

	// shows up the exit dialog
	final void showExitDialog() {
		dialogBox.setVisibility(View.VISIBLE);
		// The panel moves from 1000 pixels below its place up into it over 500 ms. Fill-after
		// keeps it at the end position once the animation stops.
		TranslateAnimation animation = new TranslateAnimation(0, 0, 1000, 0);

		animation.setDuration(500);
		animation.setInterpolator(new AccelerateDecelerateInterpolator());
		animation.setFillAfter(true);
		animation.setAnimationListener(new ShowAnimationListener(this));
		innerDialog.startAnimation(animation);
	}

	final void hideExitDialog() {
		// This reverses the show slide, moving 0 to 1000 pixels down in 400 ms. dialogBox
		// visibility is not changed here.
		TranslateAnimation animation = new TranslateAnimation(0, 0, 0, 1000);
		animation.setFillAfter(true);
		animation.setDuration(400);
		animation.setAnimationListener(new HideAnimationListener(this));
		innerDialog.startAnimation(animation);
	}

	// if index starts a row, get the index of the cell before it (the end
	// of the previous row)
	int rowStartIndex(int numCol, int index) {
		// With 3 columns, index 3 starts a row and gives 2, the end of the row above. Index 4
		// gives -1. Index 0 also gives -1, which matches no valid cell.
		if (index % numCol == 0) { // cell is at row start
			return index - 1;
		} else
			return -1; // this cell isn't at row start
	}

	// get childIndex if that cell starts a row, else -1
	int alignedIndex(int numCol, int childIndex) {
		// revealNeighbors passes position + 1, so any result other than -1 means position ends a
		// row. With 3 columns, position 2 passes 3 and gets 3 back.
		if (childIndex % numCol == 0)
			return childIndex;
		else
			return -1;
	}

	// flip the neighbors E, W, S and N of a position, skipping cells that
	// lie across a row edge
	// numCol- number of columns in the grid
	void revealNeighbors(AdapterView parent, int position, int numCol) {
		// Only E, W, S and N are tried, never diagonals; numCol must be above 0. On a 3x3 grid,
		// position 0 flips 1 and 3 (flipsInMove 3). Position 4 flips all four (flipsInMove 5).
		// Position 2 skips 3 because it wraps.
		flipsInMove = 1;
		flipsDone = 0;
		int childCount = parent.getCount();
		int tempPos;
		// Only the E step can equal rowEndIndex, and only the W step can equal rowStartIndex. Both
		// are -1 for a position inside a row, and -1 never passes the bounds check, so nothing is
		// skipped there.
		int rowEndIndex = alignedIndex(numCol, position + 1); // start of the
																// next row if
																// position ends
																// a row
		int rowStartIndex = rowStartIndex(numCol, position);
		for (int i = 0; i < 4; i++) {
			switch (i) {
			case 0:
				tempPos = position + 1;
				break;
			case 1:
				tempPos = position - 1;
				break;
			case 2:
				tempPos = position + numCol;
				break;
			case 3:
				tempPos = position - numCol;
				break;
			default:
				tempPos = 0;
				break;
			}

			// The S and N steps need no row-edge test: a step off the top or bottom of the grid
			// fails this bounds check alone.
			if (tempPos < childCount && tempPos >= 0) // limiting selected index
														// in bounds of grid
			{

				if (tempPos == rowEndIndex || tempPos == rowStartIndex)
					continue;
				else {
					flipsInMove++; // one more card flipped by this move

					// getChildAt counts visible children, while tempPos is an adapter position, so
					// this relies on every cell being on screen with none scrolled off.
					// onCardClick goes straight to flipCard, which does not call revealNeighbors
					// itself.
					onCardClick(parent.getChildAt(tempPos),
							tempPos);
				}
			}
		}
	}

	void showWinDialog(int moves) {
		// Any sound already playing is stopped before the completion sound starts. A failure to
		// play is only printed, and the dialog is still shown.
		if (soundOn) {
			if (soundPlayer.isPlaying()) {
				soundPlayer.stopPlaying();
			}
			try {
				soundPlayer.playRawResource(R.raw.complete1, false);
			} catch (IllegalArgumentException | IllegalStateException
					| IOException e) {
				e.printStackTrace();
			}
		}
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		dialog.setContentView(R.layout.dialog_layout);
		// Not cancelable, so Back and outside touches leave it open. Both button listeners are
		// given the dialog.
		dialog.setCancelable(false);
		Button tryagain = (Button) dialog.findViewById(R.id.buttonrestart);

		Button nextGame = (Button) dialog.findViewById(R.id.nextLevel);

		ImageView star1 = (ImageView) dialog.findViewById(R.id.bigStar1);
		ImageView star2 = (ImageView) dialog.findViewById(R.id.bigStar2);
		ImageView star3 = (ImageView) dialog.findViewById(R.id.bigStar3);

		// Stars by move count: 1 to 10 gives three; 11 to 30 gives two, because 30 meets this
		// second test first, so the >= 30 below only covers 31 to 100, which gives one; 0,
		// negatives and values above 100 give none. For example, 30 moves gives two stars and 31
		// gives one.
		if (moves >= 1 && moves <= 10) {

			star1.setBackgroundResource(R.drawable.fill_star);
			star2.setBackgroundResource(R.drawable.fill_star);
			star3.setBackgroundResource(R.drawable.fill_star);
		} else if (moves > 10 && moves <= 30) {

			star1.setBackgroundResource(R.drawable.fill_star);
			star2.setBackgroundResource(R.drawable.fill_star);
			star3.setBackgroundResource(R.drawable.blank_star);

		} else if (moves >= 30 && moves <= 100) {
			star1.setBackgroundResource(R.drawable.fill_star);
			star2.setBackgroundResource(R.drawable.blank_star);
			star3.setBackgroundResource(R.drawable.blank_star);
		} else {
			star1.setBackgroundResource(R.drawable.blank_star);
			star2.setBackgroundResource(R.drawable.blank_star);
			star3.setBackgroundResource(R.drawable.blank_star);
		}

		nextGame.setOnClickListener(new NextLevelDialogListener(this, dialog));

		tryagain.setOnClickListener(new RetryDialogListener(this, dialog));

		dialog.show();
		
		// Runs after dialog.show. It shows the interstitial only if one has loaded, then starts
		// fresh loads of both the interstitial and the banner.
		showInterstitialAd();
	}

	// handle grid click
	void onCardClick(View view, int index) {
		flipCard(view, index);
	}

	// Randomly pick a grid layout
	int pickRandomLevel() {
		// Math.random is below 1, so the index runs from 0 to 30. The layout is applied before the
		// index is returned to be stored in randomLevel.
		int index = (int) (Math.random() * 31);
		loadRandomLevel(index);
		return index;
	}

	void loadRandomLevel(int index) {

		// The move count is reset even when the index matches no case, and in that case the grid
		// keeps its current layout. cellWidth is a sixth of what DisplayUtils.getScreenWidth
		// returns; for example, 1080 gives 180.
		moveCount = 0;
		moveCounter.setText(String.valueOf(moveCount));
		int cellWidth = DisplayUtils.getScreenWidth(this) / 6;
		// Each case passes the column count, the total card count and the indices to close. Rows
		// are cards divided by columns, so case 22, with 3 columns and 15 cards, has 5 rows.
		switch (index) {
		case 0:
			setupGrid(2, 4, new int[] { 3 }, cellWidth);
			break;
		case 1:
			setupGrid(2, 4, new int[] { 0, 1 }, cellWidth);
			break;
		case 2:
			setupGrid(2, 6, new int[] { 0, 1, 3 }, cellWidth);
			break;
		case 3:
			setupGrid(3, 9, new int[] { 0, 1, 3, 4 }, cellWidth);
			break;
		case 4:
			setupGrid(3, 9, new int[] { 1, 3 }, cellWidth);
			break;
		case 5:
			setupGrid(3, 9, new int[] { 4 }, cellWidth);
			break;
		case 6:
			setupGrid(3, 12, new int[] { 1, 2 }, cellWidth);
			break;
		case 7:
			setupGrid(3, 12, new int[] { 1, 3, 5, 8 }, cellWidth);
			break;
		case 8:
			setupGrid(3, 12, new int[] { 0, 1 }, cellWidth);
			break;
		case 9:
			setupGrid(4, 16, new int[] { 2, 6, 11 }, cellWidth);
			break;
		case 10:
			setupGrid(4, 16, new int[] { 7, 13, 15 }, cellWidth);
			break;
		case 11:
			setupGrid(4, 16, new int[] { 0, 2, 9, 14 }, cellWidth);
			break;
		case 12:
			setupGrid(4, 16, new int[] { 0, 10 }, cellWidth);
			break;
		case 13:
			setupGrid(4, 20, new int[] { 2, 6, 7, 9, 12, 14, 19 },
					cellWidth);
			break;
		case 14:
			setupGrid(4, 20, new int[] { 1, 4, 5, 6, 7, 11, 12, 14, 16,
					17, 18, 19 }, cellWidth);
			break;
		case 15:
			setupGrid(4, 20, new int[] { 7, 13 }, cellWidth);
			break;
		case 16:
			setupGrid(5, 20, new int[] { 1, 5, 6, 8, 9 }, cellWidth);
			break;
		case 17:
			setupGrid(5, 20, new int[] { 2 }, cellWidth);
			break;
		case 18:
			setupGrid(5, 25, new int[] { 0, 1, 4, 20 }, cellWidth);
			break;
		case 19:
			setupGrid(3, 9, new int[] { 6, 5, 8 }, cellWidth);
			break;
		case 20:
			setupGrid(5, 25, new int[] { 0, 1, 8, 15, 20 }, cellWidth);
			break;
		case 21:
			setupGrid(3, 12, new int[] { 5, 4, 2, 6, 9 }, cellWidth);
			break;
		case 22:
			setupGrid(3, 15, new int[] { 8, 7 }, cellWidth);
			break;
		case 23:
			setupGrid(2, 6, new int[] { 0, 1, 4 }, cellWidth);
			break;
		case 24:
			setupGrid(2, 4, new int[] { 0, 1 }, cellWidth);
			break;
		case 25:
			setupGrid(3, 9, new int[] { 0, 7 }, cellWidth);
			break;
		case 26:
			setupGrid(4, 16, new int[] { 8, 9, 14 }, cellWidth);
			break;
		case 27:
			setupGrid(4, 16, new int[] { 1, 2, 8 }, cellWidth);
			break;
		case 28:
			setupGrid(4, 20, new int[] { 5, 8, 10, 15, 16 },
					cellWidth);
			break;
		case 29:
			setupGrid(3, 9, new int[] { 0, 5, 8 }, cellWidth);
			break;
		case 30:
			setupGrid(4, 16, new int[] { 0, 1, 8 }, cellWidth);
			break;
		case 31:
			setupGrid(5, 25, new int[] { 0, 1, 8, 15, 20 },
					cellWidth);
			break;
		default:
			break;

		}
	}

	// cellWidth is the width of each cell
	public void setupGrid(int numCol, int cardCount,
			int[] closedCellIndex, int cellWidth) {
		columns = numCol;

		this.cardCount = cardCount;
		gridView.setNumColumns(columns);
		gridView.setColumnWidth(cellWidth);

		int[] cardState = new int[this.cardCount];
		// Set all cells to opened state
		for (int i = 0; i < this.cardCount; i++) {
			cardState[i] = 1;
		}

		// Close cells specified in the method call
		for (int i = 0; i < closedCellIndex.length; i++) {
			// A repeated index is harmless. An index at or above cardCount throws
			// ArrayIndexOutOfBoundsException, so every closed-cell list must stay below its card
			// count.
			cardState[closedCellIndex[i]] = 0;
		}
		cardStates = cardState;
		CardAdapter imgAdapter = new CardAdapter(this, this.cardCount,
				cardStates, cellWidth);
		gridView.setAdapter(imgAdapter);

		// Widen the grid to fit its columns
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) gridView
				.getLayoutParams();
		// The width is the columns plus a fifth of a cell: cells of 180 in 3 columns give 180 *
		// 3.2 = 576.
		params.width = (int) (cellWidth * (columns + 0.2F));
	}

	void flipCard(View view, int index) {

		Animator startAnim = createFlipAnimator(view, 90f, 0f);
		Animator endAnim = createFlipAnimator(view, 0f, 0f);

		// This listener is added to the second half only, not to the whole set, and it is given
		// this index and view.
		endAnim.addListener(new TileColorAnimatorListener(this, index, view));

		// to flip the view twice
		AnimatorSet set = new AnimatorSet();
		set.playSequentially(startAnim, endAnim);
		// AnimatorSet.setDuration applies to each child, so each half takes 200 ms and a full flip
		// takes 400 ms.
		set.setDuration(200);
		set.addListener(new FlipAnimatorListener(this, view));
		set.start();
	}

	public boolean allCardsOpen() {
		for (int i = 0; i < cardStates.length; i++) {
			if (cardStates[i] == 0)
				return false;
		}
		return true;
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is never called, so Back toggles the exit panel instead of finishing
		// the activity.
		if (panelShown) {
			hideExitDialog();
			panelShown = false;
		} else {
			showExitDialog();
			panelShown = true;
		}
	}

	@Override
	protected void onDestroy() {
		soundPlayer.release();
		super.onDestroy();
	}

	// At the start of the level, load the grid with respective data
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// This must come first, because setupDialog, initAds and the findViewById calls below all
		// read from this layout.
		setContentView(R.layout.activity_flip);

		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		soundOn = prefs.getBoolean("sound", true);

		setupDialog();
		soundPlayer = new AudioPlayer(this);

		mode = getIntent().getIntExtra("mode", 0);

		gridView = (GridView) findViewById(R.id.gridview);
		adapter = new CardAdapter(this, cardCount, cardStates, 100);

		gridView.setAdapter(adapter);
		gridView.setNumColumns(columns);

		moveCounter = (TextView) findViewById(R.id.movenum);
		bestMovesView = (TextView) findViewById(R.id.bestnum);
		bestNameView = (TextView) findViewById(R.id.bestname);
		moveNameView = (TextView) findViewById(R.id.movename);

		// Get font from assets
		Typeface font = Typeface.createFromAsset(getAssets(), "Akashi.ttf");
		// Set font view to all the text
		moveCounter.setTypeface(font);
		bestNameView.setTypeface(font);
		bestMovesView.setTypeface(font);
		moveNameView.setTypeface(font); 
		
		initAds();

		moveCounter.setTextSize(25);
		bestNameView.setTextSize(25);
		bestMovesView.setTextSize(25);
		moveNameView.setTextSize(25);
		
		gridView.setOnItemClickListener(new GameTileClickListener(this));

		if (mode == 1) { // if random level requested
			bestNameView.setVisibility(View.INVISIBLE);
			bestMovesView.setVisibility(View.INVISIBLE);
			randomLevel = pickRandomLevel();
		} else {
			// The level defaults to 3 when the intent carries none. moveCounter and bestMovesView
			// are already found by this point, which loadLevel needs because it writes to them.
			level = getIntent().getIntExtra("level", 3);
			loadLevel(level);
		}


		replayButton = (Button) findViewById(R.id.replaybtn);
		replayButton.setOnClickListener(new RetryClickListener(this));

		backButton = (Button) findViewById(R.id.backbtn);
		backButton.setOnClickListener(new PauseToggleListener(this));

	}

	public void loadLevel(int id) {
		// The best score for this id is read before the grid changes. The ids handled, 0 to 19,
		// match the 20 cells LevelActivity gives its LevelAdapter.
		bestMoves = BestScores.getBestScore(this, id);
		bestMovesView.setText(String.valueOf(bestMoves));

		moveCount = 0;
		moveCounter.setText(String.valueOf(moveCount));
		int cellWidth = DisplayUtils.getScreenWidth(this) / 6;
		switch (id) {
		case 0:
			setupGrid(2, 4, new int[] { 2 }, cellWidth);
			break;
		case 1:
			setupGrid(2, 4, new int[] { 0, 1 }, cellWidth);
			break;
		case 2:
			setupGrid(3, 9, new int[] { 0, 5, 7 }, cellWidth);
			break;
		case 3:
			setupGrid(3, 9, new int[] { 0, 1, 3, 4 }, cellWidth);
			break;
		case 4:
			setupGrid(3, 9, new int[] { 1, 3 }, cellWidth);
			break;
		case 5:
			setupGrid(3, 9, new int[] { 4 }, cellWidth);
			break;
		case 6:
			setupGrid(3, 12, new int[] { 1, 2 }, cellWidth);
			break;
		case 7:
			setupGrid(3, 12, new int[] { 1, 3, 5, 8 }, cellWidth);
			break;
		case 8:
			setupGrid(3, 12, new int[] { 0, 1 }, cellWidth);
			break;
		case 9:
			setupGrid(4, 16, new int[] { 2, 6, 11 }, cellWidth);
			break;
		case 10:
			setupGrid(4, 16, new int[] { 7, 13, 15 }, cellWidth);
			break;
		case 11:
			setupGrid(4, 16, new int[] { 0, 2, 9, 14 }, cellWidth);
			break;
		case 12:
			setupGrid(4, 16, new int[] { 0, 10 }, cellWidth);
			break;
		case 13:
			setupGrid(4, 20, new int[] { 2, 6, 7, 9, 12, 14, 19 },
					cellWidth);
			break;
		case 14:
			setupGrid(4, 20, new int[] { 1, 4, 5, 6, 7, 11, 12, 14, 16,
					17, 18, 19 }, cellWidth);
			break;
		case 15:
			setupGrid(4, 20, new int[] { 7, 13 }, cellWidth);
			break;
		case 16:
			setupGrid(5, 20, new int[] { 1, 5, 6, 8, 9 }, cellWidth);
			break;
		case 17:
			setupGrid(5, 20, new int[] { 2 }, cellWidth);
			break;
		case 18:
			setupGrid(5, 25, new int[] { 0, 1, 4, 20 }, cellWidth);
			break;
		case 19:
			setupGrid(5, 25, new int[] { 0, 1, 8, 15, 20 }, cellWidth);
			break;

		// An id outside 0 to 19 keeps the previous grid but still shows that id's best score and a
		// zero move count.
		default:
			break;
		}
	}
}
