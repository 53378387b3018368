/*
 * Holds direct references to the views of the activity_famous_places layout so callers do not
 * repeat view lookups. inflate builds the layout and hands its root to bind. bind looks up six
 * children by ID and wraps the included shimmer layout in its own binding. It returns one instance
 * whose fields never change, and getRoot exposes the ConstraintLayout root for setContentView or a
 * parent container.
 */
package dev.cct.livestreetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.cct.livestreetview.R;

public final class ActivityFamousPlacesBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final CardView adviewnative;
  public final ImageView back;
  public final FrameLayout nativeAd;
  public final RecyclerView recyclerview;
  public final ShimerSmallBinding shimerlayoutparentview;
  public final TextView title;

  /**
   * Private so that bind is the only way to build an instance; every argument has already passed a
   * null check there.
   */
  private ActivityFamousPlacesBinding(ConstraintLayout rootView, CardView adviewnative,
      ImageView back, FrameLayout nativeAd, RecyclerView recyclerview,
      ShimerSmallBinding shimerlayoutparentview, TextView title) {
    this.rootView = rootView;
    this.adviewnative = adviewnative;
    this.back = back;
    this.nativeAd = nativeAd;
    this.recyclerview = recyclerview;
    this.shimerlayoutparentview = shimerlayoutparentview;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamousPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamousPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters; attaching
    // happens by hand on the next line, which needs parent to be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_famous_places, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static ActivityFamousPlacesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id on the first view that
    // was not found; the return at the end of the block is reached only when all six were found.
    missingId: {
      id = R.id.adviewnative;
      CardView adviewnative = ViewBindings.findChildViewById(rootView, id);
      if (adviewnative == null) break missingId;
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) break missingId;
      id = R.id.native_ad;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) break missingId;
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) break missingId;
      id = R.id.shimerlayoutparentview;
      // The included layout is fetched as a plain View and then passed to ShimerSmallBinding.bind,
      // so the field holds a nested binding rather than a View.
      View shimerlayoutparentview = ViewBindings.findChildViewById(rootView, id);
      if (shimerlayoutparentview == null) break missingId;
      ShimerSmallBinding binding_shimerlayoutparentview = ShimerSmallBinding.bind(shimerlayoutparentview);
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) break missingId;
      return new ActivityFamousPlacesBinding((ConstraintLayout) rootView, adviewnative, back,
          nativeAd, recyclerview, binding_shimerlayoutparentview, title);
    }
    // getResourceName turns the numeric ID into its full resource name, of the form
    // package:type/entry, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
