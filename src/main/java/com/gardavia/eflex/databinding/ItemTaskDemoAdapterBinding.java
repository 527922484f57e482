/*
 * Binds the item_task_demo_adapter layout, which has one required child: an image inside a
 * ConstraintLayout root. inflate builds the layout and passes its root to bind, which finds the
 * image or throws.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;

public final class ItemTaskDemoAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgTaskIntro;

  private ItemTaskDemoAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgTaskIntro) {
    this.rootView = rootView;
    this.imgTaskIntro = imgTaskIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskDemoAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskDemoAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not parent; when attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.item_task_demo_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskDemoAdapterBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.imgTaskIntro;
      // The only lookup, so any failure names imgTaskIntro.
      AppCompatImageView imgTaskIntro = ViewBindings.findChildViewById(rootView, id);
      if (imgTaskIntro == null) {
        break missingId;
      }

      // The root is cast only after the image is found; a root of another type throws
      // ClassCastException here.
      return new ItemTaskDemoAdapterBinding((ConstraintLayout) rootView, imgTaskIntro);
    }
    // Builds the message from the resource name, ending in id/imgTaskIntro.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
