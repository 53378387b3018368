/*
 * Ties the livecam_item layout to a typed handle: a CardView root plus the ImageView thumbnail as
 * a public field. Every inflate path ends in bind, which looks the thumbnail up once, so a
 * returned binding never holds a null thumbnail.
 */
package dev.cct.livestreetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.cct.livestreetview.R;

public final class LivecamItemBinding implements ViewBinding {
  private final CardView rootView;
  public final ImageView thumbnail;

  private LivecamItemBinding(CardView rootView, ImageView thumbnail) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LivecamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivecamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.livecam_item, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static LivecamItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as a jump: break exits with id still naming the lookup that failed,
    // and only success returns from inside.
    missingId: {
      id = R.id.thumbnail;
      // Searches the root's children and their subtrees, not the root itself.
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) break missingId;
      return new LivecamItemBinding((CardView) rootView, thumbnail);
    }
    // getResourceName gives the qualified form, such as dev.cct.livestreetview:id/thumbnail, so
    // the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
