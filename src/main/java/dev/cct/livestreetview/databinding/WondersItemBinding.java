/*
 * Ties the wonders_item layout to a typed handle: a CardView root with the public ImageView images
 * and TextView name. Both inflate overloads end in bind, which looks both children up in that
 * order and throws on the first missing one, so a returned binding never carries a null view.
 */
package dev.cct.livestreetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.cct.livestreetview.R;

public final class WondersItemBinding implements ViewBinding {
  private final CardView rootView;
  public final ImageView images;
  public final TextView name;

  private WondersItemBinding(CardView rootView, ImageView images, TextView name) {
    this.rootView = rootView;
    this.images = images;
    this.name = name;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WondersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WondersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wonders_item, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static WondersItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error after a break names exactly the view
    // not found.
    int id;
    missingId: {
      id = R.id.images;
      ImageView images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) break missingId;
      // Checked only once images is found; if both are absent the message names images.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) break missingId;
      // The root must be a CardView, or the cast throws.
      return new WondersItemBinding((CardView) rootView, images, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
