/*
 * Binds activity_search to six typed fields: a LinearLayout root containing the adContainer
 * FrameLayout, the etSearch field, linear1 and three TextViews. inflate builds the tree and calls
 * bind. bind looks up every id in order and either returns a binding with all six set or throws,
 * naming the first missing id.
 */
package com.zy.kd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.kd.R;

/**
 * View binding of R.layout.activity_search: its LinearLayout root and the views
 * the code reads.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout, so callers can add child views into it at run time; the binding itself adds
   * nothing to it.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final TextView tvCa;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvG;

  /**
   * Private. bind is the sole caller and passes only views it has checked for null.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull EditText etSearch, @NonNull LinearLayout linear1, @NonNull TextView tvCa,
      @NonNull TextView tvCompany, @NonNull TextView tvG) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.etSearch = etSearch;
    this.linear1 = linear1;
    this.tvCa = tvCa;
    this.tvCompany = tvCompany;
    this.tvG = tvG;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Set attachToParent only with a non-null parent, since addView is then called on it. The root
   * is inflated against parent either way.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // the id of the view being looked up, reported by name when it is missing
    int id;
    // Lookups go adContainer, etSearch, linear1, tvCa, tvCompany, tvG. Each one assigns id first
    // so the error path can name the view that failed.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.tvCa;
      TextView tvCa = ViewBindings.findChildViewById(rootView, id);
      if (tvCa == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvG;
      TextView tvG = ViewBindings.findChildViewById(rootView, id);
      if (tvG == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the six children have already been
      // confirmed present.
      return new ActivitySearchBinding((LinearLayout) rootView, adContainer, etSearch, linear1,
          tvCa, tvCompany, tvG);
    }
    // Reports only the first failure: if both tvCa and tvG are missing, the message names tvCa.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
