/*
 * Gives typed access to the views of the premium screen layout. inflate builds the tree from
 * R.layout.activity_premium and passes its root to bind. bind requires eleven child views by ID
 * and fails with the name of the first one that is absent. The fields are final and assigned once
 * in the private constructor, so a binding only exists with all of them present.
 */
package dev.cct.livestreetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.cct.livestreetview.R;

public final class ActivityPremiumBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView monthlypricetext;

  @NonNull
  public final ImageView monthlys;

  @NonNull
  public final ImageView subscribed;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView weeklypricetext;

  @NonNull
  public final ImageView weeklys;

  /**
   * Private; only bind constructs it, passing arguments in the same order as the lookups.
   */
  private ActivityPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ImageView cross, @NonNull ImageView imageView4,
      @NonNull TextView monthlypricetext, @NonNull ImageView monthlys,
      @NonNull ImageView subscribed, @NonNull TextView textView10, @NonNull TextView textView9,
      @NonNull TextView weeklypricetext, @NonNull ImageView weeklys) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.cross = cross;
    this.imageView4 = imageView4;
    this.monthlypricetext = monthlypricetext;
    this.monthlys = monthlys;
    this.subscribed = subscribed;
    this.textView10 = textView10;
    this.textView9 = textView9;
    this.weeklypricetext = weeklypricetext;
    this.weeklys = weeklys;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach set to false so that layout params fit the parent, while
    // attaching is done below only on request. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id is assigned before each lookup so that, on break, it names the missing view. For example,
    // with constraintLayout3 and constraintLayout4 found but cross absent, id is R.id.cross and
    // the message names it. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.monthlypricetext;
      TextView monthlypricetext = ViewBindings.findChildViewById(rootView, id);
      if (monthlypricetext == null) {
        break missingId;
      }

      id = R.id.monthlys;
      ImageView monthlys = ViewBindings.findChildViewById(rootView, id);
      if (monthlys == null) {
        break missingId;
      }

      id = R.id.subscribed;
      ImageView subscribed = ViewBindings.findChildViewById(rootView, id);
      if (subscribed == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.weeklypricetext;
      TextView weeklypricetext = ViewBindings.findChildViewById(rootView, id);
      if (weeklypricetext == null) {
        break missingId;
      }

      id = R.id.weeklys;
      ImageView weeklys = ViewBindings.findChildViewById(rootView, id);
      if (weeklys == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast fails with ClassCastException for
      // a root that is not a ConstraintLayout.
      return new ActivityPremiumBinding((ConstraintLayout) rootView, constraintLayout3,
          constraintLayout4, cross, imageView4, monthlypricetext, monthlys, subscribed, textView10,
          textView9, weeklypricetext, weeklys);
    }
    // Converts the numeric ID into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with that name; for example, a missing cross yields its
    // full resource name after the colon.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
