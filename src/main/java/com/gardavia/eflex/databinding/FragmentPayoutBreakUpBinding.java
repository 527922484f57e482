/*
 * Exposes the five required children of the fragment_payout_break_up layout, whose root is a
 * NestedScrollView, as final typed fields: a header layout, two image views, a task name text view
 * and a TableLayout. inflate creates the tree and passes it to bind, which looks each child up by
 * id and throws if any is missing, so a returned binding is always complete.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class FragmentPayoutBreakUpBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView ivCompanyLogo;

  @NonNull
  public final AppCompatImageView ivDivider;

  @NonNull
  public final LinearLayoutCompat layoutHeader;

  /**
   * bind checks only that this TableLayout exists, not which rows it holds.
   */
  @NonNull
  public final TableLayout tlPayoutBreakUp;

  @NonNull
  public final AppCompatTextView tvTaskName;

  private FragmentPayoutBreakUpBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView ivCompanyLogo, @NonNull AppCompatImageView ivDivider,
      @NonNull LinearLayoutCompat layoutHeader, @NonNull TableLayout tlPayoutBreakUp,
      @NonNull AppCompatTextView tvTaskName) {
    this.rootView = rootView;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivDivider = ivDivider;
    this.layoutHeader = layoutHeader;
    this.tlPayoutBreakUp = tlPayoutBreakUp;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayoutBreakUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayoutBreakUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. Attachment, if
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payout_break_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayoutBreakUpBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is ivCompanyLogo, ivDivider, layoutHeader, tlPayoutBreakUp, tvTaskName. When
    // the first miss is layoutHeader, id is R.id.layoutHeader at the break and the last two are
    // skipped.
    missingId: {
      id = R.id.ivCompanyLogo;
      AppCompatImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.ivDivider;
      AppCompatImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      LinearLayoutCompat layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.tlPayoutBreakUp;
      TableLayout tlPayoutBreakUp = ViewBindings.findChildViewById(rootView, id);
      if (tlPayoutBreakUp == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      AppCompatTextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a NestedScrollView.
      return new FragmentPayoutBreakUpBinding((NestedScrollView) rootView, ivCompanyLogo, ivDivider,
          layoutHeader, tlPayoutBreakUp, tvTaskName);
    }
    // Only reached after a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
