/*
 * Inflates and binds a ConstraintLayout layout with two buttons, an EditText, a divider and a
 * message. inflate never asks the inflater to attach; it adds the root to the parent itself when
 * requested and returns the binding that bind builds. bind finds each child by ID in a fixed order
 * and casts the root last.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class TwoButtonEditDialogBinding {
    public final ConstraintLayout rootLayout;
    public final Button positiveButton;
    public final Button negativeButton;
    public final EditText inputField;
    public final View dividerView;
    public final TextView messageText;

    public TwoButtonEditDialogBinding(final ConstraintLayout rootLayout, final Button positiveButton, final Button negativeButton, final EditText inputField,
            final View dividerView, final TextView messageText) {
        this.rootLayout = rootLayout;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.inputField = inputField;
        this.dividerView = dividerView;
        this.messageText = messageText;
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * A true attachToParent requires a non-null parent, since addView is called on it directly.
     * Either way, bind receives the inflated root and not the parent.
     */
    public static TwoButtonEditDialogBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        final View rootView = inflater.inflate(2131558454, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Order: positive button, negative button, input field, divider, message. A missing view
     * throws a NullPointerException naming its ID, and later views are not looked up.
     */
    public static TwoButtonEditDialogBinding bind(final View rootView) {
        final Button positiveButton = (Button) ViewBindings.findChildViewById(rootView, 2131361904);
        if (positiveButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131361904)));
        }
        final Button negativeButton = (Button) ViewBindings.findChildViewById(rootView, 2131361907);
        if (negativeButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131361907)));
        }
        // The view found must be an EditText or a subclass of it. Otherwise the cast throws
        // ClassCastException even though the ID exists.
        final EditText inputField = (EditText) ViewBindings.findChildViewById(rootView, 2131362016);
        if (inputField == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362016)));
        }
        final View dividerView = ViewBindings.findChildViewById(rootView, 2131362083);
        if (dividerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362083)));
        }
        final TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, 2131362547);
        if (messageText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362547)));
        }
        // The root is cast only now, so a root that is not a ConstraintLayout fails after every
        // child has been found.
        return new TwoButtonEditDialogBinding((ConstraintLayout) rootView, positiveButton, negativeButton, inputField, dividerView, messageText);
    }

}
