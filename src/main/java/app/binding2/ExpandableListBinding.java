/*
 * Holds the views of the expandable_list layout: a FrameLayout root that contains an
 * ExpandableListView with id list. inflate builds the view tree and hands it to bind, which finds
 * the child and stores both views in an immutable holder.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.miderix.exercisegen.R;

public final class ExpandableListBinding {
  private final FrameLayout root;
  public final ExpandableListView list;
  private ExpandableListBinding(FrameLayout root, ExpandableListView list) {
    this.root = root;
    this.list = list;
  }
  /**
   * Throws a NullPointerException naming the resource when no descendant has id list. A root that
   * is not a FrameLayout fails the cast with a ClassCastException.
   */
  public static ExpandableListBinding bind(View view) {
    int id = R.id.list;
    ExpandableListView list = (ExpandableListView) ViewBindings.findChildViewById(view, id);
    if (list == null) {
      final String ids = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(ids));
    }
    return new ExpandableListBinding((FrameLayout) view, list);
  }
  public static ExpandableListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.expandable_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  public FrameLayout getRoot() {
    return root;
  }
}
