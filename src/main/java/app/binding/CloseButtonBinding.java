/*
 * Binds a ConstraintLayout root that must contain a MaterialButton under a fixed resource ID, and
 * stores the root twice, as rootView and container. A null lookup result makes bind throw a
 * NullPointerException whose message carries the ID's resource name.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import viewutil.ChildViewFinder;

public final class CloseButtonBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialButton actionButton;

  public CloseButtonBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.container = container;
    this.actionButton = actionButton;
  }

  @NonNull
  public static CloseButtonBinding bind(@NonNull View rootView) {
    // A root that is not a ConstraintLayout fails this cast with ClassCastException before the
    // button is searched for.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    View actionButton$ = ChildViewFinder.findChildViewById(rootView, 2131362219);
    if (actionButton$ == null) {
      // The name is resolved only on the failure path, so a successful bind never calls into
      // Resources.
      String missingId = rootView.getResources().getResourceName(2131362219);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    MaterialButton actionButton = (MaterialButton) actionButton$;

    return new CloseButtonBinding(rootLayout, rootLayout, actionButton);
  }
}
