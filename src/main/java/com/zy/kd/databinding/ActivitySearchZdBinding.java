/*
 * Inflates or wraps the activity_search_zd layout and holds typed references to its LinearLayout
 * root, an EditText, a TextView and a RecyclerView. Both inflate overloads lead to bind. bind
 * looks up each required child by id in a fixed order and builds the binding only when all three
 * are found. Otherwise it throws, naming the first id it could not find.
 */
package com.zy.kd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.kd.R;

/**
 * View binding of R.layout.activity_search_zd: its LinearLayout root and the views
 * the code reads.
 */
public final class ActivitySearchZdBinding implements ViewBinding {
  /**
   * Assigned once in the constructor and returned by getRoot, so a binding always refers to the
   * same view tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView ivL;

  @NonNull
  public final RecyclerView recyCler;

  private ActivitySearchZdBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull TextView ivL, @NonNull RecyclerView recyCler) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivL = ivL;
    this.recyCler = recyCler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchZdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchZdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the root is added
    // explicitly below. The parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_search_zd, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent combined with attachToParent
      // true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchZdBinding bind(@NonNull View rootView) {
    // the id of the view being looked up, reported by name when it is missing
    int id;
    // A null lookup jumps past the return to the code after this block, leaving id set to that
    // view's id. If etSearch is found but ivL is not, id holds R.id.ivL and the error names it.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivL;
      TextView ivL = ViewBindings.findChildViewById(rootView, id);
      if (ivL == null) {
        break missingId;
      }

      id = R.id.recyCler;
      RecyclerView recyCler = ViewBindings.findChildViewById(rootView, id);
      if (recyCler == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivitySearchZdBinding((LinearLayout) rootView, etSearch, ivL, recyCler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
