package com.az.launcheralo.fragment.config;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.IconAppsAdapter;

import bindings.ShortcutAppsConfigBinding;
import bindings.ShortcutsPanelBinding;

import com.az.launcheralo.activities.ConfigLerActivity;
import com.az.launcheralo.fragment.BaseFragment;
import com.az.launcheralo.models.for_adapter.AdapterIconAppsChange_V3Model;
import com.az.launcheralo.models.for_adapter.AdapterShortcut_V1Model;
import com.az.launcheralo.utils.GridLayoutManagerWrapper;
import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import enums.ShortcutPosition;

import fb.a_2;

import gb.b_2;

import helpers.AppConfig;
import helpers.AppUtils;
import helpers.ButtonClickListener;
import helpers.DebugLogger;
import helpers.ModelConverter;
import helpers.ViewClickListener;

import ib.d_2;

import java.io.File;
import java.util.List;

import links.UrlBuilder;

import viewmodels.ShortcutConfigViewModel;

public class ShortcutAppsForConfigLerFragment extends BaseFragment<ShortcutConfigViewModel> {

    private ShortcutAppsConfigBinding binding;
    private IconAppsAdapter appsAdapter;
    private ShortcutPosition selectedPosition;

    private List<AdapterShortcut_V1Model> shortcutList;
    private List<AdapterIconAppsChange_V3Model> alphabetList;

    /**
     * The minimum size for both observed lists.
     */
    private final int shortcutCount = ShortcutPosition.values().length;

    private final b_2 disposables = new b_2();

    // Remembers the tapped shortcut slot and opens the apps panel
    public class ShortcutClickListener extends ViewClickListener {
        @Override
        public void onViewClick(View v) {
            // Views without a shortcut model as tag are ignored and leave selectedPosition
            // unchanged.
            if (v.getTag() instanceof AdapterShortcut_V1Model) {
                AdapterShortcut_V1Model shortcutTag = (AdapterShortcut_V1Model) v.getTag();

                selectedPosition = shortcutTag.ePositionShortcut;
                setProgressVisible(true);
            }
        }
    }

    /**
     * Binds one shortcut model to the matching slot's icon and button; does nothing without
     * context, binding or model.
     */
    private void bindShortcutIcon(AdapterShortcut_V1Model shortcut) {
        if (getContext() == null || binding == null || shortcut == null) return;

        ShapeableImageView imageView = null;
        MaterialButton       button  = null;

        ShortcutsPanelBinding shortcutBinding = binding.shortcutsPanel;
        ShortcutPosition position = shortcut.ePositionShortcut;

        if (position == ShortcutPosition.INDEX_F7_0){
            imageView = shortcutBinding.shortcut0.imgIcon;
            button = shortcutBinding.shortcut0.btnShortcut;
        } else if (position == ShortcutPosition.INDEX_F7_1) {
            imageView = shortcutBinding.shortcut1.imgIcon;
            button = shortcutBinding.shortcut1.btnShortcut;
        } else if (position == ShortcutPosition.INDEX_F7_2) {
            imageView = shortcutBinding.shortcut2.imgIcon;
            button = shortcutBinding.shortcut2.btnShortcut;
        } else if (position == ShortcutPosition.INDEX_F7_3) {
            imageView = shortcutBinding.shortcut3.imgIcon;
            button = shortcutBinding.shortcut3.btnShortcut;
        } else if (position == ShortcutPosition.INDEX_F7_4) {
            imageView = shortcutBinding.shortcut4.imgIcon;
            button = shortcutBinding.shortcut4.btnShortcut;
        } else if (position == ShortcutPosition.INDEX_F7_5) {
            imageView = shortcutBinding.shortcut5.imgIcon;
            button = shortcutBinding.shortcut5.btnShortcut;
        } else if (position == ShortcutPosition.INDEX_F7_6) {
            imageView = shortcutBinding.shortcut6.imgIcon;
            button = shortcutBinding.shortcut6.btnShortcut;
        }

        // A position outside INDEX_F7_0 to INDEX_F7_6 leaves the panel untouched.
        if (imageView == null) return;

        // ShortcutClickListener reads this tag to learn which slot was tapped.
        imageView.setTag(shortcut);
        imageView.setOnClickListener(new ShortcutClickListener());

        if (AppUtils.getInstance().isNotEmpty(shortcut.linkIco)) {

            // Remote icon
            String fullUrl = UrlBuilder.getInstance()
                    .build(shortcut.linkIco, AppConfig.getInstance()
                                    .getDomain()
                    );

            Glide.with(imageView.getContext())
                    .load(fullUrl + "?rand=1")
                    .j()
                    .into(imageView);

        } else {
            // Icon saved in the app's files dir, else the bundled fallback
            File imagePathToBitmap = new File(imageView.getContext().getFilesDir().getAbsolutePath() + File.separator + shortcut.packageApp + ".png");

            if (imagePathToBitmap.exists()) {
                Glide.with(imageView.getContext())
                        .load(imagePathToBitmap)
                        .j()
                        .into(imageView);
            } else {
                int iconId = 2131230944;

                Glide.with(imageView.getContext())
                        .load(iconId)
                        .j()
                        .into(imageView);
            }
        }

        // The tint and the stroke use the same color resource.
        button.setBackgroundTintList(v0.a_2.d(getContext(), 2131099744));
        button.setStrokeColor(v0.a_2.d(getContext(), 2131099744));
    }

