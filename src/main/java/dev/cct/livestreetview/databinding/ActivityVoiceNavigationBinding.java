/*
 * Binds the activity_voice_navigation layout: a back ImageView, a destination EditText and two
 * Buttons, under a LinearLayout root. inflate builds the layout and bind resolves the four
 * children by ID. It throws a NullPointerException naming the first one missing, so a built
 * instance never holds a null view.
 */
package dev.cct.livestreetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.cct.livestreetview.R;

public final class ActivityVoiceNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText destination;

  @NonNull
  public final Button getdirection;

  @NonNull
  public final Button taptospeak;

  /**
   * Private; bind is the only caller and passes views that are all non-null.
   */
  private ActivityVoiceNavigationBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText destination, @NonNull Button getdirection, @NonNull Button taptospeak) {
    this.rootView = rootView;
    this.back = back;
    this.destination = destination;
    this.getdirection = getdirection;
    this.taptospeak = taptospeak;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout parameters to the inflated root.
    View root = inflater.inflate(R.layout.activity_voice_navigation, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceNavigationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run back, destination, getdirection, taptospeak; if destination is the first one
    // missing, id holds destination's ID when the block is left.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.destination;
      EditText destination = ViewBindings.findChildViewById(rootView, id);
      if (destination == null) {
        break missingId;
      }

      id = R.id.getdirection;
      Button getdirection = ViewBindings.findChildViewById(rootView, id);
      if (getdirection == null) {
        break missingId;
      }

      id = R.id.taptospeak;
      Button taptospeak = ViewBindings.findChildViewById(rootView, id);
      if (taptospeak == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's top view is one; any other type throws
      // ClassCastException.
      return new ActivityVoiceNavigationBinding((LinearLayout) rootView, back, destination,
          getdirection, taptospeak);
    }
    // The exception names the missing view by resource name instead of its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
