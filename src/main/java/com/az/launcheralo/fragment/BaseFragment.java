/*
 * Subclasses supply the view model class and the three hooks. onCreate fetches the view model
 * before it calls onEmptyHook, so a subclass hook may use viewModel from then on.
 */
package com.az.launcheralo.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.az.launcheralo.activities.ConfigLerActivity;

/**
 * Base of the settings screens. The view model is shared with the host activity; observeData runs
 * each time the view is created and clearData once when the fragment is destroyed.
 */
public abstract class BaseFragment<VM extends ViewModel> extends Fragment {
    public VM viewModel;

    public abstract Class<VM> getViewModelClass();

    public abstract void observeData();

    public abstract void clearData();

    public abstract void onEmptyHook();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider is scoped to requireActivity, so every fragment of the same activity that
        // asks for this class gets one shared instance; the call throws if the fragment is not
        // attached.
        viewModel = new ViewModelProvider(requireActivity()).get(getViewModelClass());
        onEmptyHook();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeData();
    }

    @Override
    public void onDestroy() {
        clearData();
        super.onDestroy();
    }

    public void showMessage(String msg) {
        // When the host is another activity, or the fragment is detached and getActivity returns
        // null, the message is dropped.
        if (getActivity() instanceof ConfigLerActivity) {
            ((ConfigLerActivity) getActivity()).showMessage(msg);
        }
    }
}
