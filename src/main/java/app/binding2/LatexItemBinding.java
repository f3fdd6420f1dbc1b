/*
 * Binds the children of the latex_item layout, a LinearLayout root, to typed fields, including a
 * LaTeXView, an ImageView, two TextViews and several LinearLayouts. inflate creates the tree and
 * calls bind, which verifies eight child ids in order. bind returns a binding or throws on the
 * first missing child. There is no getRoot, so the root is reached through the public
 * linearLayout2 field, which bind fills with the root itself.
 */
package app.binding2;

import com.miderix.exercisegen.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.himamis.retex.renderer.android.LaTeXView;


public final class LatexItemBinding {
    private final LinearLayout rootView;

    public final ImageView image;

    public final LaTeXView latexView;

    public final LinearLayout linearLayout;

    public final LinearLayout linearLayout2;

    /**
     * Filled from the id latexLinearLayout3: the local that bind names linearLayout2 lands here
     * because of the constructor's argument order.
     */
    public final LinearLayout linearLayout3;

    public final LinearLayout multiLayout;

    public final TextView title;

    public final TextView titleHint;

    public final View viewLine;

    private LatexItemBinding(LinearLayout rootView, ImageView image,
            LaTeXView latexView, LinearLayout linearLayout,
            LinearLayout linearLayout2, LinearLayout linearLayout3,
            LinearLayout multiLayout, TextView title,
            TextView titleHint, View viewLine) {
        this.rootView = rootView;
        this.image = image;
        this.latexView = latexView;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.multiLayout = multiLayout;
        this.title = title;
        this.titleHint = titleHint;
        this.viewLine = viewLine;
    }

    public static LatexItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater receives the parent only to derive layout params. Attaching is left to
        // addView, which throws NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.latex_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LatexItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.latexImage;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.latexView;
            LaTeXView latexView = ViewBindings.findChildViewById(rootView, id);
            if (latexView == null) {
                break missingId;
            }

            id = R.id.latexLinearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            // Casting here, after three lookups, means a non-LinearLayout root throws
            // ClassCastException only once latexImage, latexView and latexLinearLayout have all
            // been found. The five remaining ids are never checked in that case.
            LinearLayout rootView_ = (LinearLayout) rootView;

            id = R.id.latexLinearLayout3;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.latexMultiLayout;
            LinearLayout multiLayout = ViewBindings.findChildViewById(rootView, id);
            if (multiLayout == null) {
                break missingId;
            }

            id = R.id.latexTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.latexTitleHint;
            TextView titleHint = ViewBindings.findChildViewById(rootView, id);
            if (titleHint == null) {
                break missingId;
            }

            id = R.id.latexViewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The same cast root goes into both the rootView and linearLayout2 constructor slots,
            // so those two references are identical.
            return new LatexItemBinding(rootView_, image, latexView, linearLayout, rootView_,
                    linearLayout2, multiLayout, title, titleHint, viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
