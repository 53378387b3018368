/*
 * Ties the satelite_item layout to a typed handle: a CardView root, a ConstraintLayout
 * constraintLayout8 and the TextView satelitename, the last two public. Both inflate overloads end
 * in bind, which resolves the two children in field order and throws on the first one missing, so
 * a returned binding holds no null views.
 */
package dev.cct.livestreetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.cct.livestreetview.R;

public final class SateliteItemBinding implements ViewBinding {
  private final CardView rootView;
  public final ConstraintLayout constraintLayout8;
  public final TextView satelitename;

  private SateliteItemBinding(CardView rootView, ConstraintLayout constraintLayout8,
      TextView satelitename) {
    this.rootView = rootView;
    this.constraintLayout8 = constraintLayout8;
    this.satelitename = satelitename;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SateliteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SateliteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends layout params; attaching is a separate addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.satelite_item, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static SateliteItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) break missingId;
      // Reached only if constraintLayout8 exists; with both absent, the message names
      // constraintLayout8.
      id = R.id.satelitename;
      TextView satelitename = ViewBindings.findChildViewById(rootView, id);
      if (satelitename == null) break missingId;
      return new SateliteItemBinding((CardView) rootView, constraintLayout8, satelitename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
