/*
 * Lets the user assign apps to a fixed row of shortcut slots. It subscribes to two view-model
 * streams. The shortcut list is converted to models on an io thread, and each model's icon is then
 * bound into one of seven chip views. The app list is converted into alphabet items and handed to
 * a six-column grid adapter. Tapping a slot records its ShortcutType and shows the apps panel;
 * picking an app in the grid sends that package and slot to the view model and hides the panel.
 * The binding is null outside the view lifecycle, so most methods return early on it, and every
 * subscription sits in one CompositeDisposable.
 */
package com.az.launcheralo.fragment.config;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.IconAppsAdapter;

import app.binding.ExpandableCardBinding;
import app.binding.ChipGroupBinding;

import com.az.launcheralo.R;
import com.az.launcheralo.activities.ConfigLerActivity;
import com.az.launcheralo.fragment.BaseFragment;
import com.az.launcheralo.models.for_adapter.AdapterIconAppsChange_V3Model;
import com.az.launcheralo.models.for_adapter.AdapterShortcut_V1Model;
import com.az.launcheralo.utils.GridLayoutManagerWrapper;
import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import enums.ShortcutType;

import helpers.AppConfig;
import utils.KeyProvider;
import helpers.ButtonClickListener;
import helpers.DebugLogger;
import helpers.ModelConverter;
import helpers.ViewClickListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import links.UrlBuilder;

import viewmodels.ShortcutConfigViewModel;

public class ShortcutAppsForConfigLerFragment extends BaseFragment<ShortcutConfigViewModel> {

    private ExpandableCardBinding binding;
    private IconAppsAdapter appsAdapter;
    /**
     * Slot chosen by the last tap on a chip; stays null until the first tap and is read when an
     * app is picked from the grid.
     */
    private ShortcutType selectedPosition;

    /**
     * Written by storeShortcutList on an io thread, then read by bindAllShortcuts on the main
     * thread once that write has finished.
     */
    private List<AdapterShortcut_V1Model> shortcutList;
    /**
     * Built from the apps stream by fillAlphabet and pushed into appsAdapter by
     * refreshAppsAdapter.
     */
    private List<AdapterIconAppsChange_V3Model> alphabetList;

    /**
     * Minimum size a shortcut list must reach before it is handled.
     */
    private final int shortcutCount = ShortcutType.values().length;

    private final CompositeDisposable disposables = new CompositeDisposable();

    // Remembers the tapped shortcut slot and opens the apps panel
    public class ShortcutClickListener extends ViewClickListener {
        @Override
        public void onViewClick(View v) {
            if (v.getTag() instanceof AdapterShortcut_V1Model) {
                AdapterShortcut_V1Model shortcutTag = (AdapterShortcut_V1Model) v.getTag();

                selectedPosition = shortcutTag.ePositionShortcut;
                setAppsPanelVisible(true);
            }
        }
    }

