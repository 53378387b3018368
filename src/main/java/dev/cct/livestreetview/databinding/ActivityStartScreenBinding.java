/*
 * Binds the activity_start_screen layout: two FrameLayout ad containers, a card, a privacy text, a
 * progress bar, a start Button and the included shimmer layout. inflate creates the layout and
 * bind resolves seven children in order. The shimmer layout is wrapped in a ShimmerNormalBinding,
 * not the ShimerSmallBinding used by other screens. The result is rooted at a ConstraintLayout.
 */
package dev.cct.livestreetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.cct.livestreetview.R;

public final class ActivityStartScreenBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final FrameLayout adBannerLayout;
  public final CardView adsCardL;
  public final FrameLayout nativeAd;
  public final TextView privacypolicy;
  public final ProgressBar progressBar;
  public final ShimmerNormalBinding shimerlayoutparentview;
  public final Button start;

  /**
   * Private; bind passes in views that have all passed a null check.
   */
  private ActivityStartScreenBinding(ConstraintLayout rootView, FrameLayout adBannerLayout,
      CardView adsCardL, FrameLayout nativeAd, TextView privacypolicy, ProgressBar progressBar,
      ShimmerNormalBinding shimerlayoutparentview, Button start) {
    this.rootView = rootView;
    this.adBannerLayout = adBannerLayout;
    this.adsCardL = adsCardL;
    this.nativeAd = nativeAd;
    this.privacypolicy = privacypolicy;
    this.progressBar = progressBar;
    this.shimerlayoutparentview = shimerlayoutparentview;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the root detached, with parent used only for layout parameters.
    View root = inflater.inflate(R.layout.activity_start_screen, parent, false);
    // Attaching by hand requires parent to be non-null when attachToParent is true.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static ActivityStartScreenBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the seven lookups, so a break leaves it on the first missing
    // view.
    missingId: {
      id = R.id.adBannerLayout;
      FrameLayout adBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (adBannerLayout == null) break missingId;
      id = R.id.adsCardL;
      CardView adsCardL = ViewBindings.findChildViewById(rootView, id);
      if (adsCardL == null) break missingId;
      // nativeAd is filled from the ID native_ad, while adBannerLayout keeps its ID spelling.
      id = R.id.native_ad;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) break missingId;
      id = R.id.privacypolicy;
      TextView privacypolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacypolicy == null) break missingId;
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) break missingId;
      id = R.id.shimerlayoutparentview;
      // The included shimmer layout is looked up as a View and then passed to
      // ShimmerNormalBinding.bind.
      View shimerlayoutparentview = ViewBindings.findChildViewById(rootView, id);
      if (shimerlayoutparentview == null) break missingId;
      ShimmerNormalBinding binding_shimerlayoutparentview = ShimmerNormalBinding.bind(shimerlayoutparentview);
      // start is looked up after the nested binding is built, so a missing start still fails and
      // discards that binding.
      id = R.id.start;
      Button start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) break missingId;
      // The layout's root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityStartScreenBinding((ConstraintLayout) rootView, adBannerLayout, adsCardL,
          nativeAd, privacypolicy, progressBar, binding_shimerlayoutparentview, start);
    }
    // getResourceName gives the full name of the missing ID for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
