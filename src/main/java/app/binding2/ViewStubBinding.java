/*
 * Binds the required children of the view_stub layout, a ConstraintLayout root with a ViewStub,
 * two ImageViews and a nested ConstraintLayout. Both inflate overloads end in bind, and the
 * one-argument form inflates with no parent and never attaches. bind returns a binding only when
 * all four ids resolve, and otherwise throws naming the first missing one.
 */
package app.binding2;

import com.miderix.exercisegen.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;


public final class ViewStubBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout constraintLayout;

    public final ImageView imageView;

    public final ImageView imageView2;

    public final ViewStub viewStub;

    private ViewStubBinding(ConstraintLayout rootView, ViewStub viewStub,
            ImageView imageView, ImageView imageView2,
            ConstraintLayout constraintLayout) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.viewStub = viewStub;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewStubBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params from. Because
        // attachToParent is false, addView is never reached with the null parent.
        return inflate(inflater, null, false);
    }

    public static ViewStubBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_stub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewStubBinding bind(View rootView) {
        int id;
        missingId: {
            // The ViewStub must still be in the tree when bind runs. Once a ViewStub is inflated
            // it replaces itself with its layout and leaves the hierarchy, after which this lookup
            // returns null and bind throws.
            id = R.id.viewStub;
            ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
            if (viewStub == null) {
                break missingId;
            }

            id = R.id.stubImageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.stubImageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.stubConstraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            // The root is cast only after all four lookups pass, so a root of another type throws
            // ClassCastException here.
            return new ViewStubBinding((ConstraintLayout) rootView, viewStub, imageView,
                    imageView2, constraintLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
