/*
 * Holds the views of the item_text layout: a LinearLayout root with one TextView, text. inflate
 * builds the tree and delegates to bind, which finds the child and wraps both views.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.miderix.exercisegen.R;

public final class ItemTextBinding {
  private final LinearLayout root;
  public final TextView text;
  private ItemTextBinding(LinearLayout root, TextView text) {
    this.root = root;
    this.text = text;
  }
  public static ItemTextBinding bind(View view) {
    int id = R.id.text;
    TextView text = (TextView) ViewBindings.findChildViewById(view, id);
    if (text == null) {
      final String ids = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(ids));
    }
    return new ItemTextBinding((LinearLayout) view, text);
  }
  public static ItemTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflated root separate from parent, which only lends layout params;
    // addView attaches it afterwards when asked. bind therefore receives the new LinearLayout and
    // not parent.
    View root = inflater.inflate(R.layout.item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  public LinearLayout getRoot() {
    return root;
  }
}
