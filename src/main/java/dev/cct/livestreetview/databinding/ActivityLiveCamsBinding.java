/*
 * Gives typed access to the views of the activity_live_cams layout. inflate creates the view tree
 * from the layout resource, and bind walks it by ID, failing with a NullPointerException that
 * names the first absent view. The result holds a card, a back image, an ad container, a progress
 * bar, a list and a nested binding for the included shimmer layout. getRoot returns the
 * ConstraintLayout at the top.
 */
package dev.cct.livestreetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.cct.livestreetview.R;

public final class ActivityLiveCamsBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final CardView adviewnative;
  public final ImageView back;
  public final FrameLayout nativeAd;
  public final ProgressBar progress;
  public final RecyclerView recyclerview;
  public final ShimerSmallBinding shimerlayoutparentview;

  /**
   * Reached only from bind, after each of the six views has been found, so no field is ever null.
   */
  private ActivityLiveCamsBinding(ConstraintLayout rootView, CardView adviewnative, ImageView back,
      FrameLayout nativeAd, ProgressBar progress, RecyclerView recyclerview,
      ShimerSmallBinding shimerlayoutparentview) {
    this.rootView = rootView;
    this.adviewnative = adviewnative;
    this.back = back;
    this.nativeAd = nativeAd;
    this.progress = progress;
    this.recyclerview = recyclerview;
    this.shimerlayoutparentview = shimerlayoutparentview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveCamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveCamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflation only reads the parent's layout parameters; the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_live_cams, parent, false);
    // With attachToParent true, parent must not be null, or addView has no receiver.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static ActivityLiveCamsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns any failed lookup into a jump past the return, with id left on the
    // ID that failed.
    missingId: {
      id = R.id.adviewnative;
      CardView adviewnative = ViewBindings.findChildViewById(rootView, id);
      if (adviewnative == null) break missingId;
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) break missingId;
      // The field is named nativeAd, but the layout ID it comes from is native_ad.
      id = R.id.native_ad;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) break missingId;
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) break missingId;
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) break missingId;
      id = R.id.shimerlayoutparentview;
      // The included shimmer layout is found as a plain View and must exist before
      // ShimerSmallBinding.bind is given it on the next line.
      View shimerlayoutparentview = ViewBindings.findChildViewById(rootView, id);
      if (shimerlayoutparentview == null) break missingId;
      ShimerSmallBinding binding_shimerlayoutparentview = ShimerSmallBinding.bind(shimerlayoutparentview);
      // The cast assumes the root of the layout is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLiveCamsBinding((ConstraintLayout) rootView, adviewnative, back, nativeAd,
          progress, recyclerview, binding_shimerlayoutparentview);
    }
    // Converts the failed numeric ID into its resource name so the error names the view, for
    // example an entry under the id type of the app package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
