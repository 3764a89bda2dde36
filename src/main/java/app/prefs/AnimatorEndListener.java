package app.prefs;

import android.animation.Animator;

import kotlin.jvm.functions.Function1;

/**
 * Calls whichever of its actions is set with the animator once an animation ends.
 */
public final class AnimatorEndListener implements Animator.AnimatorListener {
    public Function1 hideAction;
    public Function1 showAction;

    @Override
    public void onAnimationEnd(Animator animation) {
        if (hideAction != null) {
            hideAction.invoke(animation);
        }
        if (showAction != null) {
            showAction.invoke(animation);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
