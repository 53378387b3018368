/*
 * Ties the ad_item layout to a typed handle whose only bound view is its CardView root. Both
 * inflate overloads funnel into bind, which checks for null and casts the root; no child lookups
 * happen.
 */
package dev.cct.livestreetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import dev.cct.livestreetview.R;

public final class AdItemBinding implements ViewBinding {
  private final CardView rootView;

  private AdItemBinding(CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards, so attachToParent true with a
    // null parent throws; the parent otherwise only supplies layout params.
    View root = inflater.inflate(R.layout.ad_item, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static AdItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a CardView throws ClassCastException here.
    return new AdItemBinding((CardView) rootView);
  }
}
