/*
 * Binds the ten children of the activity_satelite_info layout: six TextViews, two ImageViews, a
 * CardView and a ProgressBar. inflate creates the layout and bind finds each child by ID in
 * alphabetical order of ID, stopping at the first one missing. Only a complete set produces an
 * instance; otherwise the NullPointerException names the absent view. getRoot returns the
 * ConstraintLayout root.
 */
package dev.cct.livestreetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.cct.livestreetview.R;

public final class ActivitySateliteInfoBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  /**
   * Field names match the layout IDs exactly, including altitide and longtitude, so renaming a
   * field means renaming the ID in the layout too.
   */
  public final TextView altitide;
  public final ImageView back;
  public final CardView cardvieww;
  public final TextView latitude;
  public final TextView launchdate;
  public final TextView longtitude;
  public final ImageView needle;
  public final ProgressBar progressBar;
  public final TextView satelitecategory;
  public final TextView satelitename;

  /**
   * Only bind calls this, with all ten views already checked for null.
   */
  private ActivitySateliteInfoBinding(ConstraintLayout rootView, TextView altitide, ImageView back,
      CardView cardvieww, TextView latitude, TextView launchdate, TextView longtitude,
      ImageView needle, ProgressBar progressBar, TextView satelitecategory, TextView satelitename) {
    this.rootView = rootView;
    this.altitide = altitide;
    this.back = back;
    this.cardvieww = cardvieww;
    this.latitude = latitude;
    this.launchdate = launchdate;
    this.longtitude = longtitude;
    this.needle = needle;
    this.progressBar = progressBar;
    this.satelitecategory = satelitecategory;
    this.satelitename = satelitename;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySateliteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySateliteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent contributes layout parameters only; the root is attached on
    // the next line if requested.
    View root = inflater.inflate(R.layout.activity_satelite_info, parent, false);
    // parent must be non-null here whenever attachToParent is true.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static ActivitySateliteInfoBinding bind(@NonNull View rootView) {
    int id;
    // With ten lookups in sequence, id always holds the last ID tried; a break therefore leaves
    // the first missing ID, for example cardvieww when altitide and back exist but cardvieww does
    // not.
    missingId: {
      id = R.id.altitide;
      TextView altitide = ViewBindings.findChildViewById(rootView, id);
      if (altitide == null) break missingId;
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) break missingId;
      id = R.id.cardvieww;
      CardView cardvieww = ViewBindings.findChildViewById(rootView, id);
      if (cardvieww == null) break missingId;
      id = R.id.latitude;
      TextView latitude = ViewBindings.findChildViewById(rootView, id);
      if (latitude == null) break missingId;
      id = R.id.launchdate;
      TextView launchdate = ViewBindings.findChildViewById(rootView, id);
      if (launchdate == null) break missingId;
      id = R.id.longtitude;
      TextView longtitude = ViewBindings.findChildViewById(rootView, id);
      if (longtitude == null) break missingId;
      id = R.id.needle;
      ImageView needle = ViewBindings.findChildViewById(rootView, id);
      if (needle == null) break missingId;
      // This ID is progressBar, matching the field name exactly.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) break missingId;
      id = R.id.satelitecategory;
      TextView satelitecategory = ViewBindings.findChildViewById(rootView, id);
      if (satelitecategory == null) break missingId;
      id = R.id.satelitename;
      TextView satelitename = ViewBindings.findChildViewById(rootView, id);
      if (satelitename == null) break missingId;
      // Assumes a ConstraintLayout root; a different root type throws ClassCastException.
      return new ActivitySateliteInfoBinding((ConstraintLayout) rootView, altitide, back,
          cardvieww, latitude, launchdate, longtitude, needle, progressBar, satelitecategory,
          satelitename);
    }
    // The message gives the resource name of the missing view so the failing ID can be found in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
