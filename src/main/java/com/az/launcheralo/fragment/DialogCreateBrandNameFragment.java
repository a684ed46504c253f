/*
 * Inflates a two-button layout with an input field; the host receives the result through the
 * listener set by setListener.
 */
package com.az.launcheralo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.binding.TwoButtonEditDialogBinding;

/**
 * Asks for the brand name: create hands the typed name to the listener, cancel only closes.
 */
public class DialogCreateBrandNameFragment extends DialogFragment {

    public interface OnBrandNameListener {
        void onBrandNameCreated(String name);

        void onCancel();
    }

    /**
     * A dialog recreated by the system has no listener until setListener is called again; both
     * buttons still close it.
     */
    private OnBrandNameListener listener;

    public void setListener(OnBrandNameListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TwoButtonEditDialogBinding binding = TwoButtonEditDialogBinding.inflate(inflater, container, false);
        binding.positiveButton.setOnClickListener(v -> {
            // The text goes out exactly as typed, with no trimming and no empty check, so an empty
            // string is possible.
            if (listener != null) listener.onBrandNameCreated(binding.inputField.getText().toString());
            dismiss();
        });
        binding.negativeButton.setOnClickListener(v -> {
            if (listener != null) listener.onCancel();
            dismiss();
        });
        return binding.getRoot();
    }
}
