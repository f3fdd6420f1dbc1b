/*
 * Gives typed access to the five required children of the ad_scroll layout, whose root is a
 * ScrollView. inflate creates the view tree and passes it to bind. bind looks up each child id in
 * a fixed order and either returns a binding holding all five or throws on the first id it cannot
 * find. Fields are final and set once, so a binding always points at the same views.
 */
package app.binding2;

import com.miderix.exercisegen.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBindings;

import com.miderix.albusApp.ads.MRECAdView;


public final class AdScrollBinding {
    private final ScrollView rootView;

    public final MRECAdView mrecAdViewAdPlaceHolder;

    public final Button womenButton;

    public final LinearLayout womenLayout;

    public final LinearLayout womenTitleLayout;

    public final LinearLayout womenUpperLayout;

    private AdScrollBinding(ScrollView rootView, Button womenButton,
            LinearLayout womenLayout, LinearLayout womenTitleLayout,
            LinearLayout womenUpperLayout, MRECAdView mrecAdViewAdPlaceHolder) {
        this.rootView = rootView;
        this.mrecAdViewAdPlaceHolder = mrecAdViewAdPlaceHolder;
        this.womenButton = womenButton;
        this.womenLayout = womenLayout;
        this.womenTitleLayout = womenTitleLayout;
        this.womenUpperLayout = womenUpperLayout;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static AdScrollBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets LayoutInflater derive layout params
        // from that parent, while the attach itself happens just below. If attachToParent is true
        // and parent is null, addView fails with NullPointerException.
        View root = inflater.inflate(R.layout.ad_scroll, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdScrollBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so when a null result breaks out of this block it still
        // holds the id that was missing. Lookups run in the order shown, so if several children
        // are absent only the earliest one, here womenButton first, is reported.
        missingId: {
            id = R.id.womenButton;
            Button womenButton = ViewBindings.findChildViewById(rootView, id);
            if (womenButton == null) {
                break missingId;
            }

            id = R.id.womenLayout;
            LinearLayout womenLayout = ViewBindings.findChildViewById(rootView, id);
            if (womenLayout == null) {
                break missingId;
            }

            id = R.id.womenTitleLayout;
            LinearLayout womenTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (womenTitleLayout == null) {
                break missingId;
            }

            id = R.id.womenUpperLayout;
            LinearLayout womenUpperLayout = ViewBindings.findChildViewById(rootView, id);
            if (womenUpperLayout == null) {
                break missingId;
            }

            id = R.id.mrecAdViewAdPlaceHolder;
            MRECAdView mrecAdViewAdPlaceHolder = ViewBindings.findChildViewById(rootView, id);
            if (mrecAdViewAdPlaceHolder == null) {
                break missingId;
            }

            return new AdScrollBinding((ScrollView) rootView, womenButton, womenLayout,
                    womenTitleLayout, womenUpperLayout, mrecAdViewAdPlaceHolder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
