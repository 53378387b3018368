/*
 * Binds the activity_search_location layout, whose LinearLayout root holds a RecyclerView, a
 * search Button and an EditText. inflate creates the layout and bind resolves the three children
 * in order, throwing a NullPointerException naming the first one missing. Unlike most sibling
 * bindings, it has no back button field.
 */
package dev.cct.livestreetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.cct.livestreetview.R;

public final class ActivitySearchLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Button search;

  @NonNull
  public final EditText searchtext;

  /**
   * Private; bind is the only caller, so all three fields are non-null.
   */
  private ActivitySearchLocationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull Button search, @NonNull EditText searchtext) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.search = search;
    this.searchtext = searchtext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.activity_search_location, parent, false);
    // attachToParent true with a null parent would fail on addView, so a parent is required in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchLocationBinding bind(@NonNull View rootView) {
    int id;
    // Order is recyclerview, search, searchtext; id is left on the first one whose lookup returns
    // null.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.search;
      Button search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchtext;
      EditText searchtext = ViewBindings.findChildViewById(rootView, id);
      if (searchtext == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivitySearchLocationBinding((LinearLayout) rootView, recyclerview, search,
          searchtext);
    }
    // The resource name of the failed ID becomes part of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
