/*
 * Binds the loader layout, whose ConstraintLayout root holds one required WaveLoaderView with id
 * loader. inflate creates the tree and passes it to bind, which finds the loader child, reuses the
 * root as loaderLayout and returns the binding, or throws naming the id if the child is absent.
 */
package com.gardavia.eflex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavia.eflex.R;
import com.gardavia.eflex.ui.custom_ui.WaveLoaderView;

public final class LoaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WaveLoaderView loader;

  @NonNull
  public final ConstraintLayout loaderLayout;

  private LoaderLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull WaveLoaderView loader,
      @NonNull ConstraintLayout loaderLayout) {
    this.rootView = rootView;
    this.loader = loader;
    this.loaderLayout = loaderLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation with addView, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.loader_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loader;
      WaveLoaderView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // loaderLayout and getRoot both return this same ConstraintLayout; no lookup is made, so it
      // cannot be missing, though a root of another type fails the cast.
      ConstraintLayout loaderLayout = (ConstraintLayout) rootView;

      return new LoaderLayoutBinding((ConstraintLayout) rootView, loader, loaderLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
