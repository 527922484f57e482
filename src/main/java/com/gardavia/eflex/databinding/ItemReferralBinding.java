/*
 * Gives typed access to the views of the item_referral layout: one LinearLayoutCompat and five
 * AppCompatTextView children under a ConstraintLayout root. The inflate overloads only build the
 * layout and, if asked, attach it. Bind does the work, looking up the six children in field order
 * and returning a binding only if every lookup succeeds. A missing child ends in a
 * NullPointerException carrying its resource name, and a root of any other type fails bind's cast.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class ItemReferralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat lnrReferralStatus;

  @NonNull
  public final AppCompatTextView txtDownloaded;

  @NonNull
  public final AppCompatTextView txtEarned;

  @NonNull
  public final AppCompatTextView txtJoined;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtRefferalDesc;

  /**
   * Private, so bind is the only way in, and it passes views it has already checked for null.
   */
  private ItemReferralBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat lnrReferralStatus, @NonNull AppCompatTextView txtDownloaded,
      @NonNull AppCompatTextView txtEarned, @NonNull AppCompatTextView txtJoined,
      @NonNull AppCompatTextView txtName, @NonNull AppCompatTextView txtRefferalDesc) {
    this.rootView = rootView;
    this.lnrReferralStatus = lnrReferralStatus;
    this.txtDownloaded = txtDownloaded;
    this.txtEarned = txtEarned;
    this.txtJoined = txtJoined;
    this.txtName = txtName;
    this.txtRefferalDesc = txtRefferalDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and false, so the returned root is
    // detached and has no parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the inflated root rather than parent; attaching, when
    // asked, happens on the next lines.
    View root = inflater.inflate(R.layout.item_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferralBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its ID for the error message.
    int id;
    missingId: {
      id = R.id.lnrReferralStatus;
      // Assigning the generic lookup result to this type throws ClassCastException if the view
      // with this ID is of another class.
      LinearLayoutCompat lnrReferralStatus = ViewBindings.findChildViewById(rootView, id);
      if (lnrReferralStatus == null) {
        break missingId;
      }

      id = R.id.txtDownloaded;
      AppCompatTextView txtDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloaded == null) {
        break missingId;
      }

      id = R.id.txtEarned;
      AppCompatTextView txtEarned = ViewBindings.findChildViewById(rootView, id);
      if (txtEarned == null) {
        break missingId;
      }

      id = R.id.txtJoined;
      AppCompatTextView txtJoined = ViewBindings.findChildViewById(rootView, id);
      if (txtJoined == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtRefferalDesc;
      AppCompatTextView txtRefferalDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtRefferalDesc == null) {
        break missingId;
      }

      return new ItemReferralBinding((ConstraintLayout) rootView, lnrReferralStatus, txtDownloaded,
          txtEarned, txtJoined, txtName, txtRefferalDesc);
    }
    // Reached only by a break, so id names the failed lookup. For example, if txtJoined is absent,
    // the three lookups before it succeed and the two after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
