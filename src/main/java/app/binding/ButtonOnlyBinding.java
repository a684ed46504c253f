/*
 * Binds a ConstraintLayout root that must hold one MaterialButton, found by resource ID. If the
 * lookup returns null, bind throws a NullPointerException carrying the ID's resource name. The
 * root is stored both as rootView and as container.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import viewutil.ChildViewFinder;

public final class ButtonOnlyBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialButton actionButton;

  public ButtonOnlyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.container = container;
    this.actionButton = actionButton;
  }

  @NonNull
  public static ButtonOnlyBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root of another type fails with ClassCastException before the
    // button lookup.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    View actionButton$ = ChildViewFinder.findChildViewById(rootView, 2131362219);
    if (actionButton$ == null) {
      String missingId = rootView.getResources().getResourceName(2131362219);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Null was ruled out above, but a view of another class under this ID still fails the cast.
    MaterialButton actionButton = (MaterialButton) actionButton$;

    return new ButtonOnlyBinding(rootLayout, rootLayout, actionButton);
  }
}
