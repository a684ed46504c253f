/*
 * Binds a ConstraintLayout root that must contain one MaterialButton at a fixed resource ID. bind
 * casts the root and looks up the button. It then either returns a binding holding the root as
 * both rootView and container or throws a NullPointerException naming the missing ID.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import viewutil.ChildViewFinder;

public final class ToolbarButtonBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialButton actionButton;

  public ToolbarButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.container = container;
    this.actionButton = actionButton;
  }

  @NonNull
  public static ToolbarButtonBinding bind(@NonNull View rootView) {
    // The root cast happens before the lookup, so a non-ConstraintLayout root fails with
    // ClassCastException first.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    View actionButton$ = ChildViewFinder.findChildViewById(rootView, 2131362219);
    if (actionButton$ == null) {
      // The exception message joins a fixed prefix with the ID's resource name, so the log shows
      // which view is missing.
      String missingId = rootView.getResources().getResourceName(2131362219);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    MaterialButton actionButton = (MaterialButton) actionButton$;

    return new ToolbarButtonBinding(rootLayout, rootLayout, actionButton);
  }
}
