/*
 * Binds the panel_layout resource, whose RelativeLayout root holds a content layout, a scroll view
 * and a text view, to typed final fields. inflate creates the tree detached, optionally adds it to
 * the parent, and calls bind. bind returns a complete binding or throws on the first view that is
 * missing.
 */
package app.databinding;

import com.miderix.albusApp.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public final class PanelLayoutBinding {
  private final RelativeLayout rootView;

  public final LinearLayout layout;

  public final ScrollView scrollView;

  public final TextView textView;

  private PanelLayoutBinding(RelativeLayout rootView, LinearLayout layout, ScrollView scrollView,
      TextView textView) {
    this.rootView = rootView;
    this.layout = layout;
    this.scrollView = scrollView;
    this.textView = textView;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static PanelLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.panel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id tracks the current lookup so the error names the exact missing child. The order is
   * contentLayout, then scrollView, then textView. A root that is not a RelativeLayout fails at
   * the cast.
   */
  public static PanelLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      // The field named layout is filled from the contentLayout id, the same id AboutLayoutBinding
      // uses for its layoutThird.
      id = R.id.contentLayout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new PanelLayoutBinding((RelativeLayout) rootView, layout, scrollView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
