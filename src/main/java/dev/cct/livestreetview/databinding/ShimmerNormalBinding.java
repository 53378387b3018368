/*
 * Ties the shimmer_normal layout to a typed handle: a ShimmerFrameLayout root around the public
 * CardView cardView. Both inflate overloads hand the new view to bind, which finds cardView
 * beneath the root and fails with the qualified id name if it is absent.
 */
package dev.cct.livestreetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;

import dev.cct.livestreetview.R;

public final class ShimmerNormalBinding implements ViewBinding {
  private final ShimmerFrameLayout rootView;
  public final CardView cardView;

  private ShimmerNormalBinding(ShimmerFrameLayout rootView, CardView cardView) {
    this.rootView = rootView;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_normal, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static ShimmerNormalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardView;
      // Only the root's descendants are searched; a root that itself carries the id does not
      // count.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) break missingId;
      return new ShimmerNormalBinding((ShimmerFrameLayout) rootView, cardView);
    }
    // Reached only through break; the name reads like dev.cct.livestreetview:id/cardView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
