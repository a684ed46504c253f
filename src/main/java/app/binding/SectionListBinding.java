/*
 * Binds a ConstraintLayout root made of five nested blocks and a banner image, passing each block
 * to its own binding class right after its view is found. The nesting goes two levels deep, since
 * FiveItemGridBinding itself binds five ActionRowBinding rows. As a result, one call to bind can
 * fail on an ID anywhere in that tree. There is no inflate method, so the root view must already
 * exist.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

public final class SectionListBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout containerLayout;
    /**
     * Each block field is a binding over a separate child subtree, not a view. Reach the views
     * through that binding's own fields.
     */
    public final FiveItemGridBinding headerBlock;
    public final ImageTwoLabelsBinding summaryBlock;
    public final FormBinding firstRow;
    public final ActionBinding secondRow;
    public final ImageThreeLabelsBinding footerBlock;
    public final ShapeableImageView bannerImage;

    public SectionListBinding(final ConstraintLayout rootLayout, final ConstraintLayout containerLayout, final FiveItemGridBinding headerBlock,
            final ImageTwoLabelsBinding summaryBlock, final FormBinding firstRow, final ActionBinding secondRow, final ImageThreeLabelsBinding footerBlock,
            final ShapeableImageView bannerImage) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.headerBlock = headerBlock;
        this.summaryBlock = summaryBlock;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.footerBlock = footerBlock;
        this.bannerImage = bannerImage;
    }

    /**
     * Order of work: cast the root, then for each block find its view and bind it before moving
     * on, then find the banner. The first failure, whether a missing ID here or an exception from
     * a nested bind, aborts the rest.
     */
    public static SectionListBinding bind(final View rootView) {
        final ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        final View headerBlockView = ViewBindings.findChildViewById(rootView, 2131362125);
        if (headerBlockView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362125)));
        }
        // FiveItemGridBinding.bind casts this view to ConstraintLayout and resolves its own seven
        // children. The header block's full layout must therefore match for this line to pass.
        final FiveItemGridBinding headerBlock = FiveItemGridBinding.bind(headerBlockView);
        final View summaryBlockView = ViewBindings.findChildViewById(rootView, 2131362127);
        if (summaryBlockView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362127)));
        }
        // ImageTwoLabelsBinding likewise requires a ConstraintLayout with its image and two
        // labels.
        final ImageTwoLabelsBinding summaryBlock = ImageTwoLabelsBinding.bind(summaryBlockView);
        final View firstRowView = ViewBindings.findChildViewById(rootView, 2131362128);
        if (firstRowView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362128)));
        }
        // FormBinding and ActionBinding receive their views here, and whatever they throw
        // propagates out of this method.
        final FormBinding firstRow = FormBinding.bind(firstRowView);
        final View secondRowView = ViewBindings.findChildViewById(rootView, 2131362129);
        if (secondRowView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362129)));
        }
        final ActionBinding secondRow = ActionBinding.bind(secondRowView);
        final View footerBlockView = ViewBindings.findChildViewById(rootView, 2131362131);
        if (footerBlockView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362131)));
        }
        // ImageThreeLabelsBinding needs a ConstraintLayout with its image and three labels. A
        // failure there happens before the banner image is searched.
        final ImageThreeLabelsBinding footerBlock = ImageThreeLabelsBinding.bind(footerBlockView);
        final ShapeableImageView bannerImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, 2131362405);
        if (bannerImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362405)));
        }
        // containerLayout repeats the root view.
        return new SectionListBinding(rootLayout, rootLayout, headerBlock, summaryBlock, firstRow, secondRow, footerBlock, bannerImage);
    }

}
