/*
 * Binds the views of the form_layout resource to typed final fields for the four buttons, the
 * checkbox, two text inputs with their input layout, three linear layouts and five texts.
 * Construction goes through inflate, which creates the tree detached, optionally attaches it, and
 * then calls bind. bind checks each required child in a fixed order and throws naming the first
 * one missing. As a result, every field of a returned binding is non-null. The root itself serves
 * as the scrollView field, so that field is never looked up by id.
 */
package app.databinding;

import com.miderix.albusApp.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FormLayoutBinding {
  private final ScrollView rootView;

  public final Button buttonFirst;

  public final Button buttonSecond;

  public final Button buttonThird;

  public final Button buttonFourth;

  public final CheckBox checkBox;

  public final TextInputEditText inputFirst;

  public final TextInputEditText inputSecond;

  public final LinearLayout layoutFirst;

  public final LinearLayout layoutSecond;

  public final LinearLayout layoutThird;

  public final ScrollView scrollView;

  public final TextInputLayout inputLayout;

  public final TextView textFirst;

  public final TextView textSecond;

  public final TextView textThird;

  public final TextView textFourth;

  public final TextView textFifth;

  private FormLayoutBinding(ScrollView rootView, Button buttonFirst, Button buttonSecond,
      Button buttonThird, Button buttonFourth, CheckBox checkBox, TextInputEditText inputFirst,
      TextInputEditText inputSecond, LinearLayout layoutFirst, LinearLayout layoutSecond,
      LinearLayout layoutThird, ScrollView scrollView, TextInputLayout inputLayout,
      TextView textFirst, TextView textSecond, TextView textThird, TextView textFourth,
      TextView textFifth) {
    this.rootView = rootView;
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.buttonThird = buttonThird;
    this.buttonFourth = buttonFourth;
    this.checkBox = checkBox;
    this.inputFirst = inputFirst;
    this.inputSecond = inputSecond;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.scrollView = scrollView;
    this.inputLayout = inputLayout;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
  }

  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached form: a null parent with attach false, so the view is added nowhere
   * and the caller decides where to place getRoot.
   */
  public static FormLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated without attaching, so the root is the form's ScrollView rather
   * than the parent. If attachToParent is true, the view is then added with addView, which
   * requires a non-null parent.
   */
  public static FormLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order. id is updated before each search so that a break reports the
   * right view; for example, if inputSecond is absent, buttonFirst through inputFirst were found
   * and the message names inputSecond.
   */
  public static FormLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.buttonFirst;
      Button buttonFirst = ViewBindings.findChildViewById(rootView, id);
      if (buttonFirst == null) {
        break missingId;
      }

      id = R.id.buttonSecond;
      Button buttonSecond = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecond == null) {
        break missingId;
      }

      id = R.id.buttonThird;
      Button buttonThird = ViewBindings.findChildViewById(rootView, id);
      if (buttonThird == null) {
        break missingId;
      }

      id = R.id.buttonFourth;
      Button buttonFourth = ViewBindings.findChildViewById(rootView, id);
      if (buttonFourth == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.inputFirst;
      TextInputEditText inputFirst = ViewBindings.findChildViewById(rootView, id);
      if (inputFirst == null) {
        break missingId;
      }

      id = R.id.inputSecond;
      TextInputEditText inputSecond = ViewBindings.findChildViewById(rootView, id);
      if (inputSecond == null) {
        break missingId;
      }

      id = R.id.layoutFirst;
      LinearLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.layoutSecond;
      LinearLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.layoutThird;
      LinearLayout layoutThird = ViewBindings.findChildViewById(rootView, id);
      if (layoutThird == null) {
        break missingId;
      }

      // No lookup here: scrollView is the root cast to ScrollView, so scrollView and getRoot
      // return the same object. id is left unchanged because this step cannot break. The cast
      // throws ClassCastException if the inflated root is another type.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.textFirst;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.textSecond;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.textThird;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.textFourth;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = R.id.textFifth;
      TextView textFifth = ViewBindings.findChildViewById(rootView, id);
      if (textFifth == null) {
        break missingId;
      }

      return new FormLayoutBinding((ScrollView) rootView, buttonFirst, buttonSecond, buttonThird,
          buttonFourth, checkBox, inputFirst, inputSecond, layoutFirst, layoutSecond, layoutThird,
          scrollView, inputLayout, textFirst, textSecond, textThird, textFourth, textFifth);
    }
    // Only reached after a break. The id saved by the failed step is converted to its resource
    // name for the message. getResourceName throws its own NotFoundException if the id has no
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
