/*
 * Binds the six required children of a ConstraintLayout-rooted layout to typed fields, working
 * only through bind on a view tree that already exists. There is no inflate method and no getRoot
 * accessor, so the root is held privately and callers must keep their own reference to it. Fields
 * are filled once by a single successful bind call and never reassigned.
 */
package app.binding2;

import com.miderix.exercisegen.R;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;


public final class ButtonPairBinding {
    private final ConstraintLayout rootView;

    public final MaterialButton materialButton;

    public final MaterialButton materialButton2;

    public final Button materialButtonOutlined;

    public final TextView textView;

    public final TextView textView2;

    public final TextView textView3;

    /**
     * The three TextView parameters share a type, so arguments passed in the wrong order would
     * still compile but put text views in the wrong fields. The call in bind follows exactly this
     * parameter order, which differs from the field declaration order.
     */
    private ButtonPairBinding(ConstraintLayout rootView,
            MaterialButton materialButton, TextView textView,
            Button materialButtonOutlined, TextView textView2,
            MaterialButton materialButton2, TextView textView3) {
        this.rootView = rootView;
        this.materialButton = materialButton;
        this.textView = textView;
        this.materialButtonOutlined = materialButtonOutlined;
        this.textView2 = textView2;
        this.materialButton2 = materialButton2;
        this.textView3 = textView3;
    }

    /**
     * Looks each id up in turn below rootView, and the first null result jumps to the error path.
     * That path converts the recorded id to its resource name and throws NullPointerException. The
     * root is cast to ConstraintLayout only after all six children are found, so a root of another
     * type throws ClassCastException instead.
     */
    public static ButtonPairBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.pairMaterialButton;
            MaterialButton materialButton = ViewBindings.findChildViewById(rootView, id);
            if (materialButton == null) {
                break missingId;
            }

            id = R.id.pairTextView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.pairOutlinedButton;
            Button materialButtonOutlined = ViewBindings.findChildViewById(rootView, id);
            if (materialButtonOutlined == null) {
                break missingId;
            }

            id = R.id.pairTextView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.pairMaterialButton2;
            MaterialButton materialButton2 = ViewBindings.findChildViewById(rootView, id);
            if (materialButton2 == null) {
                break missingId;
            }

            id = R.id.pairTextView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            return new ButtonPairBinding((ConstraintLayout) rootView, materialButton, textView,
                    materialButtonOutlined, textView2, materialButton2, textView3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
