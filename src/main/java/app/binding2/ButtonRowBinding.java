/*
 * Maps the six required children of a ConstraintLayout-rooted row layout to typed fields through
 * bind, which works on an existing view tree. No inflate method exists, so callers inflate the
 * layout themselves and pass its root in. getRoot returns that same root, cast to
 * ConstraintLayout.
 */
package app.binding2;

import com.miderix.exercisegen.R;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;


public final class ButtonRowBinding {
    private final ConstraintLayout rootView;

    public final LinearLayout linearLayout;

    public final MaterialButton materialButton;

    public final Button materialButton2;

    public final TextView textView;

    public final TextView textView2;

    public final TextView textView3;

    /**
     * textView, textView2 and textView3 share a type, so swapping them in a call would compile
     * without complaint. bind passes its locals in exactly this order.
     */
    private ButtonRowBinding(ConstraintLayout rootView,
            MaterialButton materialButton, Button materialButton2,
            TextView textView, TextView textView2,
            LinearLayout linearLayout, TextView textView3) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.materialButton = materialButton;
        this.materialButton2 = materialButton2;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ButtonRowBinding bind(View rootView) {
        int id;
        missingId: {
            // materialButton2 is declared as a plain Button and receives the view with id
            // rowButton, so code using the field only sees Button methods.
            id = R.id.rowMaterialButton;
            MaterialButton materialButton = ViewBindings.findChildViewById(rootView, id);
            if (materialButton == null) {
                break missingId;
            }

            id = R.id.rowButton;
            Button materialButton2 = ViewBindings.findChildViewById(rootView, id);
            if (materialButton2 == null) {
                break missingId;
            }

            id = R.id.rowTextView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.rowTextView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // linearLayout is checked after the first two text views and before textView3. This
            // sequence decides which id the exception names when more than one child is missing:
            // the earliest one checked.
            id = R.id.rowLinearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.rowTextView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            return new ButtonRowBinding((ConstraintLayout) rootView, materialButton,
                    materialButton2, textView, textView2, linearLayout, textView3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
