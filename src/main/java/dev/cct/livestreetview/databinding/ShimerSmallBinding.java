/*
 * Ties the shimer_small layout to a typed handle whose root is a ShimmerFrameLayout from the
 * shimmer library, wrapping the public CardView cardViewsmall. Inflation ends in bind, which
 * requires cardViewsmall below the root and otherwise throws naming its id.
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

public final class ShimerSmallBinding implements ViewBinding {
  private final ShimmerFrameLayout rootView;
  public final CardView cardViewsmall;

  private ShimerSmallBinding(ShimmerFrameLayout rootView, CardView cardViewsmall) {
    this.rootView = rootView;
    this.cardViewsmall = cardViewsmall;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimerSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimerSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added after, so attachToParent true needs a parent; with a null
    // parent the root's layout_ attributes are not applied.
    View root = inflater.inflate(R.layout.shimer_small, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static ShimerSmallBinding bind(@NonNull View rootView) {
    int id;
    // break jumps past the return to the error path with id still set to R.id.cardViewsmall.
    missingId: {
      id = R.id.cardViewsmall;
      CardView cardViewsmall = ViewBindings.findChildViewById(rootView, id);
      if (cardViewsmall == null) break missingId;
      // Throws ClassCastException if the root is not a ShimmerFrameLayout.
      return new ShimerSmallBinding((ShimmerFrameLayout) rootView, cardViewsmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
