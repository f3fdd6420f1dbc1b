/*
 * Binds the other_apps_layout resource, a LinearLayout root holding an adView of the app's
 * MRECAdView type and a RecyclerView. inflate creates the tree detached, optionally adds it to the
 * parent, and passes it to bind. bind returns a binding only when both children are found.
 */
package app.databinding;

import com.miderix.albusApp.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.miderix.albusApp.ads.MRECAdView;

public final class OtherAppsLayoutBinding {
  private final LinearLayout rootView;

  public final MRECAdView adView;

  public final RecyclerView recyclerView;

  private OtherAppsLayoutBinding(LinearLayout rootView, MRECAdView adView,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.adView = adView;
    this.recyclerView = recyclerView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static OtherAppsLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.other_apps_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * adView is looked up first. If it is missing, the exception names adView even when recyclerView
   * is also absent, because the block exits at the first null. The root must be a LinearLayout, or
   * the cast throws.
   */
  public static OtherAppsLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.adView;
      MRECAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new OtherAppsLayoutBinding((LinearLayout) rootView, adView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
