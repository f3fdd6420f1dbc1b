/*
 * Exposes the thirteen required children of the exercise layout, rooted at a LinearLayout, as
 * typed public fields. inflate creates the view tree and hands its root to bind, and bind can also
 * be called directly on a tree that already exists. bind checks each id in a fixed sequence and
 * throws on the first missing one, so none of the child fields of a returned binding is null.
 * getRoot returns the root that bind received.
 */
package app.binding2;

import com.miderix.exercisegen.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;


public final class ExerciseBinding {
    private final LinearLayout rootView;

    public final MaterialButton button;

    public final ImageView imageView;

    /**
     * Typed ConstraintLayout and filled from the view with id exerciseLayout, so only
     * ConstraintLayout-compatible code can use it.
     */
    public final ConstraintLayout linearLayout;

    public final LinearLayout linearLayout2;

    public final LinearLayout linearLayout3;

    public final ScrollView scrollView2;

    public final TextView textView;

    public final TextView textViewA;

    public final TextView textViewB;

    public final TextView textViewC;

    public final TextView textViewD;

    public final TextView textViewE;

    public final TextView textViewF;

    /**
     * Seven TextView parameters sit side by side, so arguments in the wrong order would compile
     * yet attach text views to the wrong fields. The call in bind follows exactly this order.
     */
    private ExerciseBinding(LinearLayout rootView, MaterialButton button,
            ImageView imageView, ConstraintLayout linearLayout,
            LinearLayout linearLayout2, LinearLayout linearLayout3,
            ScrollView scrollView2, TextView textView, TextView textViewA,
            TextView textViewB, TextView textViewC, TextView textViewD,
            TextView textViewE, TextView textViewF) {
        this.rootView = rootView;
        this.button = button;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.scrollView2 = scrollView2;
        this.textView = textView;
        this.textViewA = textViewA;
        this.textViewB = textViewB;
        this.textViewC = textViewC;
        this.textViewD = textViewD;
        this.textViewE = textViewE;
        this.textViewF = textViewF;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ExerciseBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing the parent while not attaching lets LayoutInflater build layout params from it,
        // and the attach is done separately below. attachToParent must only be true with a
        // non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.exercise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ExerciseBinding bind(View rootView) {
        int id;
        // Every lookup first records its id and then breaks out of the labeled block on null.
        // Control therefore reaches the error path with id naming the view that failed, and the
        // remaining lookups are skipped.
        missingId: {
            id = R.id.exerciseButton;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.exerciseImageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.exerciseLayout;
            ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.exerciseLinearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.exerciseLinearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            // scrollView2 receives the view whose id is scrollView.
            id = R.id.scrollView;
            ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
            if (scrollView2 == null) {
                break missingId;
            }

            id = R.id.exerciseTextView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.exerciseTextViewA;
            TextView textViewA = ViewBindings.findChildViewById(rootView, id);
            if (textViewA == null) {
                break missingId;
            }

            id = R.id.exerciseTextViewB;
            TextView textViewB = ViewBindings.findChildViewById(rootView, id);
            if (textViewB == null) {
                break missingId;
            }

            id = R.id.exerciseTextViewC;
            TextView textViewC = ViewBindings.findChildViewById(rootView, id);
            if (textViewC == null) {
                break missingId;
            }

            id = R.id.exerciseTextViewD;
            TextView textViewD = ViewBindings.findChildViewById(rootView, id);
            if (textViewD == null) {
                break missingId;
            }

            id = R.id.exerciseTextViewE;
            TextView textViewE = ViewBindings.findChildViewById(rootView, id);
            if (textViewE == null) {
                break missingId;
            }

            id = R.id.exerciseTextViewF;
            TextView textViewF = ViewBindings.findChildViewById(rootView, id);
            if (textViewF == null) {
                break missingId;
            }

            // The cast runs only after all thirteen lookups succeed, so a root that is not a
            // LinearLayout surfaces as ClassCastException here rather than as a missing-view
            // error.
            return new ExerciseBinding((LinearLayout) rootView, button, imageView, linearLayout,
                    linearLayout2, linearLayout3, scrollView2, textView, textViewA, textViewB,
                    textViewC, textViewD, textViewE, textViewF);
        }
        // For example, if exerciseTextViewC is absent, the message ends with that id's resource
        // name, and D, E and F are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
