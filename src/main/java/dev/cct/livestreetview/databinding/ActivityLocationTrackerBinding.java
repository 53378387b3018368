/*
 * Binds the activity_location_tracker layout to typed fields: a back image, two TextViews for
 * latitude and longitude, and start and stop Buttons. inflate builds the layout and passes its
 * root to bind. bind finds each child by ID, throws a NullPointerException naming the first one
 * absent, and otherwise returns one instance whose root is a LinearLayout.
 */
package dev.cct.livestreetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.cct.livestreetview.R;

public final class ActivityLocationTrackerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView latitude;

  @NonNull
  public final TextView longitude;

  @NonNull
  public final Button start;

  @NonNull
  public final Button stop;

  /**
   * Private, and reached only from bind once all five views are known to be non-null.
   */
  private ActivityLocationTrackerBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView latitude, @NonNull TextView longitude, @NonNull Button start,
      @NonNull Button stop) {
    this.rootView = rootView;
    this.back = back;
    this.latitude = latitude;
    this.longitude = longitude;
    this.start = start;
    this.stop = stop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with parent used only for its layout parameters; attachment
    // is a separate step.
    View root = inflater.inflate(R.layout.activity_location_tracker, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationTrackerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go back, latitude, longitude, start, stop; a null at any step breaks out with id set
    // to that step's ID.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // latitude and longitude are plain TextViews; this binding only holds them and sets no text.
      id = R.id.latitude;
      TextView latitude = ViewBindings.findChildViewById(rootView, id);
      if (latitude == null) {
        break missingId;
      }

      id = R.id.longitude;
      TextView longitude = ViewBindings.findChildViewById(rootView, id);
      if (longitude == null) {
        break missingId;
      }

      id = R.id.start;
      Button start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.stop;
      Button stop = ViewBindings.findChildViewById(rootView, id);
      if (stop == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast to succeed.
      return new ActivityLocationTrackerBinding((LinearLayout) rootView, back, latitude, longitude,
          start, stop);
    }
    // getResourceName maps the failed ID to its full name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
