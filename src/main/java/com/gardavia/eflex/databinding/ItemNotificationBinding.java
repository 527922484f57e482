/*
 * Gives typed access to the views of the item_notification layout: an icon, plus text views for
 * title, body, date-time, txtAccept and txtReject. Both inflate overloads inflate the layout
 * without attaching it, add the root to the parent when attachToParent is true, and pass it to
 * bind. bind reuses the root ConstraintLayout as constraintRoot. It then resolves the other six
 * views by id in a fixed order and throws on the first one missing. All references are final and
 * fixed at construction.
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

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root: bind assigns it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView txtAccept;

  @NonNull
  public final AppCompatTextView txtBody;

  @NonNull
  public final AppCompatTextView txtDateTime;

  @NonNull
  public final AppCompatTextView txtReject;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private, so only bind creates instances. Six parameters share the AppCompatTextView type, so
   * the argument order in bind must match this list or views end up in the wrong fields without a
   * compile error.
   */
  private ItemNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull AppCompatImageView imgIcon,
      @NonNull AppCompatTextView txtAccept, @NonNull AppCompatTextView txtBody,
      @NonNull AppCompatTextView txtDateTime, @NonNull AppCompatTextView txtReject,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.imgIcon = imgIcon;
    this.txtAccept = txtAccept;
    this.txtBody = txtBody;
    this.txtDateTime = txtDateTime;
    this.txtReject = txtReject;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent-derived layout params are applied to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; passing the parent only lets the inflater build matching
    // layout params.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any view is checked.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.imgIcon;
      // A view with this id but another class throws ClassCastException at this assignment rather
      // than reaching the null check.
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        // The break keeps id at this lookup's value, so the error names this view and the
        // remaining lookups never run.
        break missingId;
      }

      id = R.id.txtAccept;
      AppCompatTextView txtAccept = ViewBindings.findChildViewById(rootView, id);
      if (txtAccept == null) {
        break missingId;
      }

      id = R.id.txtBody;
      AppCompatTextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      AppCompatTextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtReject;
      AppCompatTextView txtReject = ViewBindings.findChildViewById(rootView, id);
      if (txtReject == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The root is passed twice, once as the
      // root and once as constraintRoot.
      return new ItemNotificationBinding((ConstraintLayout) rootView, constraintRoot, imgIcon,
          txtAccept, txtBody, txtDateTime, txtReject, txtTitle);
    }
    // For example, if imgIcon, txtAccept and txtBody are found but txtDateTime is missing, id is
    // R.id.txtDateTime. The message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
