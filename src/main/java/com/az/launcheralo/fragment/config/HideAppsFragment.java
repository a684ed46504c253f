/*
 * Shows the apps in a six-column grid where the selected items are the hidden ones. observeData
 * subscribes to the shared view model's hide list each time the view is created, and showApps
 * turns each emission into adapter items. A tap writes the full new hidden set through
 * insertHiddenApps rather than changing the grid directly, so the grid changes only when the
 * observed list emits again.
 */
package com.az.launcheralo.fragment.config;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import adapters.IconAppsAdapter;

import app.binding.ListScreenBinding;
import app.launcher.AppLauncherViewModel;

import com.az.launcheralo.fragment.BaseFragment;
import com.az.launcheralo.models.combines.OneAppWithSelectHideModel;
import com.az.launcheralo.models.for_adapter.AdapterIconAppsChange_V3Model;
import com.az.launcheralo.models.for_sql.AppsHideModel;
import com.az.launcheralo.utils.GridLayoutManagerWrapper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The hide-apps screen: every app with its hidden state (faded when hidden); a tap hides the app
 * or shows it again.
 */
public class HideAppsFragment extends BaseFragment<AppLauncherViewModel> {
    private ListScreenBinding binding;
    private IconAppsAdapter appsAdapter;
    /**
     * Holds the last emitted list as adapter items. toggleHidden reads it to build the new hidden
     * set, so it must match what the grid shows.
     */
    private List<AdapterIconAppsChange_V3Model> apps = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ListScreenBinding.inflate(inflater, container, false);
        // The adapter outlives the view and is reused when the view is recreated; it is released
        // and set to null only in clearData, when the fragment is destroyed.
        if (appsAdapter == null) appsAdapter = new IconAppsAdapter();
        appsAdapter.setOnItemClickListener(this::toggleHidden);
        binding.primaryList.setLayoutManager(new GridLayoutManagerWrapper(getContext(), 6, GridLayoutManager.VERTICAL, false));
        binding.primaryList.setAdapter(appsAdapter);
        binding.iconImage.setOnClickListener(v -> NavHostFragment.findNavController(this).navigateUp());
        binding.actionButton.setOnClickListener(v -> NavHostFragment.findNavController(this).navigateUp());
        return binding.getRoot();
    }

    private void showApps(List<OneAppWithSelectHideModel> list) {
        apps = new ArrayList<>();
        for (OneAppWithSelectHideModel model : list) {
            AdapterIconAppsChange_V3Model app = new AdapterIconAppsChange_V3Model();
            app.packageApp = model.packageApp;
            app.nameApp = model.nameApp;
            // Only an isHide value of 1 counts as hidden; any other value shows the app as
            // visible.
            app.isSelect = model.isHide == 1;
            apps.add(app);
        }
        if (appsAdapter != null) appsAdapter.setData(apps);
    }

    /**
     * Stores the hidden set with the tapped app flipped and the others as they are.
     */
    private void toggleHidden(AdapterIconAppsChange_V3Model tapped) {
        List<AppsHideModel> hidden = new ArrayList<>();
        for (AdapterIconAppsChange_V3Model app : apps) {
            // Keeps the hidden apps other than the tapped one, and adds the tapped one if it was
            // visible. For example, with hidden {a, b}, tapping b gives {a} and tapping c gives
            // {a, b, c}.
            if (app.isSelect != app.packageApp.equals(tapped.packageApp)) {
                hidden.add(new AppsHideModel(app.packageApp));
            }
        }
        // The whole set is sent, not a single change.
        viewModel.insertHiddenApps(hidden);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // Drops the subscription together with the view, so an emission never reaches a released
        // binding; observeData subscribes again when the next view is created.
        disposables.clear();
    }

    @Override
    public Class<AppLauncherViewModel> getViewModelClass() {
        return AppLauncherViewModel.class;
    }

    @Override
    public void observeData() {
        disposables.add(viewModel.observeSelectHide()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showApps));
    }

    @Override
    public void clearData() {
        if (appsAdapter != null) {
            appsAdapter.release();
            appsAdapter = null;
        }
    }

    @Override
    public void onEmptyHook() {
    }
}
