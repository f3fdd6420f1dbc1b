/*
 * Binds the views of the about_layout resource to typed final fields so callers avoid repeated
 * lookups. inflate builds the view tree without attaching it, optionally adds it to the parent,
 * and then passes the root to bind. bind looks up each required child by id in a fixed order. It
 * either returns a binding with every field set or throws at the first absent view, so no field of
 * a constructed binding is null.
 */
package app.databinding;

import com.miderix.albusApp.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public final class AboutLayoutBinding {
  private final RelativeLayout rootView;

  public final Button buttonFirst;

  public final Button buttonSecond;

  public final ImageView imageView;

  public final LinearLayout layoutFirst;

  public final LinearLayout layoutSecond;

  /**
   * Filled from the contentLayout id rather than an about-prefixed id like the other two layouts,
   * so a layout change to contentLayout affects this field.
   */
  public final LinearLayout layoutThird;

  public final ScrollView scrollView;

  public final TextView textFirst;

  public final TextView textSecond;

  public final TextView textThird;

  public final TextView textFourth;

  private AboutLayoutBinding(RelativeLayout rootView, Button buttonFirst, Button buttonSecond,
      ImageView imageView, LinearLayout layoutFirst, LinearLayout layoutSecond,
      LinearLayout layoutThird, ScrollView scrollView, TextView textFirst, TextView textSecond,
      TextView textThird, TextView textFourth) {
    this.rootView = rootView;
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.imageView = imageView;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.scrollView = scrollView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attach set to false so the inflater returns the layout's own root rather than
   * the parent, which is what bind needs. When attachToParent is true, parent must be non-null
   * because addView is called on it directly.
   */
  public static AboutLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.about_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its id in id before searching, so when a lookup returns null the break leaves
   * id naming that view. For example, if aboutButtonSecond is absent, the block exits there and
   * the message names that resource. The final cast throws ClassCastException if rootView is not a
   * RelativeLayout.
   */
  public static AboutLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.aboutButtonFirst;
      Button buttonFirst = ViewBindings.findChildViewById(rootView, id);
      if (buttonFirst == null) {
        break missingId;
      }

      id = R.id.aboutButtonSecond;
      Button buttonSecond = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecond == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.aboutLayoutFirst;
      LinearLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.aboutLayoutSecond;
      LinearLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout layoutThird = ViewBindings.findChildViewById(rootView, id);
      if (layoutThird == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.aboutTextFirst;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.aboutTextSecond;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.aboutTextThird;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.aboutTextFourth;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      return new AboutLayoutBinding((RelativeLayout) rootView, buttonFirst, buttonSecond, imageView,
          layoutFirst, layoutSecond, layoutThird, scrollView, textFirst, textSecond, textThird,
          textFourth);
    }
    // Reached only through a break. getResourceName turns the saved id into its resource name for
    // the message, and itself throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
