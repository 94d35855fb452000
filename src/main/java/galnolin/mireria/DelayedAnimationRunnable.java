package galnolin.mireria;

/**
 * Runs a delayed split of the activity's source image.
 */
class DelayedAnimationRunnable implements Runnable {

  final FirstActivity activity;
  private final int items;
  private final int columns;
  private final int padding;

  DelayedAnimationRunnable(FirstActivity firstActivity, int items, int columns, int padding) {

    activity = firstActivity;
    this.items = items;
    this.columns = columns;
    this.padding = padding;
  }

  @Override
  public void run() {
    // sourceImage is read when this runs; items, columns and padding are fixed at construction.
    activity.splitImageIntoGrid(activity.sourceImage, items, columns, padding);
  }
}
