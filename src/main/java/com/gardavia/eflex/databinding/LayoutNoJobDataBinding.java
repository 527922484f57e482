/*
 * Binds the views of the empty-jobs layout: a ConstraintLayout root, a guideline, an image and two
 * texts, one of them txtChangeLoc. Callers use inflate, which inflates and passes the root to
 * bind, or call bind on an existing view; bind resolves the children by id in a fixed order and
 * throws naming the first missing one.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class LayoutNoJobDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintNoData;

  @NonNull
  public final Guideline guidelineHalf;

  @NonNull
  public final AppCompatImageView imgNoData;

  /**
   * Looked up before txtNoData, so if both are absent the error names txtChangeLoc.
   */
  @NonNull
  public final AppCompatTextView txtChangeLoc;

  @NonNull
  public final AppCompatTextView txtNoData;

  private LayoutNoJobDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintNoData, @NonNull Guideline guidelineHalf,
      @NonNull AppCompatImageView imgNoData, @NonNull AppCompatTextView txtChangeLoc,
      @NonNull AppCompatTextView txtNoData) {
    this.rootView = rootView;
    this.constraintNoData = constraintNoData;
    this.guidelineHalf = guidelineHalf;
    this.imgNoData = imgNoData;
    this.txtChangeLoc = txtChangeLoc;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoJobDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoJobDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_job_data, parent, false);
    // attachToParent true with a null parent throws here, since addView is called on parent
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoJobDataBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root doubles as constraintNoData, so getRoot and that field return one object.
      ConstraintLayout constraintNoData = (ConstraintLayout) rootView;

      id = R.id.guidelineHalf;
      Guideline guidelineHalf = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineHalf == null) {
        break missingId;
      }

      id = R.id.imgNoData;
      AppCompatImageView imgNoData = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.txtChangeLoc;
      AppCompatTextView txtChangeLoc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtChangeLoc == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      AppCompatTextView txtNoData = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // Built only after the guideline, image and both text lookups succeed; the root is cast
      // again to fill the private rootView field.
      return new LayoutNoJobDataBinding((ConstraintLayout) rootView, constraintNoData, guidelineHalf,
          imgNoData, txtChangeLoc, txtNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
