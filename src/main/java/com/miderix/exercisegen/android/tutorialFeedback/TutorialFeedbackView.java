/*
 * Row of five face buttons that lets the user rate a tutorial subject: a tap highlights one face
 * in its score color, and a second tap on the same face clears the choice. Button list position i
 * is tied to FeedbackScore.values()[i], both for the face drawable and for the score saved.
 * setSubjectId must be called after construction: it restores a stored selection and only then
 * attaches the click listeners. Every tap saves through TutorialFeedbackStore.
 */
package com.miderix.exercisegen.android.tutorialFeedback;

import static com.google.common.base.Preconditions.checkNotNull;

import exerciseres.R;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import app.binding2.KeypadBinding;

import java.util.ArrayList;

public class TutorialFeedbackView extends LinearLayout {

    private KeypadBinding binding;
    private FeedbackScore[] scores;
    private final ArrayList<Button> buttons = new ArrayList<>();
    private String subjectId;
    /**
     * Index into buttons and scores of the highlighted face, or -1 when none is highlighted.
     */
    private int selectedIndex = -1;

    private final int unselectedColor = R.color.neutral_light_gray;

    public TutorialFeedbackView(Context context, @Nullable AttributeSet attrs) {
        super(checkNotNull(context), attrs);

        initView(context);
    }

    private void collectButtons() {
        checkNotNull(binding);

        // List order, not the binding field names, decides the score: button5 sits at index 0 and
        // gets VERY_SAD, and button4 at index 4 gets VERY_HAPPY.
        buttons.add(binding.button5);
        buttons.add(binding.button3);
        buttons.add(binding.button2);
        buttons.add(binding.button1);
        buttons.add(binding.button4);
    }

    private void setButtonTint(Button targetButton, @ColorRes int colorId) {
        checkNotNull(targetButton);

        // The tint recolors the face drawable with one solid color for all states.
        ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(getContext(), colorId));
        targetButton.setBackgroundTintList(colorStateList);
    }

    private void initView(Context context) {
        binding = KeypadBinding.inflate(LayoutInflater.from(context), this);
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

        // Five constants; styleButtons indexes this array by button position, so the two counts
        // must match.
        scores = FeedbackScore.values();

        collectButtons();
        styleButtons();
    }

    private void onScoreSelected(Button targetButton, FeedbackScore score) {
        int clickedIndex = buttons.indexOf(checkNotNull(targetButton));

        int scoreValue = 0;

        checkNotNull(score);

        // Tapping the highlighted face again leaves scoreValue at 0, which the store keeps but
        // does not report.
        if (selectedIndex == clickedIndex) {
            // Just remove the selection.
            setButtonTint(targetButton, unselectedColor);

            selectedIndex = -1;
        } else {
            // Highlight the selected score.
            setButtonTint(targetButton, score.getColorRes());

            // Remove the previous selection.
            if (selectedIndex >= 0) {
                // The new face is already tinted; this resets the old one, which selectedIndex
                // still points to.
                clearSelection();
            }

            selectedIndex = clickedIndex;
            scoreValue = score.getValue();
        }

        // Example: tapping index 2 with nothing selected saves NEUTRAL's value 3, and tapping it
        // again saves 0.
        TutorialFeedbackStore.getInstance().saveScore(subjectId, scoreValue);
    }

    private void styleButtons() {
        for (int i = 0; i < buttons.size(); ++i) {
            Button button = buttons.get(i);

            // Show a face.
            button.setBackground(AppCompatResources.getDrawable(getContext(), scores[i].getLabelRes()));

            // Select the default color.
            setButtonTint(button, unselectedColor);
        }
    }

    private void attachListeners() {
        for (int i = 0; i < buttons.size(); ++i) {
            Button button = buttons.get(i);
            button.setOnClickListener((v) -> {
                // The index is looked up at click time and equals i, because the list is never
                // reordered after collectButtons.
                onScoreSelected(button, scores[buttons.indexOf(button)]);
            });
        }
    }

    private void clearSelection() {
        // Requires selectedIndex >= 0, which onScoreSelected checks before calling.
        setButtonTint(buttons.get(selectedIndex), unselectedColor);
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = checkNotNull(subjectId);

        int scoreValue = TutorialFeedbackStore.getInstance().getScore(subjectId);
        // The store returns -1 for a subject never rated and 0 after a removed rating, so both
        // leave nothing highlighted.
        if (scoreValue > 0) {
            // Score values run from 1 to 5, so the value minus one is the button index; for
            // example, a stored 4 highlights index 3, HAPPY.
            selectedIndex = scoreValue - 1;
            setButtonTint(buttons.get(selectedIndex), scores[selectedIndex].getColorRes());
        }

        // Listeners are attached only here, so taps before a subject is set do nothing.
        attachListeners();
    }
}
