/*
 * Binds the two required children of the plain_relative layout, which has a RelativeLayout root: a
 * view with id bottomSpace, typed only as View, and a nested RelativeLayout. inflate creates the
 * tree and calls bind. bind returns a binding or throws NullPointerException naming the first
 * missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.miderix.exercisegen.R;

public final class PlainRelativeBinding {
    private final RelativeLayout rootView;

    public final View bottomSpace;

    public final RelativeLayout relativeLayout;

    private PlainRelativeBinding(RelativeLayout rootView, View bottomSpace,
            RelativeLayout relativeLayout) {
        this.rootView = rootView;
        this.bottomSpace = bottomSpace;
        this.relativeLayout = relativeLayout;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static PlainRelativeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here, and attaching happens just below on
        // request. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.plain_relative, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PlainRelativeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.bottomSpace;
            View bottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (bottomSpace == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            // The root is cast only after both children are found, so a root of another type
            // throws ClassCastException at this point.
            return new PlainRelativeBinding((RelativeLayout) rootView, bottomSpace, relativeLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
