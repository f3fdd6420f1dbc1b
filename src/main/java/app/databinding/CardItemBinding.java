/*
 * Binds the views of the card_item_layout resource to typed final fields. inflate creates the tree
 * detached, optionally adds it to the parent, and then calls bind. bind resolves the two images
 * and two texts in order and throws on the first one that is absent. The root must be a
 * MaterialCardView, or the cast in bind fails.
 */
package app.databinding;

import com.miderix.albusApp.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public final class CardItemBinding {
  private final MaterialCardView rootView;

  public final ImageView imageFirst;

  public final ImageView imageSecond;

  public final TextView textFirst;

  public final TextView textSecond;

  private CardItemBinding(MaterialCardView rootView, ImageView imageFirst, ImageView imageSecond,
      TextView textFirst, TextView textSecond) {
    this.rootView = rootView;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  public MaterialCardView getRoot() {
    return rootView;
  }

  public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so the returned view is the card itself. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.card_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id variable always holds the id of the lookup in progress. If, say, cardTextFirst is
   * missing, the break leaves id at that value and the exception message names it.
   */
  public static CardItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imageFirst;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.imageSecond;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.cardTextFirst;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.cardTextSecond;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      return new CardItemBinding((MaterialCardView) rootView, imageFirst, imageSecond, textFirst,
          textSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
