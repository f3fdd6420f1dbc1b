/*
 * Provides typed access to the expandable layout, a LinearLayout root with required children: a
 * ComposeView, two ExpandableView instances, a line view, three LinearLayouts and a ScrollView.
 * inflate builds the tree and calls bind. bind checks every id in order and either returns a
 * complete binding or throws on the first missing child. The root is stored twice, once as
 * rootView and once as the public linearLayout field.
 */
package app.binding2;

import com.miderix.exercisegen.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBindings;

import com.miderix.exercisegen.android.ExpandableView;


public final class ExpandableBinding {
    private final LinearLayout rootView;

    public final ComposeView composeView;

    public final ExpandableView expandableView;

    public final ExpandableView expandableView2;

    public final View lineView;

    /**
     * Holds the root itself rather than a child found by id, so this field and getRoot return the
     * same object.
     */
    public final LinearLayout linearLayout;

    public final LinearLayout linearLayout2;

    public final LinearLayout linearLayout3;

    public final LinearLayout linearLayout4;

    public final ScrollView scrollView;

    private ExpandableBinding(LinearLayout rootView, ComposeView composeView,
            ExpandableView expandableView, ExpandableView expandableView2,
            View lineView, LinearLayout linearLayout,
            LinearLayout linearLayout2, LinearLayout linearLayout3,
            LinearLayout linearLayout4, ScrollView scrollView) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.expandableView = expandableView;
        this.expandableView2 = expandableView2;
        this.lineView = lineView;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.scrollView = scrollView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating against the parent without attaching lets the inflater derive layout params from
     * it, and addView then attaches only when asked. Asking to attach with a null parent throws
     * NullPointerException.
     */
    public static ExpandableBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.expandable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ExpandableBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.composeView;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = R.id.expandableView;
            ExpandableView expandableView = ViewBindings.findChildViewById(rootView, id);
            if (expandableView == null) {
                break missingId;
            }

            id = R.id.expandableView2;
            ExpandableView expandableView2 = ViewBindings.findChildViewById(rootView, id);
            if (expandableView2 == null) {
                break missingId;
            }

            id = R.id.lineView;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            // The root is cast here, after four lookups and before the other four. A root that is
            // not a LinearLayout therefore raises ClassCastException even when a later id such as
            // expandableLinearLayout3 is also absent. The cast value is reused for both rootView
            // and linearLayout.
            LinearLayout rootView_ = (LinearLayout) rootView;

            id = R.id.expandableLinearLayout2;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.expandableLinearLayout3;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.expandableLinearLayout4;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // Argument order shifts the locals by one field. Local linearLayout (id
            // expandableLinearLayout2) becomes field linearLayout2, local linearLayout2 (id
            // expandableLinearLayout3) becomes linearLayout3, and local linearLayout3 (id
            // expandableLinearLayout4) becomes linearLayout4.
            return new ExpandableBinding(rootView_, composeView, expandableView, expandableView2,
                    lineView, rootView_, linearLayout, linearLayout2, linearLayout3, scrollView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
