/*
 * Starts activities with paired slide animations and plays the reverse pair when the started
 * activity finishes. putTransitionExtras stores the chosen enter and exit animation resource IDs
 * as int extras on the outgoing Intent. startAnimated reads them back and passes them to
 * overridePendingTransition right after launching. finish reads the same extras from the Intent
 * that started this activity and swaps each one for its opposite through getOppositeAnim, so the
 * closing animation mirrors the opening one only when that Intent carries these extras.
 */
package com.mireria.core;

import android.content.Intent;

import galnolin.mireria.AdActivity;
import galnolin.mireria.R;

public class AnimatedActivity extends AdActivity
{
    /**
     * These constants are only switch labels in putTransitionExtras and are never combined as
     * flags. An unlisted value such as 3 puts no extras on the Intent.
     */
    final public static int TRANSITION_LEFT = 0;
    final public static int TRANSITION_RIGHT = 1;
    final public static int TRANSITION_TOP = 2;
    final public static int TRANSITION_BOTTOM = 4;
    final public static int TRANSITION_NONE = 8;

    final private String enterAnimKey = "ENTER_ANIM_KEY";
    final private String exitAnimKey = "EXIT_ANIM_KEY";

    /**
     * ANIMATION + INTENT FUNCTIONS
     */

    private int getOppositeAnim(int _anim)
    {
        // Maps each in animation to the out animation of the same side, and each out animation
        // back to its in animation. slide_none maps to itself. Any other ID stays 0, including the
        // 0 read from an Intent without these extras.
        int resultAnim = 0;

        if(_anim == R.anim.animated_activity_slide_top_in)
            resultAnim = R.anim.animated_activity_slide_top_out;
        else if(_anim == R.anim.animated_activity_slide_bottom_in)
            resultAnim = R.anim.animated_activity_slide_bottom_out;
        else if(_anim == R.anim.animated_activity_slide_right_in)
            resultAnim = R.anim.animated_activity_slide_right_out;
        else if(_anim == R.anim.animated_activity_slide_left_in)
            resultAnim = R.anim.animated_activity_slide_left_out;
        else if(_anim == R.anim.animated_activity_slide_top_out)
            resultAnim = R.anim.animated_activity_slide_top_in;
        else if(_anim == R.anim.animated_activity_slide_right_out)
            resultAnim = R.anim.animated_activity_slide_right_in;
        else if(_anim == R.anim.animated_activity_slide_bottom_out)
            resultAnim = R.anim.animated_activity_slide_bottom_in;
        else if(_anim == R.anim.animated_activity_slide_left_out)
            resultAnim = R.anim.animated_activity_slide_left_in;
        else if(_anim == R.anim.animated_activity_slide_none)
            resultAnim = R.anim.animated_activity_slide_none;

        return resultAnim;
    }
    private void putTransitionExtras(Intent _intent, int _transition)
    {
        // Enter and exit come from opposite sides, so both screens move the same way: for
        // TRANSITION_LEFT the new screen uses slide_left_in while the old one leaves with
        // slide_right_out. Values not listed write nothing, and any extras already on the Intent
        // are kept.
        switch (_transition)
        {
            case TRANSITION_LEFT:
                _intent.putExtra(enterAnimKey, R.anim.animated_activity_slide_left_in);
                _intent.putExtra(exitAnimKey, R.anim.animated_activity_slide_right_out);
                break;
            case TRANSITION_RIGHT:
                _intent.putExtra(enterAnimKey, R.anim.animated_activity_slide_right_in);
                _intent.putExtra(exitAnimKey, R.anim.animated_activity_slide_left_out);
                break;
            case TRANSITION_TOP:
                _intent.putExtra(enterAnimKey, R.anim.animated_activity_slide_top_in);
                _intent.putExtra(exitAnimKey, R.anim.animated_activity_slide_bottom_out);
                break;
            case TRANSITION_BOTTOM:
                _intent.putExtra(enterAnimKey, R.anim.animated_activity_slide_bottom_in);
                _intent.putExtra(exitAnimKey, R.anim.animated_activity_slide_top_out);
                break;
            case TRANSITION_NONE:
                _intent.putExtra(enterAnimKey, R.anim.animated_activity_slide_bottom_in);
                _intent.putExtra(exitAnimKey, R.anim.animated_activity_slide_none);
                break;
        }
    }

    public void startAnimated(Intent _intent)
    {
        // The default is TRANSITION_LEFT, not TRANSITION_NONE.
        startAnimated(_intent, -1, TRANSITION_LEFT);
    }
    public void startWithTransition(Intent _intent, int _transition)
    {
        startAnimated(_intent, -1, _transition);
    }
    public void startAnimated(Intent _intent, int _requestCode, int _transition)
    {
        int enterAnimRes;
        int exitAnimRes;
        // The extras are read back from the Intent rather than returned, so the same values travel
        // with the Intent and the new activity's finish can reverse them. A missing extra reads as
        // 0, which asks for no animation.
        putTransitionExtras(_intent, _transition);

        enterAnimRes = _intent.getIntExtra(enterAnimKey, 0);
        exitAnimRes = _intent.getIntExtra(exitAnimKey, 0);

        // -1 marks a plain start. startAnimated(Intent) and startWithTransition both pass it, so a
        // caller that wants a result must give a request code other than -1.
        if(_requestCode == -1)
            startActivity(_intent);
        else
            startActivityForResult(_intent, _requestCode);

        // overridePendingTransition must come directly after the start call to apply to this
        // transition.
        overridePendingTransition(enterAnimRes, exitAnimRes);
    }
    public void startAnimatedForResult(Intent _intent, int _requestCode)
    {
        startAnimated(_intent, _requestCode, TRANSITION_LEFT);
    }

    @Override
    public void finish()
    {
        Intent currentIntent = getIntent();
        int currentEnterAnimRes = currentIntent.getIntExtra(enterAnimKey, 0);
        int currentExitAnimRes = currentIntent.getIntExtra(exitAnimKey, 0);

        // The pair is crossed and reversed. For an activity started with TRANSITION_LEFT (enter
        // slide_left_in, exit slide_right_out), the returning screen enters with slide_right_in
        // and this one leaves with slide_left_out.
        int prevEnterAnimRes = getOppositeAnim(currentExitAnimRes);
        int prevExitAnimRes = getOppositeAnim(currentEnterAnimRes);

        // super.finish() runs first because overridePendingTransition only affects a transition
        // that has already been requested.
        super.finish();
        overridePendingTransition(prevEnterAnimRes, prevExitAnimRes);
    }
}
