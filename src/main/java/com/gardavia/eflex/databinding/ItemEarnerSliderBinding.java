/*
 * Wraps the item_earner_slider tree: a ConstraintLayout root holding fifteen views found by id.
 * These are three nested ConstraintLayouts, four image views, one LinearLayoutCompat and seven
 * text views. Both inflate methods build the tree and call bind, which looks the views up one
 * after another and stops at the first missing one, throwing with its resource name. When all are
 * found, bind passes them in the same order to the private constructor, and getRoot later returns
 * the root it was given.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class ItemEarnerSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Three ConstraintLayout containers inside the root, each found by its own id; none of them is
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintEarnNow;

  @NonNull
  public final ConstraintLayout constraintImage;

  @NonNull
  public final ConstraintLayout constraintTop;

  /**
   * The four image views; each must be an AppCompatImageView or a subclass, or its lookup throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgBanner;

  @NonNull
  public final AppCompatImageView imgEarnNowIcon;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatImageView imgTopEarner;

  /**
   * Found by id like the others; it is declared as LinearLayoutCompat, so a layout of another
   * class under this id fails the cast in bind.
   */
  @NonNull
  public final LinearLayoutCompat lnrEarnerDetail;

  /**
   * Seven text views follow, each required; a missing one stops bind before the later ones are
   * looked up.
   */
  @NonNull
  public final AppCompatTextView txtBtn;

  @NonNull
  public final AppCompatTextView txtEarnNowBtn;

  @NonNull
  public final AppCompatTextView txtEarnNowMsg;

  @NonNull
  public final AppCompatTextView txtEarnerCount;

  @NonNull
  public final AppCompatTextView txtMsg;

  @NonNull
  public final AppCompatTextView txtTopEranerName;

  @NonNull
  public final AppCompatTextView txtTopEraning;

  /**
   * Several parameters share a type, so swapping two AppCompatTextView arguments would still
   * compile but bind fields to the wrong views; the call in bind must keep this order.
   */
  private ItemEarnerSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintEarnNow, @NonNull ConstraintLayout constraintImage,
      @NonNull ConstraintLayout constraintTop, @NonNull AppCompatImageView imgBanner,
      @NonNull AppCompatImageView imgEarnNowIcon, @NonNull AppCompatImageView imgIcon,
      @NonNull AppCompatImageView imgTopEarner, @NonNull LinearLayoutCompat lnrEarnerDetail,
      @NonNull AppCompatTextView txtBtn, @NonNull AppCompatTextView txtEarnNowBtn,
      @NonNull AppCompatTextView txtEarnNowMsg, @NonNull AppCompatTextView txtEarnerCount,
      @NonNull AppCompatTextView txtMsg, @NonNull AppCompatTextView txtTopEranerName,
      @NonNull AppCompatTextView txtTopEraning) {
    this.rootView = rootView;
    this.constraintEarnNow = constraintEarnNow;
    this.constraintImage = constraintImage;
    this.constraintTop = constraintTop;
    this.imgBanner = imgBanner;
    this.imgEarnNowIcon = imgEarnNowIcon;
    this.imgIcon = imgIcon;
    this.imgTopEarner = imgTopEarner;
    this.lnrEarnerDetail = lnrEarnerDetail;
    this.txtBtn = txtBtn;
    this.txtEarnNowBtn = txtEarnNowBtn;
    this.txtEarnNowMsg = txtEarnNowMsg;
    this.txtEarnerCount = txtEarnerCount;
    this.txtMsg = txtMsg;
    this.txtTopEranerName = txtTopEranerName;
    this.txtTopEraning = txtTopEraning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEarnerSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned view is detached and its root layout attributes give no
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEarnerSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the item root rather than the parent; attaching,
    // when asked for, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_earner_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarnerSliderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception below names the missing one.
    int id;
    // Fifteen lookups run in field order. For example, if only txtMsg is missing, the first twelve
    // succeed and id is R.id.txtMsg when the check breaks out, so txtTopEranerName and
    // txtTopEraning are never searched.
    missingId: {
      id = R.id.constraintEarnNow;
      ConstraintLayout constraintEarnNow = ViewBindings.findChildViewById(rootView, id);
      if (constraintEarnNow == null) {
        break missingId;
      }

      id = R.id.constraintImage;
      ConstraintLayout constraintImage = ViewBindings.findChildViewById(rootView, id);
      if (constraintImage == null) {
        break missingId;
      }

      id = R.id.constraintTop;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      AppCompatImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.imgEarnNowIcon;
      AppCompatImageView imgEarnNowIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgEarnNowIcon == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgTopEarner;
      AppCompatImageView imgTopEarner = ViewBindings.findChildViewById(rootView, id);
      if (imgTopEarner == null) {
        break missingId;
      }

      id = R.id.lnrEarnerDetail;
      LinearLayoutCompat lnrEarnerDetail = ViewBindings.findChildViewById(rootView, id);
      if (lnrEarnerDetail == null) {
        break missingId;
      }

      id = R.id.txtBtn;
      AppCompatTextView txtBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtBtn == null) {
        break missingId;
      }

      id = R.id.txtEarnNowBtn;
      AppCompatTextView txtEarnNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtEarnNowBtn == null) {
        break missingId;
      }

      id = R.id.txtEarnNowMsg;
      AppCompatTextView txtEarnNowMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtEarnNowMsg == null) {
        break missingId;
      }

      id = R.id.txtEarnerCount;
      AppCompatTextView txtEarnerCount = ViewBindings.findChildViewById(rootView, id);
      if (txtEarnerCount == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      AppCompatTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // This and the next lookup use the R.id names exactly as written, so renaming either id in
      // the layout stops this code from compiling.
      id = R.id.txtTopEranerName;
      AppCompatTextView txtTopEranerName = ViewBindings.findChildViewById(rootView, id);
      if (txtTopEranerName == null) {
        break missingId;
      }

      id = R.id.txtTopEraning;
      AppCompatTextView txtTopEraning = ViewBindings.findChildViewById(rootView, id);
      if (txtTopEraning == null) {
        break missingId;
      }

      // The root is cast only after all fifteen children are found, so a root of another class
      // throws ClassCastException here.
      return new ItemEarnerSliderBinding((ConstraintLayout) rootView, constraintEarnNow,
          constraintImage, constraintTop, imgBanner, imgEarnNowIcon, imgIcon, imgTopEarner,
          lnrEarnerDetail, txtBtn, txtEarnNowBtn, txtEarnNowMsg, txtEarnerCount, txtMsg,
          txtTopEranerName, txtTopEraning);
    }
    // The message carries the full "package:id/name" form, ending in ":id/txtMsg" in the example
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
