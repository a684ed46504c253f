/*
 * Binds a grid layout holding a profile header, eight titled-button rows, three more profile
 * headers and five plain views under a ConstraintLayout root. bind resolves them in that order. It
 * wraps each header with ProfileHeaderBinding.bind and each row with TitledButtonBinding.bind as
 * soon as the view is found, and checks the plain views only for presence. All results go to the
 * constructor. The first null lookup stops the walk and becomes a NullPointerException naming that
 * ID's resource.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.az.launcheralo.R;

import viewutil.ChildViewFinder;

public final class GridBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * firstItem, secondItem, thirdItem and fourthItem all use ProfileHeaderBinding, but firstItem is
   * resolved before the rows and the other three after them.
   */
  @NonNull
  public final ProfileHeaderBinding firstItem;

  /**
   * row1 to row8 match the IDs row_1 to row_8 one to one.
   */
  @NonNull
  public final TitledButtonBinding row1;

  @NonNull
  public final TitledButtonBinding row2;

  @NonNull
  public final TitledButtonBinding row3;

  @NonNull
  public final TitledButtonBinding row4;

  @NonNull
  public final TitledButtonBinding row5;

  @NonNull
  public final TitledButtonBinding row6;

  @NonNull
  public final TitledButtonBinding row7;

  @NonNull
  public final TitledButtonBinding row8;

  @NonNull
  public final ProfileHeaderBinding secondItem;

  @NonNull
  public final ProfileHeaderBinding thirdItem;

  @NonNull
  public final ProfileHeaderBinding fourthItem;

  /**
   * view1 to view5 come from view_1 to view_5; ListItemBinding maps the same field names to view_0
   * to view_4, so match by ID, not by field name, across classes.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Parameters follow field order; many share a type, so a swapped argument still compiles, and
   * this list must stay in step with the return in bind.
   */
  public GridBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull ProfileHeaderBinding firstItem, @NonNull TitledButtonBinding row1,
      @NonNull TitledButtonBinding row2, @NonNull TitledButtonBinding row3,
      @NonNull TitledButtonBinding row4, @NonNull TitledButtonBinding row5,
      @NonNull TitledButtonBinding row6, @NonNull TitledButtonBinding row7,
      @NonNull TitledButtonBinding row8, @NonNull ProfileHeaderBinding secondItem,
      @NonNull ProfileHeaderBinding thirdItem, @NonNull ProfileHeaderBinding fourthItem,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4,
      @NonNull View view5) {
    this.rootView = rootView;
    this.container = container;
    this.firstItem = firstItem;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.row5 = row5;
    this.row6 = row6;
    this.row7 = row7;
    this.row8 = row8;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.fourthItem = fourthItem;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @NonNull
  public static GridBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing ID is reported.
    int id;
    missingId: {
      // The cast precedes every lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-ID message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.first_item;
      View firstItem = ChildViewFinder.findChildView(rootView, id);
      if (firstItem == null) {
        break missingId;
      }
      // If first_item exists but lacks a child ProfileHeaderBinding requires, that nested bind
      // throws with the nested ID, and no row is searched.
      ProfileHeaderBinding binding_firstItem = ProfileHeaderBinding.bind(firstItem);

      id = R.id.row_1;
      View row1 = ChildViewFinder.findChildView(rootView, id);
      if (row1 == null) {
        break missingId;
      }
      TitledButtonBinding binding_row1 = TitledButtonBinding.bind(row1);

      id = R.id.row_2;
      View row2 = ChildViewFinder.findChildView(rootView, id);
      if (row2 == null) {
        break missingId;
      }
      TitledButtonBinding binding_row2 = TitledButtonBinding.bind(row2);

      id = R.id.row_3;
      View row3 = ChildViewFinder.findChildView(rootView, id);
      if (row3 == null) {
        break missingId;
      }
      TitledButtonBinding binding_row3 = TitledButtonBinding.bind(row3);

      id = R.id.row_4;
      View row4 = ChildViewFinder.findChildView(rootView, id);
      if (row4 == null) {
        break missingId;
      }
      TitledButtonBinding binding_row4 = TitledButtonBinding.bind(row4);

      id = R.id.row_5;
      View row5 = ChildViewFinder.findChildView(rootView, id);
      if (row5 == null) {
        break missingId;
      }
      TitledButtonBinding binding_row5 = TitledButtonBinding.bind(row5);

      id = R.id.row_6;
      View row6 = ChildViewFinder.findChildView(rootView, id);
      if (row6 == null) {
        break missingId;
      }
      TitledButtonBinding binding_row6 = TitledButtonBinding.bind(row6);

      id = R.id.row_7;
      View row7 = ChildViewFinder.findChildView(rootView, id);
      if (row7 == null) {
        break missingId;
      }
      // Example: a layout missing both row_7 and second_item fails at row_7, after six
      // TitledButtonBinding objects and one ProfileHeaderBinding have been built and discarded.
      TitledButtonBinding binding_row7 = TitledButtonBinding.bind(row7);

      id = R.id.row_8;
      View row8 = ChildViewFinder.findChildView(rootView, id);
      if (row8 == null) {
        break missingId;
      }
      TitledButtonBinding binding_row8 = TitledButtonBinding.bind(row8);

      id = R.id.second_item;
      View secondItem = ChildViewFinder.findChildView(rootView, id);
      if (secondItem == null) {
        break missingId;
      }
      ProfileHeaderBinding binding_secondItem = ProfileHeaderBinding.bind(secondItem);

      id = R.id.third_item;
      View thirdItem = ChildViewFinder.findChildView(rootView, id);
      if (thirdItem == null) {
        break missingId;
      }
      ProfileHeaderBinding binding_thirdItem = ProfileHeaderBinding.bind(thirdItem);

      id = R.id.fourth_item;
      View fourthItem = ChildViewFinder.findChildView(rootView, id);
      if (fourthItem == null) {
        break missingId;
      }
      ProfileHeaderBinding binding_fourthItem = ProfileHeaderBinding.bind(fourthItem);

      // The five plain views get no nested binding; only their presence is checked.
      id = R.id.view_1;
      View view1 = ChildViewFinder.findChildView(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ChildViewFinder.findChildView(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ChildViewFinder.findChildView(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view4 = ChildViewFinder.findChildView(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_5;
      View view5 = ChildViewFinder.findChildView(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed: twelve nested sub-layouts and five plain
      // views.
      return new GridBinding((ConstraintLayout) rootView, container, binding_firstItem,
          binding_row1, binding_row2, binding_row3, binding_row4, binding_row5, binding_row6,
          binding_row7, binding_row8, binding_secondItem, binding_thirdItem, binding_fourthItem,
          view1, view2, view3, view4, view5);
    }
    // id is the ID assigned just before the break that led here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
