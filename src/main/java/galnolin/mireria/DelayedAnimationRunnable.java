package galnolin.mireria;

/**
 * Runs a delayed split of the activity's source image.
 */
class DelayedAnimationRunnable implements Runnable {

  final FirstActivity activity;
  private final int index;
  private final int rotation;
  private final int delay;

  DelayedAnimationRunnable(FirstActivity fa, int i, int r, int d) {

    activity = fa;
    index = i;
    rotation = r;
    delay = d;
  }

  @Override
  public void run() {
    // sourceImage is read when this runs; index, rotation and delay are fixed at construction.
    activity.splitImageIntoGrid(activity.sourceImage, index, rotation, delay);
  }
}