    /**
     * Maps the model's ePositionShortcut to one chip, e.g. INDEX_F7_2 picks chipThree's image and
     * button. It then loads the icon from the first available source: the remote link if linkIco
     * is non-empty, else a PNG saved under the files dir, else the bundled fallback drawable.
     */
    private void bindShortcutIcon(AdapterShortcut_V1Model shortcut) {
        if (getContext() == null || binding == null || shortcut == null) return;

        ShapeableImageView imageView = null;
        MaterialButton       button  = null;

        ChipGroupBinding shortcutBinding = binding.chipsBinding;
        ShortcutType position = shortcut.ePositionShortcut;

        if (position == ShortcutType.INDEX_F7_0){
            imageView = shortcutBinding.chipOne.imageView;
            button = shortcutBinding.chipOne.actionButton;
        } else if (position == ShortcutType.INDEX_F7_1) {
            imageView = shortcutBinding.chipTwo.imageView;
            button = shortcutBinding.chipTwo.actionButton;
        } else if (position == ShortcutType.INDEX_F7_2) {
            imageView = shortcutBinding.chipThree.imageView;
            button = shortcutBinding.chipThree.actionButton;
        } else if (position == ShortcutType.INDEX_F7_3) {
            imageView = shortcutBinding.chipFour.imageView;
            button = shortcutBinding.chipFour.actionButton;
        } else if (position == ShortcutType.INDEX_F7_4) {
            imageView = shortcutBinding.chipFive.imageView;
            button = shortcutBinding.chipFive.actionButton;
        } else if (position == ShortcutType.INDEX_F7_5) {
            imageView = shortcutBinding.chipSix.imageView;
            button = shortcutBinding.chipSix.actionButton;
        } else if (position == ShortcutType.INDEX_F7_6) {
            imageView = shortcutBinding.chipSeven.imageView;
            button = shortcutBinding.chipSeven.actionButton;
        }

        // A position outside INDEX_F7_0 to INDEX_F7_6 matches no chip, so nothing is bound or
        // tinted.
        if (imageView == null) return;

        // ShortcutClickListener reads this tag back and ignores views whose tag is not an
        // AdapterShortcut_V1Model.
        imageView.setTag(shortcut);
        imageView.setOnClickListener(new ShortcutClickListener());

        if (KeyProvider.getInstance().isNotEmpty(shortcut.linkIco)) {

            // Remote icon
            String fullUrl = UrlBuilder.getInstance()
                    .build(shortcut.linkIco, AppConfig.getInstance()
                                    .getDomain()
                    );

            Glide.with(imageView.getContext())
                    .load(fullUrl + "?rand=1")
                    .centerCrop()
                    .into(imageView);

        } else {
            // Icon saved in the app's files dir, else the bundled fallback
            File imagePathToBitmap = new File(imageView.getContext().getFilesDir().getAbsolutePath() + File.separator + shortcut.packageApp + ".png");

            // Path is filesDir plus packageApp plus ".png"; for package x.y that is
            // <filesDir>/x.y.png.
            if (imagePathToBitmap.exists()) {
                Glide.with(imageView.getContext())
                        .load(imagePathToBitmap)
                        .centerCrop()
                        .into(imageView);
            } else {
                Glide.with(imageView.getContext())
                        .load(R.drawable.ic_app_fallback)
                        .centerCrop()
                        .into(imageView);
            }
        }

        // The slot tint is applied whichever icon source was used.
        button.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.shortcut_slot));
        button.setStrokeColor(ContextCompat.getColorStateList(getContext(), R.color.shortcut_slot));
    }

    @Override
    public void onEmptyHook() {

    }

    /**
     * Requires shortcutList to be set; loadShortcutsAsync only calls this after storeShortcutList
     * completes. Each slot is bound by its own subscription.
     */
    private void bindAllShortcuts() {
        DebugLogger.getInstance().log("fillDataTo_ShortcutAdapter");
        for (AdapterShortcut_V1Model shortcut : shortcutList) {
            bindShortcutAsync(shortcut);
        }
    }

    /**
     * Returns early once the fragment has no context, leaving the previous alphabetList in place.
     */
    private void fillAlphabet(List apps) {
        if (apps == null || getContext() == null) return;
        DebugLogger.getInstance().log("fillDataTo_ViewNoneWithCurrentAlphabetAdapter");
        alphabetList = ModelConverter.getInstance().toAlphabetItems(apps);
    }

    /**
     * Does nothing after clearData has released the adapter.
     */
    private void refreshAppsAdapter() {
        if (appsAdapter != null) {
            appsAdapter.setData(alphabetList);
        }
    }

    /**
     * An empty package id is ignored with no toast. The position is passed through getIndex and
     * fromIndex to get the enum value for that index. If viewModel is null nothing is saved, but
     * the toast is still shown.
     */
    public void assignAppToShortcut(ShortcutType shortcutPosition, String packageId) {

        if (!KeyProvider.getInstance().isNotEmpty(packageId)) return;

        shortcutPosition = ShortcutType.fromIndex(shortcutPosition.getIndex());

        if (viewModel != null) viewModel.updateShortcut(packageId, shortcutPosition);

        KeyProvider.getInstance().showToast(getContext(), getString(R.string.msg_shortcut_saved));
    }

    /**
     * Picking an app saves it to the slot from the last chip tap and closes the panel. The
     * section's action button closes the panel without saving, and the cover image leaves the
     * screen.
     */
    private void setupListeners() {

        if (appsAdapter != null) {
            appsAdapter.setOnItemClickListener(new IconAppsAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterIconAppsChange_V3Model app) {
                    assignAppToShortcut(selectedPosition, app.packageApp);
                    setAppsPanelVisible(false);
                }
            });
        }

        if (binding == null) return;
        binding.coverImage.setOnClickListener(new ButtonClickListener() {
            @Override
            public void onViewClick(View v) {
                goBack();
            }
        });
        binding.sectionBinding.actionButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                setAppsPanelVisible(false);
            }
        });
    }

    /**
     * Both schedulers are the main thread, so the icon binding, which touches views, runs there no
     * matter which thread calls this.
     */
    private void bindShortcutAsync(AdapterShortcut_V1Model shortcut) {
        Disposable bindShortcut = Completable.fromAction(() -> bindShortcutIcon(shortcut))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe();
        // Collected in disposables with the fragment's other subscriptions; onDestroyView passes
        // them all to clear().
        disposables.add(bindShortcut);
    }

    /**
     * andThen makes the main-thread binding wait until the io-thread conversion has assigned
     * shortcutList. The inner subscribeOn moves bindAllShortcuts onto the main thread.
     */
    private void loadShortcutsAsync(List favorites) {
        Disposable loadData = Completable.fromAction(() -> storeShortcutList(favorites))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .andThen(Completable.fromAction(this::bindAllShortcuts)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(Schedulers.io())
                )
                .subscribe();
        disposables.add(loadData);
    }

    /**
     * Same two-step chain as loadShortcutsAsync: build alphabetList on io, then hand it to the
     * adapter on the main thread.
     */
    private void loadAlphabetAsync(List apps) {
        Disposable loadAlphabet = Completable.fromAction(() -> fillAlphabet(apps))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .andThen(Completable.fromAction(this::refreshAppsAdapter)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(Schedulers.io())
                )
                .subscribe();
        disposables.add(loadAlphabet);
    }

    /**
     * Each call adds a new subscription; it returns early when no view model is attached.
     */
    private void observeShortcuts() {
        if (viewModel == null) return;

        Disposable shortcutsSubscription = viewModel.getShortcutApps()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List>() {
                    // Hash of the last handled list, to skip unchanged emissions
                    private int lastHash;

                    @Override
                    public void accept(List favorites) {
                        // Lists with fewer entries than ShortcutType has values are dropped,
                        // so every slot has an entry once binding starts.
                        if (favorites == null || favorites.size() < shortcutCount) return;

                        // Equal lists have equal List.hashCode values, so re-emitting the same
                        // contents does not reload or rebind the slots.
                        int dataHash = favorites.hashCode();

                        if (dataHash == lastHash) return;

                        loadShortcutsAsync(favorites);
                        lastHash = dataHash;
                    }
                });

        disposables.add(shortcutsSubscription);
    }

    /**
     * Mirrors observeShortcuts for the app list, with its own lastHash.
     */
    private void observeApps() {
        if (viewModel == null) return;

        Disposable appsSubscription = viewModel.getApps()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List>() {
                    // Hash of the last handled list, to skip unchanged emissions
                    private int lastHash;

                    @Override
                    public void accept(List apps) {
                        // Any app can go in a slot, so a phone with fewer apps than slots still
                        // lists them; only an empty list is dropped.
                        if (apps == null || apps.size() < 1) return;

                        int dataHash = apps.hashCode();

                        if (dataHash == lastHash) return;

                        loadAlphabetAsync(apps);
                        lastHash = dataHash;
                    }
                });

        disposables.add(appsSubscription);
    }

    /**
     * The adapter is kept across view recreation and is only created when missing, for example
     * after clearData released it.
     */
    private void setupRecyclerView() {
        if (binding == null) return;

        if (appsAdapter == null) appsAdapter = new IconAppsAdapter();

        RecyclerView recyclerView = binding.sectionBinding.itemList;

        GridLayoutManager layoutManager = new GridLayoutManagerWrapper(recyclerView.getContext(), 6, GridLayoutManager.VERTICAL, false);

        // Every item takes one of the six spans, so each row holds six icons.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(appsAdapter);
    }

    /**
     * setupRecyclerView must run before setupListeners, or appsAdapter would still be null and the
     * grid would get no click listener.
     */
    private void initViews() {
        if (binding == null) return;
        applyTopPadding();
        setupRecyclerView();
        setAppsPanelVisible(false);
        setupListeners();
    }

    private void goBack() {
        if (getActivity() != null) getActivity().onBackPressed();
    }

    private void applyTopPadding() {
        if (getActivity() == null) return;
        if (binding == null) return;

        // Requires the host to be ConfigLerActivity; any other activity throws ClassCastException.
        // getTitleBarHeight is used as the top padding in pixels.
        int topPadding = ((ConfigLerActivity) getActivity()).getTitleBarHeight();

        binding.container.setPadding(0, topPadding, 0, 0);
    }

    /**
     * Hidden means INVISIBLE, so the panel keeps its layout space. A panel that is already in the
     * requested state is left untouched; a GONE panel asked to hide becomes INVISIBLE.
     */
    private void setAppsPanelVisible(boolean isVisible) {
        if (binding == null) return;

        View view = binding.sectionBinding.container;

        if ((view.getVisibility() == View.VISIBLE && isVisible) || (view.getVisibility() == View.INVISIBLE && !isVisible)) return;

        view.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is assigned before initViews because every setup step returns early while it
        // is null.
        binding = ExpandableCardBinding.inflate(inflater, container, false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // With the binding nulled, icon bindings that are still queued find no binding and return.
        // clear() disposes the subscriptions but leaves the composite usable for the next view.
        super.onDestroyView();
        binding = null;
        disposables.clear();
    }

    @Override
    public Class<ShortcutConfigViewModel> getViewModelClass() {
        return ShortcutConfigViewModel.class;
    }

    /**
     * The adapter and shortcut list are dropped; setupRecyclerView builds a new adapter if the
     * view is created again.
     */
    @Override
    public void clearData() {
        if (appsAdapter != null) {
            appsAdapter.release();
            appsAdapter = null;
        }
        if (shortcutList != null) {
            shortcutList.clear();
            shortcutList = null;
        }
    }

    @Override
    public void observeData() {
        observeShortcuts();
        observeApps();
    }

    /**
     * Runs on an io thread as the first step of loadShortcutsAsync.
     */
    private void storeShortcutList(List favorites) {
        shortcutList = ModelConverter.getInstance().toShortcutItems(favorites);
    }
}
