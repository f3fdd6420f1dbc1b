package app.databinding;

import app.main.IdResIds;
import app.main.LayoutResIds;

import app.view.ViewFinder;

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

/**
 * Holds every view of the form layout. After bind succeeds, each field is non-null.
 */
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

  public static FormLayoutBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's layout params from the inflated file are not applied.
    return inflate(inflater, null, false);
  }

  public static FormLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflated unattached so that bind runs on the layout's own root. If attachToParent is
    // true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(LayoutResIds.formLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FormLayoutBinding bind(View rootView) {
    // Holds the id currently being looked up, so the code after the block can name whichever view
    // was missing.
    int id;
    // Any missing view breaks out of this block. Finishing the block returns, so the lines after
    // it run only on failure.
    missingId: {
      id = IdResIds.buttonFirst;
      Button buttonFirst = ViewFinder.findView(rootView, id);
      if (buttonFirst == null) {
        break missingId;
      }

      id = IdResIds.buttonSecond;
      Button buttonSecond = ViewFinder.findView(rootView, id);
      if (buttonSecond == null) {
        break missingId;
      }

      id = IdResIds.buttonThird;
      Button buttonThird = ViewFinder.findView(rootView, id);
      if (buttonThird == null) {
        break missingId;
      }

      id = IdResIds.buttonFourth;
      Button buttonFourth = ViewFinder.findView(rootView, id);
      if (buttonFourth == null) {
        break missingId;
      }

      id = IdResIds.checkBox;
      CheckBox checkBox = ViewFinder.findView(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = IdResIds.inputFirst;
      TextInputEditText inputFirst = ViewFinder.findView(rootView, id);
      if (inputFirst == null) {
        break missingId;
      }

      id = IdResIds.inputSecond;
      TextInputEditText inputSecond = ViewFinder.findView(rootView, id);
      if (inputSecond == null) {
        break missingId;
      }

      id = IdResIds.layoutFirst;
      LinearLayout layoutFirst = ViewFinder.findView(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = IdResIds.layoutSecond;
      LinearLayout layoutSecond = ViewFinder.findView(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = IdResIds.layoutThird;
      LinearLayout layoutThird = ViewFinder.findView(rootView, id);
      if (layoutThird == null) {
        break missingId;
      }

      // The root itself serves as scrollView, so there is no id lookup. A root that is not a
      // ScrollView throws ClassCastException here.
      ScrollView scrollView = (ScrollView) rootView;

      id = IdResIds.inputLayout;
      TextInputLayout inputLayout = ViewFinder.findView(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = IdResIds.textFirst;
      TextView textFirst = ViewFinder.findView(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = IdResIds.textSecond;
      TextView textSecond = ViewFinder.findView(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = IdResIds.textThird;
      TextView textThird = ViewFinder.findView(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = IdResIds.textFourth;
      TextView textFourth = ViewFinder.findView(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = IdResIds.textFifth;
      TextView textFifth = ViewFinder.findView(rootView, id);
      if (textFifth == null) {
        break missingId;
      }

      return new FormLayoutBinding((ScrollView) rootView, buttonFirst, buttonSecond, buttonThird,
          buttonFourth, checkBox, inputFirst, inputSecond, layoutFirst, layoutSecond, layoutThird,
          scrollView, inputLayout, textFirst, textSecond, textThird, textFourth, textFifth);
    }
    // getResourceName throws Resources.NotFoundException for an id with no name; that exception
    // would replace the one below.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