    @Override
    public void onEmptyHook() {

    }

    private void bindAllShortcuts() {
        DebugLogger.getInstance().log("fillDataTo_ShortcutAdapter");
        // shortcutList is filled by storeShortcutList and set to null by clearData.
        for (AdapterShortcut_V1Model shortcut : shortcutList) {
            bindShortcutAsync(shortcut);
        }
    }

    private void fillAlphabet(List apps) {
        if (apps == null || getContext() == null) return;
        DebugLogger.getInstance().log("fillDataTo_ViewNoneWithCurrentAlphabetAdapter");
        alphabetList = ModelConverter.getInstance().toAlphabetItems(apps);
    }

    private void refreshAppsAdapter() {
        // The adapter is null after clearData; alphabetList is kept, so a later refresh can resend
        // it.
        if (appsAdapter != null) {
            appsAdapter.setData(alphabetList);
        }
    }

    public void assignAppToShortcut(ShortcutPosition shortcutPosition, String packageId) {

        // A null or empty package id does nothing and shows no toast.
        if (!AppUtils.getInstance().isNotEmpty(packageId)) return;

        // Needs a non-null position; the item click passes selectedPosition, which only a shortcut
        // tap sets.
        shortcutPosition = ShortcutPosition.fromValue(shortcutPosition.getValue());

        if (viewModel != null) viewModel.updateShortcut(packageId, shortcutPosition);

        AppUtils.getInstance().showToast(getContext(), getString(2131951953));
    }

