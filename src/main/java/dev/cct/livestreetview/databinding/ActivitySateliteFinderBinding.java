/*
 * Binds the activity_satelite_finder layout, which has two required children, a back ImageView and
 * a RecyclerView. inflate builds the layout and bind resolves both by ID, returning a binding
 * rooted at a ConstraintLayout.
 */
package dev.cct.livestreetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.cct.livestreetview.R;

public final class ActivitySateliteFinderBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ImageView back;
  public final RecyclerView recyclerview;

  private ActivitySateliteFinderBinding(ConstraintLayout rootView, ImageView back,
      RecyclerView recyclerview) {
    this.rootView = rootView;
    this.back = back;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySateliteFinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySateliteFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent only shapes the layout parameters.
    View root = inflater.inflate(R.layout.activity_satelite_finder, parent, false);
    // A null parent with attachToParent true would fail here, so callers that attach must pass a
    // parent.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static ActivitySateliteFinderBinding bind(@NonNull View rootView) {
    int id;
    // back is checked before recyclerview; if both are missing, the message names back, because id
    // is set just before each lookup.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) break missingId;
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) break missingId;
      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivitySateliteFinderBinding((ConstraintLayout) rootView, back, recyclerview);
    }
    // The error text carries the missing view's resource name rather than its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
