/*
 * Wraps the activity_live_street_view layout in a binding with a LinearLayout root. inflate
 * creates the views and bind checks seven children in a fixed order. Six are stored directly; the
 * included shimmer layout is stored as a ShimerSmallBinding. Each field is marked non-null, and
 * this holds because bind throws before construction if any lookup returns null.
 */
package dev.cct.livestreetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.cct.livestreetview.R;

public final class ActivityLiveStreetViewBinding implements ViewBinding {
  /**
   * A LinearLayout here, unlike the ConstraintLayout roots of some sibling bindings; bind's cast
   * depends on that.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView adviewnative;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final TextView place;

  @NonNull
  public final Button search;

  @NonNull
  public final ShimerSmallBinding shimerlayoutparentview;

  @NonNull
  public final Button streetview;

  /**
   * Only bind calls this, after all seven views have been found.
   */
  private ActivityLiveStreetViewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView adviewnative, @NonNull ImageView back, @NonNull FrameLayout nativeAd,
      @NonNull TextView place, @NonNull Button search,
      @NonNull ShimerSmallBinding shimerlayoutparentview, @NonNull Button streetview) {
    this.rootView = rootView;
    this.adviewnative = adviewnative;
    this.back = back;
    this.nativeAd = nativeAd;
    this.place = place;
    this.search = search;
    this.shimerlayoutparentview = shimerlayoutparentview;
    this.streetview = streetview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveStreetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveStreetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to parent itself; parent is used only to build layout parameters
    // for the root.
    View root = inflater.inflate(R.layout.activity_live_street_view, parent, false);
    // Attaching manually requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveStreetViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break fires it still holds the ID that was
    // not found.
    missingId: {
      id = R.id.adviewnative;
      CardView adviewnative = ViewBindings.findChildViewById(rootView, id);
      if (adviewnative == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The nativeAd field is filled from the view with ID native_ad.
      id = R.id.native_ad;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.place;
      TextView place = ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      id = R.id.search;
      Button search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The included layout must be found before its nested binding can be created from it.
      id = R.id.shimerlayoutparentview;
      View shimerlayoutparentview = ViewBindings.findChildViewById(rootView, id);
      if (shimerlayoutparentview == null) {
        break missingId;
      }
      ShimerSmallBinding binding_shimerlayoutparentview = ShimerSmallBinding.bind(shimerlayoutparentview);

      // The streetview lookup runs after the nested binding is built, so a missing streetview
      // still throws and the nested binding is dropped.
      id = R.id.streetview;
      Button streetview = ViewBindings.findChildViewById(rootView, id);
      if (streetview == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top view has a
      // different type.
      return new ActivityLiveStreetViewBinding((LinearLayout) rootView, adviewnative, back,
          nativeAd, place, search, binding_shimerlayoutparentview, streetview);
    }
    // The exception reports the resource name of the first missing view rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
