/*
 * Binds the item_job_banner layout to its two child views, imgJobBanner and txtWatch. Both inflate
 * overloads funnel into bind, which looks up each id in turn and builds the instance only if both
 * exist; otherwise it throws a NullPointerException naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class ItemJobBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgJobBanner;

  @NonNull
  public final AppCompatTextView txtWatch;

  private ItemJobBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgJobBanner, @NonNull AppCompatTextView txtWatch) {
    this.rootView = rootView;
    this.imgJobBanner = imgJobBanner;
    this.txtWatch = txtWatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build LayoutParams; attaching, if requested,
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_job_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobBannerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Reaching the code after this block means a lookup broke out; if both views are absent, id
    // names imgJobBanner because it is checked first.
    missingId: {
      id = R.id.imgJobBanner;
      AppCompatImageView imgJobBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgJobBanner == null) {
        break missingId;
      }

      id = R.id.txtWatch;
      AppCompatTextView txtWatch = ViewBindings.findChildViewById(rootView, id);
      if (txtWatch == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than the missing-view message.
      return new ItemJobBannerBinding((ConstraintLayout) rootView, imgJobBanner, txtWatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
