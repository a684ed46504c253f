/*
 * Inflates and binds a ConstraintLayout layout with three buttons, a divider and a message text.
 * inflate never lets the inflater attach; it adds the root itself when asked and then calls bind.
 * bind finds each child by ID in turn and casts the root only at the end. getRoot returns the same
 * root that was bound.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ThreeButtonDialogBinding {
    public final ConstraintLayout rootLayout;
    public final Button positiveButton;
    public final Button negativeButton;
    public final Button neutralButton;
    public final View dividerView;
    public final TextView messageText;

    public ThreeButtonDialogBinding(final ConstraintLayout rootLayout, final Button positiveButton, final Button negativeButton, final Button neutralButton,
            final View dividerView, final TextView messageText) {
        this.rootLayout = rootLayout;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.neutralButton = neutralButton;
        this.dividerView = dividerView;
        this.messageText = messageText;
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * attachToParent true needs a non-null parent for addView. With attachToParent false, the
     * parent only supplies LayoutParams for the root, and the returned root stays detached.
     */
    public static ThreeButtonDialogBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        final View rootView = inflater.inflate(2131558453, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Lookups run in the order positive, negative, neutral, divider, message. The first missing ID
     * ends the call with a NullPointerException naming it.
     */
    public static ThreeButtonDialogBinding bind(final View rootView) {
        final Button positiveButton = (Button) ViewBindings.findChildViewById(rootView, 2131361906);
        if (positiveButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131361906)));
        }
        final Button negativeButton = (Button) ViewBindings.findChildViewById(rootView, 2131361910);
        if (negativeButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131361910)));
        }
        final Button neutralButton = (Button) ViewBindings.findChildViewById(rootView, 2131361912);
        if (neutralButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131361912)));
        }
        // The divider and message IDs are the same ones ThreeButtonPanelBinding and
        // TwoButtonEditDialogBinding use, while the three button IDs here differ from theirs.
        final View dividerView = ViewBindings.findChildViewById(rootView, 2131362083);
        if (dividerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362083)));
        }
        final TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, 2131362547);
        if (messageText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362547)));
        }
        // The root cast happens last, so a wrong root type is reported only after all five
        // children are found.
        return new ThreeButtonDialogBinding((ConstraintLayout) rootView, positiveButton, negativeButton, neutralButton, dividerView, messageText);
    }

}
