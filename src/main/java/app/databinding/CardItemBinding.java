package app.databinding;

import app.main.IdResIds;
import app.main.LayoutResIds;

import app.view.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Binds the two images and two texts of one card item. Each field is non-null after bind.
 */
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
    // Inflated unattached. When attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(LayoutResIds.cardItemLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CardItemBinding bind(View rootView) {
    int id;
    // Leaving this block means a view was missing, and id holds the one that failed.
    missingId: {
      id = IdResIds.imageFirst;
      ImageView imageFirst = ViewFinder.findView(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = IdResIds.imageSecond;
      ImageView imageSecond = ViewFinder.findView(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = IdResIds.cardTextFirst;
      TextView textFirst = ViewFinder.findView(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = IdResIds.cardTextSecond;
      TextView textSecond = ViewFinder.findView(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or the cast throws ClassCastException.
      return new CardItemBinding((MaterialCardView) rootView, imageFirst, imageSecond, textFirst,
          textSecond);
    }
    // Only the first missing id in lookup order reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
