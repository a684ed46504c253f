/*
 * Inflates a three-button layout and maps the positive, negative and neutral buttons to rate,
 * share and contact. The host wires in the behaviour through setListener before the dialog is
 * shown.
 */
package com.az.launcheralo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.binding.ThreeButtonDialogBinding;

/**
 * The about dialog: rate, share and contact. A tap hands the choice to the listener and closes.
 */
public class DialogAboutFragment extends DialogFragment {

    public interface OnAboutListener {
        void onRateApp();

        void onShareApp();

        void onContactUs();
    }

    /**
     * The listener is not saved with the fragment. After the system recreates the dialog this
     * field is null until setListener is called again, and taps then only close the dialog.
     */
    private OnAboutListener listener;

    public void setListener(OnAboutListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ThreeButtonDialogBinding binding = ThreeButtonDialogBinding.inflate(inflater, container, false);
        binding.positiveButton.setOnClickListener(v -> {
            if (listener != null) listener.onRateApp();
            // dismiss runs after the callback, so the listener runs while the dialog is still
            // attached.
            dismiss();
        });
        binding.negativeButton.setOnClickListener(v -> {
            if (listener != null) listener.onShareApp();
            dismiss();
        });
        binding.neutralButton.setOnClickListener(v -> {
            if (listener != null) listener.onContactUs();
            dismiss();
        });
        return binding.getRoot();
    }
}
