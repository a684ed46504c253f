/*
 * Inflates a three-button panel and maps the first, second and third buttons to onUnTutorial,
 * onSetTutorial and onCbTutorial in that order. The host wires in the actions through setListener.
 */
package com.az.launcheralo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.binding.ThreeButtonPanelBinding;

/**
 * The video tutorials: one button a tutorial. A tap hands the choice to the listener and closes.
 */
public class DialogVideoTutorialFragment extends DialogFragment {

    public interface OnVideoTutorialListener {
        void onUnTutorial();

        void onSetTutorial();

        void onCbTutorial();
    }

    /**
     * The listener is not kept when the system recreates the dialog, so it is null until
     * setListener runs again; a null listener turns every tap into a plain close.
     */
    private OnVideoTutorialListener listener;

    public void setListener(OnVideoTutorialListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ThreeButtonPanelBinding binding = ThreeButtonPanelBinding.inflate(inflater, container, false);
        binding.firstButton.setOnClickListener(v -> {
            if (listener != null) listener.onUnTutorial();
            // dismiss follows the callback, so the listener runs while the dialog is still
            // attached.
            dismiss();
        });
        binding.secondButton.setOnClickListener(v -> {
            if (listener != null) listener.onSetTutorial();
            dismiss();
        });
        binding.thirdButton.setOnClickListener(v -> {
            if (listener != null) listener.onCbTutorial();
            dismiss();
        });
        return binding.getRoot();
    }
}
