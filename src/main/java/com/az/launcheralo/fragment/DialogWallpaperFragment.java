/*
 * Inflates a two-action layout that maps the positive button to onApplyWallpaper and the negative
 * one to onEnableWallpaper. The host sets the behaviour through setListener.
 */
package com.az.launcheralo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.binding.DialogActionsBinding;

/**
 * The wallpaper dialog: apply the stored wallpaper or enable the launcher's wallpaper. A tap hands
 * the choice to the listener and closes.
 */
public class DialogWallpaperFragment extends DialogFragment {

    public interface OnWallpaperListener {
        void onApplyWallpaper();

        void onEnableWallpaper();
    }

    /**
     * The listener is not restored when the system recreates the dialog; until setListener runs
     * again, both buttons only close it.
     */
    private OnWallpaperListener listener;

    public void setListener(OnWallpaperListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogActionsBinding binding = DialogActionsBinding.inflate(inflater, container, false);
        binding.positiveButton.setOnClickListener(v -> {
            if (listener != null) listener.onApplyWallpaper();
            // dismiss follows the callback, so the listener runs while this dialog is still
            // attached.
            dismiss();
        });
        binding.negativeButton.setOnClickListener(v -> {
            if (listener != null) listener.onEnableWallpaper();
            dismiss();
        });
        return binding.getRoot();
    }
}
