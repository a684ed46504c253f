/*
 * Binds a form layout made of twenty-five identical button-and-image sub-layouts plus one image
 * and one caption, all under a ConstraintLayout root. bind walks value_1 to value_25 in numeric
 * order and wraps each found view with ButtonImageBinding.bind before searching for the next one.
 * It checks image and form_caption last. The constructor receives the results in the same order as
 * the fields. Any null lookup jumps to a single exit that throws a NullPointerException carrying
 * the resource name of the ID being looked up at that moment.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import com.az.launcheralo.R;

import viewutil.ChildViewFinder;

/**
 * Final class with public final fields: once bind returns, the references cannot be reassigned,
 * though the views they point to stay mutable.
 */
public final class FormBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; both come from the one cast in bind.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * value1 through value25 each wrap one sub-layout resolved by ButtonImageBinding.bind; the
   * number in each field matches the number in the value_N ID it came from.
   */
  @NonNull
  public final ButtonImageBinding value1;

  @NonNull
  public final ButtonImageBinding value2;

  @NonNull
  public final ButtonImageBinding value3;

  @NonNull
  public final ButtonImageBinding value4;

  @NonNull
  public final ButtonImageBinding value5;

  @NonNull
  public final ButtonImageBinding value6;

  @NonNull
  public final ButtonImageBinding value7;

  @NonNull
  public final ButtonImageBinding value8;

  @NonNull
  public final ButtonImageBinding value9;

  @NonNull
  public final ButtonImageBinding value10;

  @NonNull
  public final ButtonImageBinding value11;

  @NonNull
  public final ButtonImageBinding value12;

  @NonNull
  public final ButtonImageBinding value13;

  @NonNull
  public final ButtonImageBinding value14;

  @NonNull
  public final ButtonImageBinding value15;

  @NonNull
  public final ButtonImageBinding value16;

  @NonNull
  public final ButtonImageBinding value17;

  @NonNull
  public final ButtonImageBinding value18;

  @NonNull
  public final ButtonImageBinding value19;

  @NonNull
  public final ButtonImageBinding value20;

  @NonNull
  public final ButtonImageBinding value21;

  @NonNull
  public final ButtonImageBinding value22;

  @NonNull
  public final ButtonImageBinding value23;

  @NonNull
  public final ButtonImageBinding value24;

  @NonNull
  public final ButtonImageBinding value25;

  /**
   * Uses the ID image, the same ID CardBinding looks up, but each bind passes its own root to the
   * finder.
   */
  @NonNull
  public final ShapeableImageView image;

  /**
   * Bound from form_caption, a different ID from the one the caption fields in CardBinding and
   * ActionBinding use.
   */
  @NonNull
  public final TextView caption;

  /**
   * Argument order mirrors field order; with twenty-five parameters of the same type, swapping two
   * positions still compiles, so this list and the return in bind must change together.
   */
  public FormBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull ButtonImageBinding value1, @NonNull ButtonImageBinding value2,
      @NonNull ButtonImageBinding value3, @NonNull ButtonImageBinding value4,
      @NonNull ButtonImageBinding value5, @NonNull ButtonImageBinding value6,
      @NonNull ButtonImageBinding value7, @NonNull ButtonImageBinding value8,
      @NonNull ButtonImageBinding value9, @NonNull ButtonImageBinding value10,
      @NonNull ButtonImageBinding value11, @NonNull ButtonImageBinding value12,
      @NonNull ButtonImageBinding value13, @NonNull ButtonImageBinding value14,
      @NonNull ButtonImageBinding value15, @NonNull ButtonImageBinding value16,
      @NonNull ButtonImageBinding value17, @NonNull ButtonImageBinding value18,
      @NonNull ButtonImageBinding value19, @NonNull ButtonImageBinding value20,
      @NonNull ButtonImageBinding value21, @NonNull ButtonImageBinding value22,
      @NonNull ButtonImageBinding value23, @NonNull ButtonImageBinding value24,
      @NonNull ButtonImageBinding value25, @NonNull ShapeableImageView image,
      @NonNull TextView caption) {
    this.rootView = rootView;
    this.container = container;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
    this.value5 = value5;
    this.value6 = value6;
    this.value7 = value7;
    this.value8 = value8;
    this.value9 = value9;
    this.value10 = value10;
    this.value11 = value11;
    this.value12 = value12;
    this.value13 = value13;
    this.value14 = value14;
    this.value15 = value15;
    this.value16 = value16;
    this.value17 = value17;
    this.value18 = value18;
    this.value19 = value19;
    this.value20 = value20;
    this.value21 = value21;
    this.value22 = value22;
    this.value23 = value23;
    this.value24 = value24;
    this.value25 = value25;
    this.image = image;
    this.caption = caption;
  }

  /**
   * On success this does 27 lookups and 25 nested binds. Each nested bind runs right after its
   * view is found, so its own checks finish before the next sibling is searched.
   */
  @NonNull
  public static FormBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing ID is reported.
    int id;
    missingId: {
      // The cast comes before every lookup, so a root of another type throws ClassCastException
      // and never reaches the missing-ID message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.value_1;
      View value1 = ChildViewFinder.findChildView(rootView, id);
      if (value1 == null) {
        break missingId;
      }
      // If value_1 exists but lacks a child that ButtonImageBinding needs, the exception from that
      // nested bind propagates out of this method and names the nested ID rather than value_1.
      ButtonImageBinding binding_value1 = ButtonImageBinding.bind(value1);

      id = R.id.value_2;
      View value2 = ChildViewFinder.findChildView(rootView, id);
      if (value2 == null) {
        break missingId;
      }
      ButtonImageBinding binding_value2 = ButtonImageBinding.bind(value2);

      id = R.id.value_3;
      View value3 = ChildViewFinder.findChildView(rootView, id);
      if (value3 == null) {
        break missingId;
      }
      ButtonImageBinding binding_value3 = ButtonImageBinding.bind(value3);

      id = R.id.value_4;
      View value4 = ChildViewFinder.findChildView(rootView, id);
      if (value4 == null) {
        break missingId;
      }
      ButtonImageBinding binding_value4 = ButtonImageBinding.bind(value4);

      id = R.id.value_5;
      View value5 = ChildViewFinder.findChildView(rootView, id);
      if (value5 == null) {
        break missingId;
      }
      ButtonImageBinding binding_value5 = ButtonImageBinding.bind(value5);

      id = R.id.value_6;
      View value6 = ChildViewFinder.findChildView(rootView, id);
      if (value6 == null) {
        break missingId;
      }
      ButtonImageBinding binding_value6 = ButtonImageBinding.bind(value6);

      id = R.id.value_7;
      View value7 = ChildViewFinder.findChildView(rootView, id);
      if (value7 == null) {
        break missingId;
      }
      ButtonImageBinding binding_value7 = ButtonImageBinding.bind(value7);

      id = R.id.value_8;
      View value8 = ChildViewFinder.findChildView(rootView, id);
      if (value8 == null) {
        break missingId;
      }
      ButtonImageBinding binding_value8 = ButtonImageBinding.bind(value8);

      id = R.id.value_9;
      View value9 = ChildViewFinder.findChildView(rootView, id);
      if (value9 == null) {
        break missingId;
      }
      ButtonImageBinding binding_value9 = ButtonImageBinding.bind(value9);

      id = R.id.value_10;
      View value10 = ChildViewFinder.findChildView(rootView, id);
      if (value10 == null) {
        break missingId;
      }
      ButtonImageBinding binding_value10 = ButtonImageBinding.bind(value10);

      id = R.id.value_11;
      View value11 = ChildViewFinder.findChildView(rootView, id);
      if (value11 == null) {
        break missingId;
      }
      ButtonImageBinding binding_value11 = ButtonImageBinding.bind(value11);

      id = R.id.value_12;
      View value12 = ChildViewFinder.findChildView(rootView, id);
      if (value12 == null) {
        break missingId;
      }
      ButtonImageBinding binding_value12 = ButtonImageBinding.bind(value12);

      // Example: with value_13 absent, bindings for value_1 to value_12 have already been built;
      // the break leaves id set to value_13's ID, so the message names value_13 and those twelve
      // bindings are dropped.
      id = R.id.value_13;
      View value13 = ChildViewFinder.findChildView(rootView, id);
      if (value13 == null) {
        break missingId;
      }
      ButtonImageBinding binding_value13 = ButtonImageBinding.bind(value13);

      id = R.id.value_14;
      View value14 = ChildViewFinder.findChildView(rootView, id);
      if (value14 == null) {
        break missingId;
      }
      ButtonImageBinding binding_value14 = ButtonImageBinding.bind(value14);

      id = R.id.value_15;
      View value15 = ChildViewFinder.findChildView(rootView, id);
      if (value15 == null) {
        break missingId;
      }
      ButtonImageBinding binding_value15 = ButtonImageBinding.bind(value15);

      id = R.id.value_16;
      View value16 = ChildViewFinder.findChildView(rootView, id);
      if (value16 == null) {
        break missingId;
      }
      ButtonImageBinding binding_value16 = ButtonImageBinding.bind(value16);

      id = R.id.value_17;
      View value17 = ChildViewFinder.findChildView(rootView, id);
      if (value17 == null) {
        break missingId;
      }
      ButtonImageBinding binding_value17 = ButtonImageBinding.bind(value17);

      id = R.id.value_18;
      View value18 = ChildViewFinder.findChildView(rootView, id);
      if (value18 == null) {
        break missingId;
      }
      ButtonImageBinding binding_value18 = ButtonImageBinding.bind(value18);

      id = R.id.value_19;
      View value19 = ChildViewFinder.findChildView(rootView, id);
      if (value19 == null) {
        break missingId;
      }
      ButtonImageBinding binding_value19 = ButtonImageBinding.bind(value19);

      id = R.id.value_20;
      View value20 = ChildViewFinder.findChildView(rootView, id);
      if (value20 == null) {
        break missingId;
      }
      ButtonImageBinding binding_value20 = ButtonImageBinding.bind(value20);

      id = R.id.value_21;
      View value21 = ChildViewFinder.findChildView(rootView, id);
      if (value21 == null) {
        break missingId;
      }
      ButtonImageBinding binding_value21 = ButtonImageBinding.bind(value21);

      id = R.id.value_22;
      View value22 = ChildViewFinder.findChildView(rootView, id);
      if (value22 == null) {
        break missingId;
      }
      ButtonImageBinding binding_value22 = ButtonImageBinding.bind(value22);

      id = R.id.value_23;
      View value23 = ChildViewFinder.findChildView(rootView, id);
      if (value23 == null) {
        break missingId;
      }
      ButtonImageBinding binding_value23 = ButtonImageBinding.bind(value23);

      id = R.id.value_24;
      View value24 = ChildViewFinder.findChildView(rootView, id);
      if (value24 == null) {
        break missingId;
      }
      ButtonImageBinding binding_value24 = ButtonImageBinding.bind(value24);

      id = R.id.value_25;
      View value25 = ChildViewFinder.findChildView(rootView, id);
      if (value25 == null) {
        break missingId;
      }
      // value_25 is the last nested binding; adding another would need a new field, a constructor
      // parameter in matching position, a lookup block here and an argument in the return.
      ButtonImageBinding binding_value25 = ButtonImageBinding.bind(value25);

      // image and caption are checked only after all twenty-five values, so a layout missing both
      // value_25 and image reports value_25.
      id = R.id.image;
      ShapeableImageView image = ChildViewFinder.findChildView(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.form_caption;
      TextView caption = ChildViewFinder.findChildView(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so every stored reference is non-null,
      // as the annotations state.
      return new FormBinding((ConstraintLayout) rootView, container, binding_value1, binding_value2,
          binding_value3, binding_value4, binding_value5, binding_value6, binding_value7,
          binding_value8, binding_value9, binding_value10, binding_value11, binding_value12,
          binding_value13, binding_value14, binding_value15, binding_value16, binding_value17,
          binding_value18, binding_value19, binding_value20, binding_value21, binding_value22,
          binding_value23, binding_value24, binding_value25, image, caption);
    }
    // Reached only through a break; id is the ID assigned just before that break.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
