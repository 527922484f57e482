/*
 * Connects the payout-details screen's inflated layout to typed references for its views, so
 * callers avoid repeated id lookups. Creation goes through inflate, which builds the view tree and
 * hands it to bind, or straight through bind for an already inflated tree. bind resolves every
 * required child by id in a fixed order and builds an instance only when all of them are found.
 * Otherwise it throws, naming the first id that was missing. Each reference is final and set once,
 * and getRoot returns the top-level layout.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class FragmentPayoutDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout cnstGuaranteed;

  public final ConstraintLayout cnstOthers;

  public final ConstraintLayout cnstPacket;

  public final ConstraintLayout constraint;

  public final ConstraintLayout constraintEarnings;

  public final AppCompatImageView imgBack;

  public final AppCompatImageView imgGurantee;

  public final AppCompatImageView imgOther;

  public final AppCompatImageView imgPacket;

  /**
   * Holds a nested binding for an included layout rather than a raw view, so its inner views are
   * reached through this object.
   */
  public final LayoutJobCardPaymentDetailsBinding layoutJobCard;

  public final AppCompatTextView txtApplyJob;

  public final AppCompatTextView txtGetTag;

  public final AppCompatTextView txtGuaranteedAmt;

  public final AppCompatTextView txtMGTc;

  public final AppCompatTextView txtMinimumGrantee;

  public final AppCompatTextView txtOthers;

  public final AppCompatTextView txtOthersTc;

  public final AppCompatTextView txtPacketAmt;

  public final AppCompatTextView txtPacketTc;

  public final AppCompatTextView txtPerPacket;

  public final AppCompatTextView txtTitle;

  /**
   * Private so that instances come only from bind, which passes each view here only after checking
   * that it is non-null.
   */
  private FragmentPayoutDetailsBinding(ConstraintLayout rootView,
      ConstraintLayout cnstGuaranteed, ConstraintLayout cnstOthers,
      ConstraintLayout cnstPacket, ConstraintLayout constraint,
      ConstraintLayout constraintEarnings, AppCompatImageView imgBack,
      AppCompatImageView imgGurantee, AppCompatImageView imgOther,
      AppCompatImageView imgPacket,
      LayoutJobCardPaymentDetailsBinding layoutJobCard,
      AppCompatTextView txtApplyJob, AppCompatTextView txtGetTag,
      AppCompatTextView txtGuaranteedAmt, AppCompatTextView txtMGTc,
      AppCompatTextView txtMinimumGrantee, AppCompatTextView txtOthers,
      AppCompatTextView txtOthersTc, AppCompatTextView txtPacketAmt,
      AppCompatTextView txtPacketTc, AppCompatTextView txtPerPacket,
      AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.cnstGuaranteed = cnstGuaranteed;
    this.cnstOthers = cnstOthers;
    this.cnstPacket = cnstPacket;
    this.constraint = constraint;
    this.constraintEarnings = constraintEarnings;
    this.imgBack = imgBack;
    this.imgGurantee = imgGurantee;
    this.imgOther = imgOther;
    this.imgPacket = imgPacket;
    this.layoutJobCard = layoutJobCard;
    this.txtApplyJob = txtApplyJob;
    this.txtGetTag = txtGetTag;
    this.txtGuaranteedAmt = txtGuaranteedAmt;
    this.txtMGTc = txtMGTc;
    this.txtMinimumGrantee = txtMinimumGrantee;
    this.txtOthers = txtOthers;
    this.txtOthersTc = txtOthersTc;
    this.txtPacketAmt = txtPacketAmt;
    this.txtPacketTc = txtPacketTc;
    this.txtPerPacket = txtPerPacket;
    this.txtTitle = txtTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add getRoot to a hierarchy
   * itself.
   */
  public static FragmentPayoutDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPayoutDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters suited to that parent's type,
    // while false keeps the view unattached until the check below.
    View root = inflater.inflate(R.layout.fragment_payout_details, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails with a
    // NullPointerException. The view is attached before bind runs, so a bind failure still leaves
    // it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the children of rootView for each required id. The root must itself be a
   * ConstraintLayout, because it is cast to one when the instance is built.
   */
  public static FragmentPayoutDetailsBinding bind(View rootView) {
    // Always holds the id being looked up, so after a failed lookup it names the view that was not
    // found.
    int id;
    // On success the labeled block returns from inside. Any null lookup breaks out to the throw
    // below, and views after the missing one are never checked.
    missingId: {
      id = R.id.cnstGuaranteed;
      ConstraintLayout cnstGuaranteed = ViewBindings.findChildViewById(rootView, id);
      if (cnstGuaranteed == null) {
        break missingId;
      }

      id = R.id.cnstOthers;
      ConstraintLayout cnstOthers = ViewBindings.findChildViewById(rootView, id);
      if (cnstOthers == null) {
        break missingId;
      }

      id = R.id.cnstPacket;
      ConstraintLayout cnstPacket = ViewBindings.findChildViewById(rootView, id);
      if (cnstPacket == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.constraintEarnings;
      ConstraintLayout constraintEarnings = ViewBindings.findChildViewById(rootView, id);
      if (constraintEarnings == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgGurantee;
      AppCompatImageView imgGurantee = ViewBindings.findChildViewById(rootView, id);
      if (imgGurantee == null) {
        break missingId;
      }

      id = R.id.imgOther;
      AppCompatImageView imgOther = ViewBindings.findChildViewById(rootView, id);
      if (imgOther == null) {
        break missingId;
      }

      id = R.id.imgPacket;
      AppCompatImageView imgPacket = ViewBindings.findChildViewById(rootView, id);
      if (imgPacket == null) {
        break missingId;
      }

      id = R.id.layoutJobCard;
      // Found as a plain View because it is the root of an included layout, then wrapped by that
      // layout's own binding.
      View layoutJobCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutJobCard == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a failure inside the included layout
      // shows up before a later missing id in this layout would be reported.
      LayoutJobCardPaymentDetailsBinding binding_layoutJobCard = LayoutJobCardPaymentDetailsBinding.bind(layoutJobCard);

      id = R.id.txtApplyJob;
      AppCompatTextView txtApplyJob = ViewBindings.findChildViewById(rootView, id);
      if (txtApplyJob == null) {
        break missingId;
      }

      id = R.id.txtGetTag;
      AppCompatTextView txtGetTag = ViewBindings.findChildViewById(rootView, id);
      if (txtGetTag == null) {
        break missingId;
      }

      id = R.id.txtGuaranteedAmt;
      AppCompatTextView txtGuaranteedAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtGuaranteedAmt == null) {
        break missingId;
      }

      id = R.id.txtMGTc;
      AppCompatTextView txtMGTc = ViewBindings.findChildViewById(rootView, id);
      if (txtMGTc == null) {
        break missingId;
      }

      id = R.id.txtMinimumGrantee;
      AppCompatTextView txtMinimumGrantee = ViewBindings.findChildViewById(rootView, id);
      if (txtMinimumGrantee == null) {
        break missingId;
      }

      id = R.id.txtOthers;
      AppCompatTextView txtOthers = ViewBindings.findChildViewById(rootView, id);
      if (txtOthers == null) {
        break missingId;
      }

      id = R.id.txtOthersTc;
      AppCompatTextView txtOthersTc = ViewBindings.findChildViewById(rootView, id);
      if (txtOthersTc == null) {
        break missingId;
      }

      id = R.id.txtPacketAmt;
      AppCompatTextView txtPacketAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtPacketAmt == null) {
        break missingId;
      }

      id = R.id.txtPacketTc;
      AppCompatTextView txtPacketTc = ViewBindings.findChildViewById(rootView, id);
      if (txtPacketTc == null) {
        break missingId;
      }

      id = R.id.txtPerPacket;
      AppCompatTextView txtPerPacket = ViewBindings.findChildViewById(rootView, id);
      if (txtPerPacket == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all lookups have succeeded. If the root view is not a ConstraintLayout,
      // this cast throws a ClassCastException instead of the missing-view error.
      return new FragmentPayoutDetailsBinding((ConstraintLayout) rootView, cnstGuaranteed,
          cnstOthers, cnstPacket, constraint, constraintEarnings, imgBack, imgGurantee, imgOther,
          imgPacket, binding_layoutJobCard, txtApplyJob, txtGetTag, txtGuaranteedAmt, txtMGTc,
          txtMinimumGrantee, txtOthers, txtOthersTc, txtPacketAmt, txtPacketTc, txtPerPacket,
          txtTitle);
    }
    // Turns the numeric id into its full resource name. If txtTitle were the only view absent, the
    // message would end with a name of the form package:id/txtTitle rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException for a required view that is absent, so callers see a layout
    // mismatch as soon as binding runs, not later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
