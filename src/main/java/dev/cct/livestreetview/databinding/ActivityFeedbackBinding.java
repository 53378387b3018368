/*
 * Binds the activity_feedback layout: inflate builds it, and bind resolves the back ImageView, the
 * gmailbody EditText and the send Button into final fields. getRoot returns the ConstraintLayout
 * root.
 */
package dev.cct.livestreetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.cct.livestreetview.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ImageView back;
  public final EditText gmailbody;
  public final Button send;

  private ActivityFeedbackBinding(ConstraintLayout rootView, ImageView back, EditText gmailbody,
      Button send) {
    this.rootView = rootView;
    this.back = back;
    this.gmailbody = gmailbody;
    this.send = send;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; when attachToParent is true the root is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order back, gmailbody, send. The first null breaks out with id still
    // holding that view's ID, which the exception below names.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) break missingId;
      id = R.id.gmailbody;
      EditText gmailbody = ViewBindings.findChildViewById(rootView, id);
      if (gmailbody == null) break missingId;
      id = R.id.send;
      Button send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) break missingId;
      // The root view itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, back, gmailbody, send);
    }
    // The resource name of the missing ID, not its number, goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