    private void setupListeners() {

        if (appsAdapter != null) {
            appsAdapter.setOnItemClickListener(new IconAppsAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterIconAppsChange_V3Model app) {
                    // Assigns to the slot tapped last, then hides the apps panel.
                    assignAppToShortcut(selectedPosition, app.packageApp);
                    setProgressVisible(false);
                }
            });
        }

        if (binding == null) return;
        binding.btnBack.setOnClickListener(new ButtonClickListener() {
            @Override
            public void onViewClick(View v) {
                goBack();
            }
        });
        binding.layoutApps.btnClose.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                setProgressVisible(false);
            }
        });
    }

    private void bindShortcutAsync(AdapterShortcut_V1Model shortcut) {
        gb.c_2 bindShortcut = a_2.d(() -> bindShortcutIcon(shortcut))
                .f(eb.b_2.e())
                .k(eb.b_2.e())
                .g();
        // Collected in disposables with the fragment's other subscriptions; onDestroyView passes
        // them all to d().
        disposables.a(bindShortcut);
    }

    private void loadShortcutsAsync(List favorites) {
        gb.c_2 loadData = a_2.d(() -> storeShortcutList(favorites))
                .k(vb.a_2.c())
                .f(vb.a_2.c())
                .b(a_2.d(this::bindAllShortcuts)
                        .k(eb.b_2.e())
                        .f(vb.a_2.c())
                )
                .g();
        disposables.a(loadData);
    }

    private void loadAlphabetAsync(List apps) {
        gb.c_2 loadAlphabet = a_2.d(() -> fillAlphabet(apps))
                .k(vb.a_2.c())
                .f(vb.a_2.c())
                .b(a_2.d(this::refreshAppsAdapter)
                        .k(eb.b_2.e())
                        .f(vb.a_2.c())
                )
                .g();
        disposables.a(loadAlphabet);
    }

    private void observeShortcuts() {
        if (viewModel == null) return;

        gb.c_2 shortcutsSubscription = viewModel.getShortcutApps()
                .o(eb.b_2.e())
                .u(eb.b_2.e())
                .r(new d_2<List>() {
                    // Hash of the last handled list, to skip unchanged emissions
                    private int lastHash;

                    @Override
                    public void accept(List favorites) {
                        // Lists with fewer entries than ShortcutPosition has values are dropped,
                        // so every slot has an entry once binding starts.
                        if (favorites == null || favorites.size() < shortcutCount) return;

                        int dataHash = favorites.hashCode();

                        // An equal hash counts as unchanged, so a list that differs only in ways
                        // its hashCode does not reflect is not rebound.
                        if (dataHash == lastHash) return;

                        loadShortcutsAsync(favorites);
                        // The hash is recorded only after a load has been started, so dropped
                        // emissions never update it.
                        lastHash = dataHash;
                    }
                });

        disposables.a(shortcutsSubscription);
    }

    private void observeApps() {
        if (viewModel == null) return;

        gb.c_2 appsSubscription = viewModel.getApps()
                .o(eb.b_2.e())
                .u(eb.b_2.e())
                .r(new d_2<List>() {
                    // Hash of the last handled list, to skip unchanged emissions
                    private int lastHash;

                    @Override
                    public void accept(List apps) {
                        // The apps list has the same minimum size as the shortcuts list:
                        // ShortcutPosition's value count.
                        if (apps == null || apps.size() < shortcutCount) return;

                        int dataHash = apps.hashCode();

                        if (dataHash == lastHash) return;

                        loadAlphabetAsync(apps);
                        lastHash = dataHash;
                    }
                });

        disposables.a(appsSubscription);
    }

    private void setupRecyclerView() {
        if (binding == null) return;

        if (appsAdapter == null) appsAdapter = new IconAppsAdapter();

        RecyclerView recyclerView = binding.layoutApps.rvApps;

        // Six columns and one span per item, so each row holds six apps.
        GridLayoutManager layoutManager = new GridLayoutManagerWrapper(recyclerView.getContext(), 6, GridLayoutManager.VERTICAL, false);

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
     * setupRecyclerView must run before setupListeners, because the item click listener is
     * attached only if appsAdapter already exists.
     */
    private void initViews() {
        if (binding == null) return;
        applyTopPadding();
        setupRecyclerView();
        setProgressVisible(false);
        setupListeners();
    }

    private void goBack() {
        if (getActivity() != null) getActivity().onBackPressed();
    }

    private void applyTopPadding() {
        if (getActivity() == null) return;
        if (binding == null) return;

        // Requires the host to be ConfigLerActivity; any other activity throws ClassCastException.
        // getAppsLimit is used as the top padding in pixels.
        int topPadding = ((ConfigLerActivity) getActivity()).getAppsLimit();

        binding.layoutRoot.setPadding(0, topPadding, 0, 0);
    }

    private void setProgressVisible(boolean isVisible) {
        if (binding == null) return;

        View view = binding.layoutApps.viewContainer;

        // Skips when the view is already in the requested state; a GONE view is still set to
        // VISIBLE or INVISIBLE.
        if ((view.getVisibility() == View.VISIBLE && isVisible) || (view.getVisibility() == View.INVISIBLE && !isVisible)) return;

        view.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is assigned before initViews, since every setup step returns early while it
        // is null.
        binding = ShortcutAppsConfigBinding.inflate(inflater, container, false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the binding null, later icon binds and panel toggles return early instead of
        // touching views that are gone.
        binding = null;
        disposables.d();
    }

    @Override
    public Class<ShortcutConfigViewModel> getViewModelClass() {
        return ShortcutConfigViewModel.class;
    }

    @Override
    public void clearData() {
        // setupRecyclerView creates a new adapter when this one is null.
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

    private void storeShortcutList(List favorites) {
        shortcutList = ModelConverter.getInstance().toShortcutItems(favorites);
    }
}
