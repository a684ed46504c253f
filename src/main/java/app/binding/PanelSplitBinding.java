/*
 * Binds a split panel inside a ConstraintLayout root: a left sub-layout wrapped by GridBinding, a
 * right one wrapped by ListItemBinding, and two divider Views. bind looks each up by resource ID
 * in that order and wraps the two panel views as soon as they are found. It stops at the first
 * null lookup with a NullPointerException naming that ID.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewutil.ChildViewFinder;

public final class PanelSplitBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Holds the GridBinding built from the left sub-layout view, not the view itself.
   */
  @NonNull
  public final GridBinding leftPanel;

  @NonNull
  public final ListItemBinding rightPanel;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final View rightDivider;

  public PanelSplitBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull GridBinding leftPanel, @NonNull ListItemBinding rightPanel,
      @NonNull View leftDivider, @NonNull View rightDivider) {
    this.rootView = rootView;
    this.container = container;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
  }

  @NonNull
  public static PanelSplitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = 2131362119;
      View leftPanel = ChildViewFinder.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }
      // This nested bind runs before the right panel is searched for, so an error from
      // GridBinding.bind comes before any check on the rest of this layout.
      GridBinding binding_leftPanel = GridBinding.bind(leftPanel);

      id = 2131362120;
      View rightPanel = ChildViewFinder.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }
      ListItemBinding binding_rightPanel = ListItemBinding.bind(rightPanel);

      id = 2131362562;
      View leftDivider = ChildViewFinder.findChildViewById(rootView, id);
      if (leftDivider == null) {
        break missingId;
      }

      id = 2131362580;
      View rightDivider = ChildViewFinder.findChildViewById(rootView, id);
      if (rightDivider == null) {
        break missingId;
      }

      return new PanelSplitBinding((ConstraintLayout) rootView, container, binding_leftPanel,
          binding_rightPanel, leftDivider, rightDivider);
    }
    // id is the first direct child ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
