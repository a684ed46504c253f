/*
 * Wraps an existing ConstraintLayout root with one shaped image and three text views. Each view is
 * resolved by ID in a fixed order, and a NullPointerException names the first ID not found.
 * SectionListBinding binds its footer block through this class.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

public final class ImageThreeLabelsBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout containerLayout;
    public final ShapeableImageView imageView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;

    public ImageThreeLabelsBinding(final ConstraintLayout rootLayout, final ConstraintLayout containerLayout, final ShapeableImageView imageView, final TextView titleText,
            final TextView subtitleText, final TextView detailText) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    /**
     * rootView must be a ConstraintLayout. The cast runs first, so a wrong type throws
     * ClassCastException before any ID is searched.
     */
    public static ImageThreeLabelsBinding bind(final View rootView) {
        final ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        final ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, 2131362408);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362408)));
        }
        // The three label IDs are consecutive and are checked in ascending order. If the title and
        // subtitle are both absent, only the title's ID appears in the message.
        final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, 2131362527);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362527)));
        }
        final TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, 2131362528);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362528)));
        }
        final TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, 2131362529);
        if (detailText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362529)));
        }
        // Both layout fields receive the same root view.
        return new ImageThreeLabelsBinding(rootLayout, rootLayout, imageView, titleText, subtitleText, detailText);
    }

}
