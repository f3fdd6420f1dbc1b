/*
 * Holds the views of the quiz layout: a ConstraintLayout root plus an option row, divider, radio
 * button, label layout and nine TextViews. inflate creates the tree and passes its root to bind.
 * bind looks up each required child in a fixed order, throws on the first one missing, then stores
 * everything. The root also serves as contentLayout, so a caller may reach that view through
 * either field.
 */
package app.binding2;

import com.miderix.exercisegen.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;


public final class QuizBinding {
  /**
   * Same object as contentLayout. Both are set from the one view passed to bind.
   */
  private final ConstraintLayout root;
  public final LinearLayout optionRow;
  public final View divider;
  public final RadioButton choiceButton;
  /**
   * Unlike the other fields, this is not looked up by id: it is the bound view itself, cast in
   * bind.
   */
  public final ConstraintLayout contentLayout;
  public final LinearLayout labelLayout;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView hintText;
  public final TextView scoreText;
  public final TextView timerText;
  public final TextView progressText;
  public final TextView statusText;
  public final TextView footerText;
  public final TextView countText;
  private QuizBinding(ConstraintLayout root, LinearLayout optionRow, View divider,
      RadioButton choiceButton, ConstraintLayout contentLayout, LinearLayout labelLayout,
      TextView titleText, TextView subtitleText, TextView hintText, TextView scoreText,
      TextView timerText, TextView progressText, TextView statusText, TextView footerText,
      TextView countText) {
    this.root = root;
    this.optionRow = optionRow;
    this.divider = divider;
    this.choiceButton = choiceButton;
    this.contentLayout = contentLayout;
    this.labelLayout = labelLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.scoreText = scoreText;
    this.timerText = timerText;
    this.progressText = progressText;
    this.statusText = statusText;
    this.footerText = footerText;
    this.countText = countText;
  }
  /**
   * Order of checks: optionRow, divider, choiceButton, labelLayout, then the nine TextViews from
   * titleText to countText. The first absent id is the one named in the NullPointerException.
   * divider is only needed as a View, so it takes no cast and any view type with that id passes.
   */
  public static QuizBinding bind(View view) {
    int id = R.id.optionRow;
    LinearLayout optionRow = (LinearLayout) ViewBindings.findChildViewById(view, id);
    if (optionRow == null) {
      final String ids = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(ids));
    }
    id = R.id.divider;
    View divider = ViewBindings.findChildViewById(view, id);
    if (divider == null) {
      final String ids = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(ids));
    }
    id = R.id.choiceButton;
    RadioButton choiceButton = (RadioButton) ViewBindings.findChildViewById(view, id);
    if (choiceButton == null) {
      final String ids = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(ids));
    }
    // The root is cast here, between the choiceButton and labelLayout lookups. If the view is not
    // a ConstraintLayout, a ClassCastException is thrown before the later ids are checked, even if
    // one of them is missing.
    ConstraintLayout contentLayout = (ConstraintLayout) view;
    id = R.id.labelLayout;
    LinearLayout labelLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
    if (labelLayout == null) {
      final String ids = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(ids));
    }
    id = R.id.titleText;
    TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
    if (titleText == null) {
      final String ids = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(ids));
    }
    id = R.id.subtitleText;
    TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
    if (subtitleText == null) {
      final String ids = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(ids));
    }
    id = R.id.hintText;
    TextView hintText = (TextView) ViewBindings.findChildViewById(view, id);
    if (hintText == null) {
      final String ids = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(ids));
    }
    id = R.id.scoreText;
    TextView scoreText = (TextView) ViewBindings.findChildViewById(view, id);
    if (scoreText == null) {
      final String ids = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(ids));
    }
    id = R.id.timerText;
    TextView timerText = (TextView) ViewBindings.findChildViewById(view, id);
    if (timerText == null) {
      final String ids = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(ids));
    }
    id = R.id.progressText;
    TextView progressText = (TextView) ViewBindings.findChildViewById(view, id);
    if (progressText == null) {
      final String ids = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(ids));
    }
    id = R.id.statusText;
    TextView statusText = (TextView) ViewBindings.findChildViewById(view, id);
    if (statusText == null) {
      final String ids = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(ids));
    }
    id = R.id.footerText;
    TextView footerText = (TextView) ViewBindings.findChildViewById(view, id);
    if (footerText == null) {
      final String ids = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(ids));
    }
    id = R.id.countText;
    TextView countText = (TextView) ViewBindings.findChildViewById(view, id);
    if (countText == null) {
      final String ids = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(ids));
    }
    // contentLayout is passed twice, as root and as the contentLayout field, which is why the two
    // fields refer to the same object.
    return new QuizBinding(contentLayout, optionRow, divider, choiceButton, contentLayout, labelLayout, titleText, subtitleText, hintText, scoreText, timerText, progressText, statusText, footerText, countText);
  }
  public static QuizBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false means parent only supplies layout params. When attachToParent is true
    // the root is added by addView, which needs a non-null parent. Either way bind receives the
    // quiz layout's own root.
    View root = inflater.inflate(R.layout.quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
