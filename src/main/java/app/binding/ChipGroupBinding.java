/*
 * Binds a ConstraintLayout group of seven chip slots plus two divider views. Each slot is located
 * by resource ID as a plain View and then wrapped by ButtonImageCardBinding.bind, so the group
 * holds nested bindings rather than raw views. Lookups run from chipOne to chipSeven, then the
 * left and right dividers. The first null result ends bind with a NullPointerException naming that
 * ID.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewutil.ChildViewFinder;

public final class ChipGroupBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Each chip field is set from ButtonImageCardBinding.bind applied to the slot view, not from the
   * slot view itself.
   */
  @NonNull
  public final ButtonImageCardBinding chipOne;

  @NonNull
  public final ButtonImageCardBinding chipTwo;

  @NonNull
  public final ButtonImageCardBinding chipThree;

  @NonNull
  public final ButtonImageCardBinding chipFour;

  @NonNull
  public final ButtonImageCardBinding chipFive;

  @NonNull
  public final ButtonImageCardBinding chipSix;

  @NonNull
  public final ButtonImageCardBinding chipSeven;

  /**
   * Plain View, so only the presence of the dividers is required and no subclass cast is applied
   * to them.
   */
  @NonNull
  public final View leftDivider;

  @NonNull
  public final View rightDivider;

  public ChipGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull ButtonImageCardBinding chipOne, @NonNull ButtonImageCardBinding chipTwo,
      @NonNull ButtonImageCardBinding chipThree, @NonNull ButtonImageCardBinding chipFour,
      @NonNull ButtonImageCardBinding chipFive, @NonNull ButtonImageCardBinding chipSix,
      @NonNull ButtonImageCardBinding chipSeven, @NonNull View leftDivider,
      @NonNull View rightDivider) {
    this.rootView = rootView;
    this.container = container;
    this.chipOne = chipOne;
    this.chipTwo = chipTwo;
    this.chipThree = chipThree;
    this.chipFour = chipFour;
    this.chipFive = chipFive;
    this.chipSix = chipSix;
    this.chipSeven = chipSeven;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
  }

  @NonNull
  public static ChipGroupBinding bind(@NonNull View rootView) {
    int id;
    // A missing slot breaks out before ButtonImageCardBinding.bind is called on it, with id
    // holding that slot's ID.
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = 2131362188;
      View chipOne = ChildViewFinder.findChildViewById(rootView, id);
      if (chipOne == null) {
        break missingId;
      }
      // Wrapping happens right after each null check. Anything ButtonImageCardBinding.bind throws
      // for slot one therefore surfaces before slots two to seven are even looked up.
      ButtonImageCardBinding binding_chipOne = ButtonImageCardBinding.bind(chipOne);

      id = 2131362189;
      View chipTwo = ChildViewFinder.findChildViewById(rootView, id);
      if (chipTwo == null) {
        break missingId;
      }
      ButtonImageCardBinding binding_chipTwo = ButtonImageCardBinding.bind(chipTwo);

      id = 2131362190;
      View chipThree = ChildViewFinder.findChildViewById(rootView, id);
      if (chipThree == null) {
        break missingId;
      }
      ButtonImageCardBinding binding_chipThree = ButtonImageCardBinding.bind(chipThree);

      id = 2131362191;
      View chipFour = ChildViewFinder.findChildViewById(rootView, id);
      if (chipFour == null) {
        break missingId;
      }
      ButtonImageCardBinding binding_chipFour = ButtonImageCardBinding.bind(chipFour);

      id = 2131362192;
      View chipFive = ChildViewFinder.findChildViewById(rootView, id);
      if (chipFive == null) {
        break missingId;
      }
      ButtonImageCardBinding binding_chipFive = ButtonImageCardBinding.bind(chipFive);

      id = 2131362193;
      View chipSix = ChildViewFinder.findChildViewById(rootView, id);
      if (chipSix == null) {
        break missingId;
      }
      ButtonImageCardBinding binding_chipSix = ButtonImageCardBinding.bind(chipSix);

      id = 2131362194;
      View chipSeven = ChildViewFinder.findChildViewById(rootView, id);
      if (chipSeven == null) {
        break missingId;
      }
      ButtonImageCardBinding binding_chipSeven = ButtonImageCardBinding.bind(chipSeven);

      // The dividers are checked only after all seven chips have bound, so a missing chip is
      // reported even when a divider is also missing.
      id = 2131362578;
      View leftDivider = ChildViewFinder.findChildViewById(rootView, id);
      if (leftDivider == null) {
        break missingId;
      }

      id = 2131362579;
      View rightDivider = ChildViewFinder.findChildViewById(rootView, id);
      if (rightDivider == null) {
        break missingId;
      }

      return new ChipGroupBinding((ConstraintLayout) rootView, container, binding_chipOne,
          binding_chipTwo, binding_chipThree, binding_chipFour, binding_chipFive, binding_chipSix,
          binding_chipSeven, leftDivider, rightDivider);
    }
    // id still holds the ID from the failing lookup. A null leftDivider, for example, leaves the
    // divider's ID here, not a chip's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
