/*
 * Wraps a ConstraintLayout root with one required MaterialButton located by resource ID. bind
 * returns a binding whose rootView and container are the same root object. If the lookup yields
 * null, it throws a NullPointerException with the ID's resource name.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import viewutil.ChildViewFinder;

public final class SaveButtonBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialButton actionButton;

  public SaveButtonBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.container = container;
    this.actionButton = actionButton;
  }

  @NonNull
  public static SaveButtonBinding bind(@NonNull View rootView) {
    // Casting before the lookup means a root of the wrong class fails with ClassCastException and
    // the button is never searched for.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    View actionButton$ = ChildViewFinder.findChildViewById(rootView, 2131362219);
    if (actionButton$ == null) {
      String missingId = rootView.getResources().getResourceName(2131362219);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Only a non-null result reaches this cast, but a view under the ID that is not a
    // MaterialButton still throws ClassCastException.
    MaterialButton actionButton = (MaterialButton) actionButton$;

    return new SaveButtonBinding(rootLayout, rootLayout, actionButton);
  }
}
