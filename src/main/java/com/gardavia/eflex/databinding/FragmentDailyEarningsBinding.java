/*
 * Gives typed access to the views of the fragment_daily_earnings layout. inflate builds the tree
 * and passes its root to bind. bind looks up nine required children by id in a fixed order and
 * stops at the first one missing, throwing with its resource name. Otherwise it stores them all in
 * a binding whose final fields never change. Every view is bound together regardless of which ones
 * the layout currently shows, and visibility is left to the caller.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class FragmentDailyEarningsBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot. It is never looked up by id, only cast
   * in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintAmount;

  @NonNull
  public final AppCompatImageView imgNoData;

  @NonNull
  public final LinearLayoutCompat linearNoResult;

  /**
   * Bound as a plain RecyclerView. No adapter or layout manager is set here, so the caller must
   * supply them before items appear.
   */
  @NonNull
  public final RecyclerView recyclerEarnings;

  @NonNull
  public final AppCompatTextView txtAmount;

  @NonNull
  public final AppCompatTextView txtFilterByDate;

  @NonNull
  public final AppCompatTextView txtSelectedDate;

  @NonNull
  public final AppCompatTextView txtTagLine;

  @NonNull
  public final AppCompatTextView txtWarning;

  private FragmentDailyEarningsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintAmount, @NonNull AppCompatImageView imgNoData,
      @NonNull LinearLayoutCompat linearNoResult, @NonNull RecyclerView recyclerEarnings,
      @NonNull AppCompatTextView txtAmount, @NonNull AppCompatTextView txtFilterByDate,
      @NonNull AppCompatTextView txtSelectedDate, @NonNull AppCompatTextView txtTagLine,
      @NonNull AppCompatTextView txtWarning) {
    this.rootView = rootView;
    this.constraintAmount = constraintAmount;
    this.imgNoData = imgNoData;
    this.linearNoResult = linearNoResult;
    this.recyclerEarnings = recyclerEarnings;
    this.txtAmount = txtAmount;
    this.txtFilterByDate = txtFilterByDate;
    this.txtSelectedDate = txtSelectedDate;
    this.txtTagLine = txtTagLine;
    this.txtWarning = txtWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so adding getRoot() to a hierarchy falls to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so it returns the layout root. When attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_daily_earnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyEarningsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in `id`.
    int id;
    // Lookups run in field order, so if both recyclerEarnings and txtWarning are missing, the
    // exception names recyclerEarnings.
    missingId: {
      id = R.id.constraintAmount;
      ConstraintLayout constraintAmount = ViewBindings.findChildViewById(rootView, id);
      if (constraintAmount == null) {
        break missingId;
      }

      id = R.id.imgNoData;
      AppCompatImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.linearNoResult;
      LinearLayoutCompat linearNoResult = ViewBindings.findChildViewById(rootView, id);
      if (linearNoResult == null) {
        break missingId;
      }

      id = R.id.recyclerEarnings;
      RecyclerView recyclerEarnings = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEarnings == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      AppCompatTextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtFilterByDate;
      AppCompatTextView txtFilterByDate = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterByDate == null) {
        break missingId;
      }

      id = R.id.txtSelectedDate;
      AppCompatTextView txtSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedDate == null) {
        break missingId;
      }

      id = R.id.txtTagLine;
      AppCompatTextView txtTagLine = ViewBindings.findChildViewById(rootView, id);
      if (txtTagLine == null) {
        break missingId;
      }

      id = R.id.txtWarning;
      AppCompatTextView txtWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtWarning == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root is cast here, so a rootView that is
      // not a ConstraintLayout throws ClassCastException even though every child was found.
      return new FragmentDailyEarningsBinding((ConstraintLayout) rootView, constraintAmount,
          imgNoData, linearNoResult, recyclerEarnings, txtAmount, txtFilterByDate,
          txtSelectedDate, txtTagLine, txtWarning);
    }
    // id still holds the identifier that caused the break. getResourceName makes it readable for
    // the message, and no partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
