/*
 * Callback run with an animator when its animation ends. It makes the copy activity's card content
 * group visible, then detaches the given end listener from that animator so the listener does not
 * fire again if the animator is reused.
 */
package app.listeners;

import android.animation.Animator;
import android.view.View;

import app.prefs.AnimatorEndListener;

import com.zensatia.now.activity.CopyActivity;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowProgressAction extends Lambda implements Function1 {
    public final CopyActivity activity;
    public final AnimatorEndListener animatorListener;

    @Override
    public Object invoke(Object o) {
        Animator animator = (Animator) o;
        activity.getBinding().cardContentGroup.setVisibility(View.VISIBLE);
        // The listener is required: a null listener throws NullPointerException here even when the
        // animator is null, while a null animator alone is tolerated.
        Objects.requireNonNull(animatorListener);
        if (animator != null) {
            animator.removeListener(animatorListener);
        }
        return Unit.INSTANCE;
    }

    public ShowProgressAction(CopyActivity activity, AnimatorEndListener animatorListener) {
        super(1);
        this.activity = activity;
        this.animatorListener = animatorListener;
    }
}
