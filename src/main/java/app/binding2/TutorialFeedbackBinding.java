/*
 * Exposes four required children of the tutorial_feedback layout, rooted at a LinearLayout,
 * including a TutorialFeedbackView and a ScrollView. inflate builds the tree and delegates to
 * bind. bind returns a binding only when all four children exist and otherwise throws
 * NullPointerException naming the first absent id. getRoot returns the root that bind received.
 */
package app.binding2;

import com.miderix.exercisegen.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBindings;

import com.miderix.exercisegen.android.tutorialFeedback.TutorialFeedbackView;


public final class TutorialFeedbackBinding {
    private final LinearLayout rootView;

    public final LinearLayout contentCard;

    public final TutorialFeedbackView feedbackCard;

    public final ScrollView pageScroll;

    public final LinearLayout resultActionsRow;

    private TutorialFeedbackBinding(LinearLayout rootView,
            LinearLayout contentCard, TutorialFeedbackView feedbackCard,
            ScrollView pageScroll, LinearLayout resultActionsRow) {
        this.rootView = rootView;
        this.contentCard = contentCard;
        this.feedbackCard = feedbackCard;
        this.pageScroll = pageScroll;
        this.resultActionsRow = resultActionsRow;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static TutorialFeedbackBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching gives the root layout params derived
        // from that parent. The explicit addView attaches it afterwards, and needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.tutorial_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TutorialFeedbackBinding bind(View rootView) {
        int id;
        // The checks run contentCard, feedbackCard, pageScroll, resultActionsRow; if both
        // feedbackCard and pageScroll are missing, only feedbackCard is named.
        missingId: {
            id = R.id.contentCard;
            LinearLayout contentCard = ViewBindings.findChildViewById(rootView, id);
            if (contentCard == null) {
                break missingId;
            }

            id = R.id.feedbackCard;
            TutorialFeedbackView feedbackCard = ViewBindings.findChildViewById(rootView, id);
            if (feedbackCard == null) {
                break missingId;
            }

            id = R.id.pageScroll;
            ScrollView pageScroll = ViewBindings.findChildViewById(rootView, id);
            if (pageScroll == null) {
                break missingId;
            }

            id = R.id.resultActionsRow;
            LinearLayout resultActionsRow = ViewBindings.findChildViewById(rootView, id);
            if (resultActionsRow == null) {
                break missingId;
            }

            // The cast happens after all four lookups, so a wrongly typed root throws
            // ClassCastException instead of the missing-view error.
            return new TutorialFeedbackBinding((LinearLayout) rootView, contentCard, feedbackCard,
                    pageScroll, resultActionsRow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
