/*
 * Plays a list of animators together and makes the set last as long as its longest child. It finds
 * the maximum start delay plus duration and puts an idle ValueAnimator of that length at the front
 * of the list. It then passes the changed list to playTogether.
 */
package app.animation2;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import java.util.List;

public abstract class AnimatorUtils {
    public static void playTogetherWithDelay(AnimatorSet set, List arraylist) {
        long l = 0L;
        int i = arraylist.size();
        for (int j = 0; j < i; j++) {
            android.animation.Animator animator = (android.animation.Animator) arraylist.get(j);
            l = Math.max(l, animator.getStartDelay() + animator.getDuration());
        }

        // empty animator spanning the longest child so the set lasts that long
        android.animation.ValueAnimator valueanimator = ValueAnimator.ofInt(new int[]{
                0, 0
        });
        valueanimator.setDuration(l);
        // This changes the caller's list, which must be modifiable. For example, children ending
        // at 300 ms and 500 ms give a 500 ms placeholder.
        arraylist.add(0, valueanimator);
        set.playTogether(arraylist);
    }
}
