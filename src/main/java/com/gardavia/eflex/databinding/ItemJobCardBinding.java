/*
 * Binds the item_job_card layout to typed fields, including an included sub-layout exposed as a
 * nested LayoutInterviewDetailBinding. The inflate overloads pass the inflated root to bind, which
 * checks ten child ids in order and throws a NullPointerException naming the first absent one. The
 * root itself is stored twice, as the private rootView and as constraintRoot, so both refer to one
 * object.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class ItemJobCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardItem;

  @NonNull
  public final ConstraintLayout constraintContents;

  /**
   * Not looked up by id: it is the root view cast, so it is the same instance getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatImageView imgShare;

  /**
   * Holds the nested binding rather than a View; the included views are reached through that
   * binding's fields.
   */
  @NonNull
  public final LayoutInterviewDetailBinding layoutInterviewDetail;

  @NonNull
  public final AppCompatTextView txtCompanyName;

  @NonNull
  public final AppCompatTextView txtJobName;

  @NonNull
  public final AppCompatTextView txtSchedualInterview;

  @NonNull
  public final AppCompatTextView txtShare;

  @NonNull
  public final AppCompatTextView txtSuccssMsg;

  private ItemJobCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardItem,
      @NonNull ConstraintLayout constraintContents, @NonNull ConstraintLayout constraintRoot,
      @NonNull AppCompatImageView imgIcon, @NonNull AppCompatImageView imgShare,
      @NonNull LayoutInterviewDetailBinding layoutInterviewDetail,
      @NonNull AppCompatTextView txtCompanyName, @NonNull AppCompatTextView txtJobName,
      @NonNull AppCompatTextView txtSchedualInterview, @NonNull AppCompatTextView txtShare,
      @NonNull AppCompatTextView txtSuccssMsg) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.constraintContents = constraintContents;
    this.constraintRoot = constraintRoot;
    this.imgIcon = imgIcon;
    this.imgShare = imgShare;
    this.layoutInterviewDetail = layoutInterviewDetail;
    this.txtCompanyName = txtCompanyName;
    this.txtJobName = txtJobName;
    this.txtSchedualInterview = txtSchedualInterview;
    this.txtShare = txtShare;
    this.txtSuccssMsg = txtSuccssMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_job_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobCardBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cardItem;
      CardView cardItem = ViewBindings.findChildViewById(rootView, id);
      if (cardItem == null) {
        break missingId;
      }

      id = R.id.constraintContents;
      ConstraintLayout constraintContents = ViewBindings.findChildViewById(rootView, id);
      if (constraintContents == null) {
        break missingId;
      }

      // The cast happens here, mid-sequence, so a non-ConstraintLayout root throws
      // ClassCastException before imgIcon and the later ids are checked, while absent ids fail
      // with the named NullPointerException.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgShare;
      AppCompatImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      // The include's root is found by the include's id, then handed to
      // LayoutInterviewDetailBinding.bind; nothing here catches, so anything that call throws
      // propagates out of this bind unchanged.
      id = R.id.layoutInterviewDetail;
      View layoutInterviewDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutInterviewDetail == null) {
        break missingId;
      }
      LayoutInterviewDetailBinding binding_layoutInterviewDetail = LayoutInterviewDetailBinding.bind(layoutInterviewDetail);

      id = R.id.txtCompanyName;
      AppCompatTextView txtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = R.id.txtJobName;
      AppCompatTextView txtJobName = ViewBindings.findChildViewById(rootView, id);
      if (txtJobName == null) {
        break missingId;
      }

      id = R.id.txtSchedualInterview;
      AppCompatTextView txtSchedualInterview = ViewBindings.findChildViewById(rootView, id);
      if (txtSchedualInterview == null) {
        break missingId;
      }

      id = R.id.txtShare;
      AppCompatTextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.txtSuccssMsg;
      AppCompatTextView txtSuccssMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccssMsg == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, giving the same object as constraintRoot.
      return new ItemJobCardBinding((ConstraintLayout) rootView, cardItem, constraintContents,
          constraintRoot, imgIcon, imgShare, binding_layoutInterviewDetail, txtCompanyName,
          txtJobName, txtSchedualInterview, txtShare, txtSuccssMsg);
    }
    // For example, if only txtShare is absent, id was last set to R.id.txtShare, so the message
    // names id/txtShare even though the earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
