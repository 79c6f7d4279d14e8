/*
 * Inflates or wraps the fragment_price layout and keeps typed references to ten views under its
 * LinearLayout root: a FrameLayout, an EditText, three LinearLayouts and five TextViews. Both
 * inflate overloads pass the inflated tree to bind. bind resolves the ten ids in a fixed order and
 * returns a binding only when all are present. On the first absent id it throws a
 * NullPointerException carrying that id's resource name, so a returned binding never has a null
 * field.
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
 * View binding of R.layout.fragment_price: its LinearLayout root and the views
 * the code reads.
 */
public final class FragmentPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final EditText etSize;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear33;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvAddress2;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvG;

  @NonNull
  public final TextView tvType;

  /**
   * Private, and called only by bind once all ten views have been found.
   */
  private FragmentPriceBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull EditText etSize, @NonNull LinearLayout linear1, @NonNull LinearLayout linear2,
      @NonNull LinearLayout linear33, @NonNull TextView tvAddress1, @NonNull TextView tvAddress2,
      @NonNull TextView tvCompany, @NonNull TextView tvG, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.etSize = etSize;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear33 = linear33;
    this.tvAddress1 = tvAddress1;
    this.tvAddress2 = tvAddress2;
    this.tvCompany = tvCompany;
    this.tvG = tvG;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The parent, if any, only shapes the root's layout params
    // until addView below.
    View root = inflater.inflate(R.layout.fragment_price, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so a null parent with that flag set throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriceBinding bind(@NonNull View rootView) {
    // the id of the view being looked up, reported by name when it is missing
    int id;
    // If etSize is absent, adContainer has already been found, id becomes R.id.etSize, and the
    // remaining eight lookups are skipped before the throw below.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.etSize;
      EditText etSize = ViewBindings.findChildViewById(rootView, id);
      if (etSize == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.linear33;
      LinearLayout linear33 = ViewBindings.findChildViewById(rootView, id);
      if (linear33 == null) {
        break missingId;
      }

      id = R.id.tvAddress1;
      TextView tvAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress1 == null) {
        break missingId;
      }

      id = R.id.tvAddress2;
      TextView tvAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress2 == null) {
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

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new FragmentPriceBinding((LinearLayout) rootView, adContainer, etSize, linear1,
          linear2, linear33, tvAddress1, tvAddress2, tvCompany, tvG, tvType);
    }
    // Turns the recorded numeric id into its package-qualified resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
