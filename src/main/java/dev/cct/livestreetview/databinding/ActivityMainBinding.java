/*
 * Holds typed references to the main screen's views so that callers use fields instead of repeated
 * ID lookups. The inflate methods build the view tree from R.layout.activity_main and pass its
 * root to bind. bind finds each required child by ID in a fixed order, then either builds the
 * binding or throws with the first missing ID. The fields are final and set once in the private
 * constructor, so a binding exists only when every listed view was found. The shimmer area is
 * wrapped in a nested ShimmerNormalBinding instead of being held as a plain view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import dev.cct.livestreetview.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so the layout's root must
   * be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adviewnative;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final MaterialCardView famousplaces;

  @NonNull
  public final MaterialCardView livecam;

  @NonNull
  public final MaterialCardView locationfinder;

  /**
   * Looked up by R.id.native_ad; the field name is the camel-case form of that ID.
   */
  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final ImageView premium;

  @NonNull
  public final CardView routefinder;

  @NonNull
  public final MaterialCardView satelitefinder;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final MaterialCardView sevenwonders;

  /**
   * Nested binding for the included shimmer layout, so its inner views are reached through this
   * object instead of further lookups here.
   */
  @NonNull
  public final ShimmerNormalBinding shimerlayoutparentview;

  @NonNull
  public final MaterialCardView streetview;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final MaterialCardView voicenavigation;

  /**
   * Private, so instances come only from bind, after every argument has been checked as non-null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull CardView adviewnative,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout7,
      @NonNull MaterialCardView famousplaces, @NonNull MaterialCardView livecam,
      @NonNull MaterialCardView locationfinder, @NonNull FrameLayout nativeAd,
      @NonNull ImageView premium, @NonNull CardView routefinder,
      @NonNull MaterialCardView satelitefinder, @NonNull ImageView setting,
      @NonNull MaterialCardView sevenwonders, @NonNull ShimmerNormalBinding shimerlayoutparentview,
      @NonNull MaterialCardView streetview, @NonNull TextView textView13,
      @NonNull MaterialCardView voicenavigation) {
    this.rootView = rootView;
    this.adviewnative = adviewnative;
    this.constraintLayout = constraintLayout;
    this.constraintLayout7 = constraintLayout7;
    this.famousplaces = famousplaces;
    this.livecam = livecam;
    this.locationfinder = locationfinder;
    this.nativeAd = nativeAd;
    this.premium = premium;
    this.routefinder = routefinder;
    this.satelitefinder = satelitefinder;
    this.setting = setting;
    this.sevenwonders = sevenwonders;
    this.shimerlayoutparentview = shimerlayoutparentview;
    this.streetview = streetview;
    this.textView13 = textView13;
    this.voicenavigation = voicenavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached anywhere and gets no layout params from
   * a container.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since it is then used to
   * add the root.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to that
    // parent, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is missing, bind throws here, after the root has already been added to
    // parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id is set before each lookup, so breaking out leaves it holding the ID that was just found
    // missing. For example, if adviewnative is found but constraintLayout is not, id equals
    // R.id.constraintLayout at the break and the exception names that ID. Only the first absent
    // view in this order is reported.
    missingId: {
      id = R.id.adviewnative;
      CardView adviewnative = ViewBindings.findChildViewById(rootView, id);
      if (adviewnative == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.famousplaces;
      MaterialCardView famousplaces = ViewBindings.findChildViewById(rootView, id);
      if (famousplaces == null) {
        break missingId;
      }

      id = R.id.livecam;
      MaterialCardView livecam = ViewBindings.findChildViewById(rootView, id);
      if (livecam == null) {
        break missingId;
      }

      id = R.id.locationfinder;
      MaterialCardView locationfinder = ViewBindings.findChildViewById(rootView, id);
      if (locationfinder == null) {
        break missingId;
      }

      id = R.id.native_ad;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.premium;
      ImageView premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.routefinder;
      CardView routefinder = ViewBindings.findChildViewById(rootView, id);
      if (routefinder == null) {
        break missingId;
      }

      id = R.id.satelitefinder;
      MaterialCardView satelitefinder = ViewBindings.findChildViewById(rootView, id);
      if (satelitefinder == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.sevenwonders;
      MaterialCardView sevenwonders = ViewBindings.findChildViewById(rootView, id);
      if (sevenwonders == null) {
        break missingId;
      }

      id = R.id.shimerlayoutparentview;
      // Found as a plain View because only its presence is checked here; its typed children are
      // resolved by ShimmerNormalBinding.bind.
      View shimerlayoutparentview = ViewBindings.findChildViewById(rootView, id);
      if (shimerlayoutparentview == null) {
        break missingId;
      }
      ShimmerNormalBinding binding_shimerlayoutparentview = ShimmerNormalBinding.bind(shimerlayoutparentview);

      id = R.id.streetview;
      MaterialCardView streetview = ViewBindings.findChildViewById(rootView, id);
      if (streetview == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.voicenavigation;
      MaterialCardView voicenavigation = ViewBindings.findChildViewById(rootView, id);
      if (voicenavigation == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, adviewnative, constraintLayout,
          constraintLayout7, famousplaces, livecam, locationfinder, nativeAd, premium, routefinder,
          satelitefinder, setting, sevenwonders, binding_shimerlayoutparentview, streetview,
          textView13, voicenavigation);
    }
    // getResourceName turns the numeric ID into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
