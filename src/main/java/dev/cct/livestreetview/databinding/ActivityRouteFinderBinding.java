/*
 * Gives typed access to the route finder screen's views: two EditText fields, a Google Maps
 * MapView, image views, cards, layouts and a nested shimmer binding. inflate builds the tree from
 * R.layout.activity_route_finder and passes the root to bind. bind looks up each of the twenty-six
 * child IDs in field order and throws with the first one that is missing. Only when all are
 * present does the private constructor run, setting every final field once.
 */
package dev.cct.livestreetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;

import dev.cct.livestreetview.R;

public final class ActivityRouteFinderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adviewnative;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final EditText destination;

  @NonNull
  public final ImageView destinationmic;

  @NonNull
  public final ImageView dircection;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView location;

  /**
   * A MapView needs its host to forward lifecycle calls such as onCreate and onResume before it
   * shows a map; this field only gives access to it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView maptype;

  /**
   * Bound from R.id.native_ad; the field name is the camel-case form of that ID.
   */
  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final EditText origin;

  /**
   * Nested binding of the included small shimmer layout, built in bind from the view with this ID.
   */
  @NonNull
  public final ShimerSmallBinding shimerlayoutparentview;

  @NonNull
  public final ImageView swap;

  @NonNull
  public final ImageView zoomin;

  @NonNull
  public final ImageView zoomout;

  /**
   * Private, so only bind calls it, after every argument has been found non-null.
   */
  private ActivityRouteFinderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView adviewnative, @NonNull ImageView back, @NonNull CardView cardView,
      @NonNull CardView cardView2, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout constraintLayout7,
      @NonNull EditText destination, @NonNull ImageView destinationmic,
      @NonNull ImageView dircection, @NonNull ImageView imageView,
      @NonNull ImageView imageView10, @NonNull ImageView imageView11,
      @NonNull ImageView imageView3, @NonNull ImageView imageView5,
      @NonNull ImageView imageView8, @NonNull ImageView imageView9, @NonNull ImageView location,
      @NonNull MapView mapView, @NonNull ImageView maptype, @NonNull FrameLayout nativeAd,
      @NonNull EditText origin, @NonNull ShimerSmallBinding shimerlayoutparentview,
      @NonNull ImageView swap, @NonNull ImageView zoomin, @NonNull ImageView zoomout) {
    // Assignments only; no view is changed, so the inflated state of the layout is kept as it is.
    this.rootView = rootView;
    this.adviewnative = adviewnative;
    this.back = back;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.constraintLayout = constraintLayout;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout7 = constraintLayout7;
    this.destination = destination;
    this.destinationmic = destinationmic;
    this.dircection = dircection;
    this.imageView = imageView;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView3 = imageView3;
    this.imageView5 = imageView5;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.location = location;
    this.mapView = mapView;
    this.maptype = maptype;
    this.nativeAd = nativeAd;
    this.origin = origin;
    this.shimerlayoutparentview = shimerlayoutparentview;
    this.swap = swap;
    this.zoomin = zoomin;
    this.zoomout = zoomout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root unattached and without container layout params.
   */
  @NonNull
  public static ActivityRouteFinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout params for that
    // parent. Attaching happens only in the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_route_finder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is missing, bind throws after any requested attach has already happened.
    return bind(root);
  }

  @NonNull
  public static ActivityRouteFinderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each step stores the ID in id before looking it up, so a break leaves id naming the view
    // that was not found. For example, if the first four lookups succeed and constraintLayout is
    // missing, id is R.id.constraintLayout and the message reports it. Later views are not
    // checked, so only the first gap in this order appears.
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

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.destination;
      // The EditText fields are required too; a layout without origin or destination fails bind
      // like any other missing view.
      EditText destination = ViewBindings.findChildViewById(rootView, id);
      if (destination == null) {
        break missingId;
      }

      id = R.id.destinationmic;
      ImageView destinationmic = ViewBindings.findChildViewById(rootView, id);
      if (destinationmic == null) {
        break missingId;
      }

      id = R.id.dircection;
      ImageView dircection = ViewBindings.findChildViewById(rootView, id);
      if (dircection == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.location;
      ImageView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The MapView is only located here; nothing in bind starts or configures the map.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.maptype;
      ImageView maptype = ViewBindings.findChildViewById(rootView, id);
      if (maptype == null) {
        break missingId;
      }

      id = R.id.native_ad;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.origin;
      EditText origin = ViewBindings.findChildViewById(rootView, id);
      if (origin == null) {
        break missingId;
      }

      id = R.id.shimerlayoutparentview;
      // Located as a plain View because only its presence is checked here; its inner views are
      // resolved by ShimerSmallBinding.bind, not by checks in this method.
      View shimerlayoutparentview = ViewBindings.findChildViewById(rootView, id);
      if (shimerlayoutparentview == null) {
        break missingId;
      }
      ShimerSmallBinding binding_shimerlayoutparentview = ShimerSmallBinding.bind(shimerlayoutparentview);

      id = R.id.swap;
      ImageView swap = ViewBindings.findChildViewById(rootView, id);
      if (swap == null) {
        break missingId;
      }

      id = R.id.zoomin;
      ImageView zoomin = ViewBindings.findChildViewById(rootView, id);
      if (zoomin == null) {
        break missingId;
      }

      id = R.id.zoomout;
      ImageView zoomout = ViewBindings.findChildViewById(rootView, id);
      if (zoomout == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeed. The argument order must match the
      // constructor's parameter list, and a root that is not a ConstraintLayout fails the cast
      // with ClassCastException.
      return new ActivityRouteFinderBinding((ConstraintLayout) rootView, adviewnative, back,
          cardView, cardView2, constraintLayout, constraintLayout4, constraintLayout7, destination,
          destinationmic, dircection, imageView, imageView10, imageView11, imageView3, imageView5,
          imageView8, imageView9, location, mapView, maptype, nativeAd, origin,
          binding_shimerlayoutparentview, swap, zoomin, zoomout);
    }
    // getResourceName turns the numeric ID into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the resolved name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
