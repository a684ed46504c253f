package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import viewutil.ChildViewFinder;

/**
 * Holds a single required button. rootLayout fills both rootView and container.
 */
public final class FooterButtonBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialButton actionButton;

  public FooterButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.container = container;
    this.actionButton = actionButton;
  }

  @NonNull
  public static FooterButtonBinding bind(@NonNull View rootView) {
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    // This literal is repeated in the getResourceName call below, so the two must stay equal.
    View actionButton$ = ChildViewFinder.findChildViewById(rootView, 2131362219);
    if (actionButton$ == null) {
      String missingId = rootView.getResources().getResourceName(2131362219);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    MaterialButton actionButton = (MaterialButton) actionButton$;

    return new FooterButtonBinding(rootLayout, rootLayout, actionButton);
  }
}
