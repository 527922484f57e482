/*
 * Binds the fragment_my_referral layout to typed fields. Either inflate overload builds the view
 * tree and hands its root to bind, which looks up nine descendant views by id in a fixed order and
 * passes them with the root to the private constructor. Every field is final, so the object keeps
 * the views found at bind time and does not track later changes to the tree. A binding exists only
 * when every lookup succeeded; the first absent id ends binding with an exception that names that
 * id.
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

public final class FragmentMyReferralBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view passed to bind, after the
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintEarnings;

  @NonNull
  public final AppCompatImageView imgNoData;

  @NonNull
  public final AppCompatImageView imgRs;

  @NonNull
  public final LinearLayoutCompat linearNoResult;

  @NonNull
  public final RecyclerView recyclerReferral;

  @NonNull
  public final AppCompatTextView txtMyEarnings;

  @NonNull
  public final AppCompatTextView txtMyEarningsValue;

  @NonNull
  public final AppCompatTextView txtNote;

  @NonNull
  public final AppCompatTextView txtWarning;

  private FragmentMyReferralBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintEarnings, @NonNull AppCompatImageView imgNoData,
      @NonNull AppCompatImageView imgRs, @NonNull LinearLayoutCompat linearNoResult,
      @NonNull RecyclerView recyclerReferral, @NonNull AppCompatTextView txtMyEarnings,
      @NonNull AppCompatTextView txtMyEarningsValue, @NonNull AppCompatTextView txtNote,
      @NonNull AppCompatTextView txtWarning) {
    this.rootView = rootView;
    this.constraintEarnings = constraintEarnings;
    this.imgNoData = imgNoData;
    this.imgRs = imgRs;
    this.linearNoResult = linearNoResult;
    this.recyclerReferral = recyclerReferral;
    this.txtMyEarnings = txtMyEarnings;
    this.txtMyEarningsValue = txtMyEarningsValue;
    this.txtNote = txtNote;
    this.txtWarning = txtWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because LayoutInflater would otherwise return the parent, and
    // bind needs the layout's own root; the parent still supplies layout params for the root. When
    // attachToParent is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_my_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyReferralBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break from this labeled block skips the return and drops to the error path, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.constraintEarnings;
      ConstraintLayout constraintEarnings = ViewBindings.findChildViewById(rootView, id);
      if (constraintEarnings == null) {
        break missingId;
      }

      id = R.id.imgNoData;
      AppCompatImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.imgRs;
      AppCompatImageView imgRs = ViewBindings.findChildViewById(rootView, id);
      if (imgRs == null) {
        break missingId;
      }

      id = R.id.linearNoResult;
      LinearLayoutCompat linearNoResult = ViewBindings.findChildViewById(rootView, id);
      if (linearNoResult == null) {
        break missingId;
      }

      id = R.id.recyclerReferral;
      RecyclerView recyclerReferral = ViewBindings.findChildViewById(rootView, id);
      if (recyclerReferral == null) {
        break missingId;
      }

      id = R.id.txtMyEarnings;
      AppCompatTextView txtMyEarnings = ViewBindings.findChildViewById(rootView, id);
      if (txtMyEarnings == null) {
        break missingId;
      }

      id = R.id.txtMyEarningsValue;
      AppCompatTextView txtMyEarningsValue = ViewBindings.findChildViewById(rootView, id);
      if (txtMyEarningsValue == null) {
        break missingId;
      }

      id = R.id.txtNote;
      AppCompatTextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.txtWarning;
      AppCompatTextView txtWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtWarning == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentMyReferralBinding((ConstraintLayout) rootView, constraintEarnings,
          imgNoData, imgRs, linearNoResult, recyclerReferral, txtMyEarnings, txtMyEarningsValue,
          txtNote, txtWarning);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if
    // constraintEarnings is found but imgNoData is not, id equals R.id.imgNoData and the message
    // ends with the name ending id/imgNoData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
