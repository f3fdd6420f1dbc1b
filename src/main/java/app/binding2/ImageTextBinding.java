/*
 * Holds the views of the image_text layout: a ConstraintLayout root with an ImageView (image) and
 * a TextView (label). inflate creates the tree and passes its root to bind, which looks up both
 * children before building the holder.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.miderix.exercisegen.R;

public final class ImageTextBinding {
  private final ConstraintLayout root;
  public final ImageView image;
  public final TextView label;
  private ImageTextBinding(ConstraintLayout root, ImageView image, TextView label) {
    this.root = root;
    this.image = image;
    this.label = label;
  }
  /**
   * Lookups run image first, then label, so when both are missing the exception names image. The
   * passed view must itself be the ConstraintLayout root, or the final cast fails.
   */
  public static ImageTextBinding bind(View view) {
    int id = R.id.image;
    ImageView image = (ImageView) ViewBindings.findChildViewById(view, id);
    if (image == null) {
      final String ids = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(ids));
    }
    id = R.id.label;
    TextView label = (TextView) ViewBindings.findChildViewById(view, id);
    if (label == null) {
      final String ids = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(ids));
    }
    return new ImageTextBinding((ConstraintLayout) view, image, label);
  }
  public static ImageTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without adding the
    // view, so bind gets the layout's own root. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  public ConstraintLayout getRoot() {
    return root;
  }
}
