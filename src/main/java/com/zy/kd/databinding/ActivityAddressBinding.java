/*
 * Wraps the activity_address layout so callers reach its seven child views through typed fields.
 * inflate builds the view tree from the layout and hands its root to bind. bind looks up each
 * required id in turn and either returns a fully populated binding or throws, naming the first id
 * it could not find. Once built, the binding holds fixed view references and keeps no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.kd.R;

/**
 * View binding of R.layout.activity_address: its LinearLayout root and the views
 * the code reads.
 */
public final class ActivityAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final TextView ivL;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCopyAddress;

  @NonNull
  public final TextView tvG;

  /**
   * Private, so bind is the only way to get an instance, which means every field holds a view that
   * bind has already found to be non-null.
   */
  private ActivityAddressBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddress,
      @NonNull TextView ivL, @NonNull LinearLayout linear1, @NonNull TextView tvAddress,
      @NonNull TextView tvCopy, @NonNull TextView tvCopyAddress, @NonNull TextView tvG) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.ivL = ivL;
    this.linear1 = linear1;
    this.tvAddress = tvAddress;
    this.tvCopy = tvCopy;
    this.tvCopyAddress = tvCopyAddress;
    this.tvG = tvG;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to derive the root's layout parameters from, so
   * whoever later adds the root to a container supplies them.
   */
  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build layout parameters
    // for the root from parent without adding it, and the call returns the layout root itself,
    // which bind needs. The explicit addView below does the attaching, so attachToParent true with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // the id of the view being looked up, reported by name when it is missing
    int id;
    // Each lookup records its id before searching, so a break leaves id pointing at the view that
    // was not found. For example, if etAddress is found but ivL is not, the message names ivL and
    // the later five ids are never checked.
    missingId: {
      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.ivL;
      TextView ivL = ViewBindings.findChildViewById(rootView, id);
      if (ivL == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvCopyAddress;
      TextView tvCopyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyAddress == null) {
        break missingId;
      }

      id = R.id.tvG;
      TextView tvG = ViewBindings.findChildViewById(rootView, id);
      if (tvG == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root class fails here
      // with ClassCastException.
      return new ActivityAddressBinding((LinearLayout) rootView, etAddress, ivL, linear1, tvAddress,
          tvCopy, tvCopyAddress, tvG);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
