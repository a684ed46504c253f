/*
 * Builds a one-column list of launcher settings entries and turns taps on them into dialogs,
 * navigation or system screens. onCreateView inflates the binding and calls setupViews, which sets
 * the top margin, runs loadData and wires the action button. loadData prepares the RecyclerView on
 * the main thread, builds the entry list on an io thread into models, then hands it to the
 * adapter. Several actions first register a ResultListener with ConfigLerActivity and only act
 * when it reports back. A receiver registered in observeData keeps the lock-screen entry in step
 * with device admin status, and clearData releases the adapter, the list and the receiver.
 */
package com.az.launcheralo.fragment.config;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ConfigLauncherAdapter;

import com.az.launcheralo.R;
import com.az.launcheralo.activities.ConfigLerActivity;
import com.az.launcheralo.activities.MainV3Activity;
import com.az.launcheralo.data.AppPreferences;
import com.az.launcheralo.fragment.BaseFragment;
import com.az.launcheralo.fragment.DialogAboutFragment;
import com.az.launcheralo.fragment.DialogCreateBrandNameFragment;
import com.az.launcheralo.fragment.DialogVideoTutorialFragment;
import com.az.launcheralo.fragment.DialogWallpaperFragment;
import com.az.launcheralo.models.for_adapter.AdapterConfigLauncherModel;
import com.az.launcheralo.utils.GridLayoutManagerWrapper;

import app.binding.RecyclerListBinding;

import enums.EConfigLer;

import helpers.ActionHelper;
import helpers.DebugLogger;
import utils.DefaultPackages;
import utils.KeyProvider;
import helpers.SingleClickListener;
import helpers.WallpaperStore;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import listeners.ResultListener;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.launcher.AppLauncherViewModel;

/**
 * Binds to AppLauncherViewModel through the BaseFragment type parameter; getViewModelClass returns
 * the same class.
 */
public class HomeFragment extends BaseFragment<AppLauncherViewModel> {
    /**
     * Set in onCreateView and set to null in onDestroyView; the setup methods return early while
     * it is null.
     */
    public RecyclerListBinding binding;
    /**
     * Created lazily by initRecyclerView and kept when the view is recreated, so a new view reuses
     * the same adapter; clearData releases it and sets it to null.
     */
    public ConfigLauncherAdapter adapter;
    /**
     * Replaced as a whole by loadModels and set to null by clearData(), so readers must check for
     * null.
     */
    public List models = new ArrayList<>();
    /**
     * Holds the loadData chain; onDestroyView clears it, which disposes any chain still running so
     * its remaining steps do not run.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();


    /**
     * Maps an entry's EConfigLer to its action; a null model, a null type or a type with no branch
     * does nothing.
     */
    private void handleModelClick(AdapterConfigLauncherModel model) {
        if (model == null || model.eConfigLer == null) {
            return;
        }
        if (model.eConfigLer == EConfigLer.ABOUT_US) {
            showAboutDialog();
        } else if (model.eConfigLer == EConfigLer.BRAND_NAME) {
            showBrandNameDialog();
        } else if (model.eConfigLer == EConfigLer.VIDEO_TUTORIAL) {
            openVideoTutorial();
        } else if (model.eConfigLer == EConfigLer.NOTIFICATIONS) {
            // An Activity is needed to launch the system notification settings, so the tap is
            // dropped while detached.
            if (getActivity() != null) {
                DefaultPackages.getInstance().openNotificationSettings(getActivity());
            }
        } else if (model.eConfigLer == EConfigLer.SHORTCUT_APPS) {
            openShortcutApps();
        } else if (model.eConfigLer == EConfigLer.HIDE_APPS) {
            openHideApps();
        } else if (model.eConfigLer == EConfigLer.WALLPAPER) {
            showWallpaperDialog();
        } else if (model.eConfigLer == EConfigLer.PREVIEW_LAUNCHER) {
            openPreviewLauncher();
        } else if (model.eConfigLer == EConfigLer.LOCK_THE_SCREEN) {
            // Only a ConfigLerActivity host can toggle device admin; with any other host the tap
            // is ignored.
            if (getActivity() instanceof ConfigLerActivity) {
                ((ConfigLerActivity) getActivity()).toggleDeviceAdmin();
            }
        }
    }

    /**
     * Returns early without a binding. An existing adapter is reused, so data already bound stays
     * in place, and the grid has one span with SingleSpanLookup, so each entry fills a row.
     */
    private void initRecyclerView() {
        if (binding == null) {
            return;
        }
        adapter = adapter == null ? new ConfigLauncherAdapter() : adapter;
        RecyclerView recyclerView = binding.listView;
        GridLayoutManager manager = new GridLayoutManagerWrapper(
                recyclerView.getContext(), 1, GridLayoutManager.VERTICAL, false);
        manager.setSpanSizeLookup(new SingleSpanLookup(HomeFragment.this));
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // Taps go to handleModelClick, which dispatches on the entry's EConfigLer.
        adapter.setOnItemClickListener(model -> handleModelClick(model));
        DebugLogger.getInstance().log("Step 1");
    }

    /**
     * Builds a new list in display order and swaps it into models in one assignment, so
     * updateAdapter sees the complete new list. Runs on an io thread as the second loadData step.
     */
    private void loadModels() {
        // each entry takes a title and a subtitle string resource
        List list = new ArrayList<>();
        list.add(new AdapterConfigLauncherModel(getString(R.string.title_preview_launcher), getString(R.string.desc_preview_launcher), EConfigLer.PREVIEW_LAUNCHER));
        list.add(new AdapterConfigLauncherModel(getString(R.string.title_brand_name), getString(R.string.desc_brand_name), EConfigLer.BRAND_NAME));
        list.add(new AdapterConfigLauncherModel(getString(R.string.title_shortcut_apps), getString(R.string.desc_shortcut_apps), EConfigLer.SHORTCUT_APPS));
        list.add(new AdapterConfigLauncherModel(getString(R.string.title_hide_apps), getString(R.string.desc_hide_apps), EConfigLer.HIDE_APPS));
        list.add(new AdapterConfigLauncherModel(getString(R.string.title_wallpaper), getString(R.string.desc_wallpaper), EConfigLer.WALLPAPER));

        // The lock entry's switch starts as the inverse of isNotDeviceAdmin, so it shows as on
        // when the app already holds device admin; with no activity it keeps the model's default.
        AdapterConfigLauncherModel lockTheScreen = new AdapterConfigLauncherModel(getString(R.string.title_lock_screen), getString(R.string.desc_lock_screen), EConfigLer.LOCK_THE_SCREEN);

        if (getActivity() != null) {
            lockTheScreen.isActivateLocksScreen = !((ConfigLerActivity) getActivity()).isNotDeviceAdmin();
        }
        list.add(lockTheScreen);

        list.add(new AdapterConfigLauncherModel(getString(R.string.title_notifications), getString(R.string.desc_notifications), EConfigLer.NOTIFICATIONS));
        list.add(new AdapterConfigLauncherModel(getString(R.string.title_video_tutorial), getString(R.string.desc_video_tutorial), EConfigLer.VIDEO_TUTORIAL));
        list.add(new AdapterConfigLauncherModel(getString(R.string.title_about), getString(R.string.desc_about), EConfigLer.ABOUT_US));
        models = list;
        DebugLogger.getInstance().log("Step 2");
    }

    /**
     * Last loadData step, run on the main thread, so the adapter is only touched from there.
     */
    private void updateAdapter() {
        // After clearData() the adapter is null and the step does nothing.
        if (adapter != null) {
            adapter.setData(models);
        }
        DebugLogger.getInstance().log("Step 3");
    }

    /**
     * The action button asks the host activity for a status first, and settings open once it
     * answers.
     */
    public final void setupClickListeners() {
        if (binding == null) return;
        binding.actionButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                checkAndOpenSettings();
            }
        });
    }

    /**
     * Runs from onCreateView right after inflation; each step still checks binding itself.
     */
    public final void setupViews() {
        if (binding == null) return;
        applyTopMargin();
        loadData();
        setupClickListeners();
    }

    /**
     * A Context is also required because loadModels reads string resources.
     */
    public final void loadData() {
        if (binding == null || getContext() == null) return;

        // set up the list on the main thread, build the entries in the background, then bind them
        Completable singleInitAdapter = Completable.fromAction(() -> initRecyclerView()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread());
        // loadModels runs on an io thread and only builds the list; the adapter is touched in the
        // next step, back on the main thread.
        Completable singleLoadModels = Completable.fromAction(() -> loadModels()).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
        Completable singleUpdateAdapter = Completable.fromAction(() -> updateAdapter()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io());

        // andThen subscribes each step only after the previous one completes, so the adapter
        // exists before the models are built and the models are set before setData; an error in a
        // step ends the chain and the later steps never run.
        Disposable d = singleInitAdapter
                .andThen(singleLoadModels)
                .andThen(singleUpdateAdapter)
                .subscribe();
        // Tracked so onDestroyView can cancel a chain that is still in progress.
        disposables.add(d);
    }

    /**
     * Registers a listener with the host activity; the hide-apps screen opens whether it reports
     * success or an error, since the status value is not read.
     */
    public final void openHideApps() {
        if (getActivity() == null) return;
        ((ConfigLerActivity) getActivity()).setStatusListener(new ResultListener() {
            @Override
            public void onError(String msg) {
                navigateToHideApps();
            }

            @Override
            public void onSuccess(Object obj) {
                handleStatus((Boolean) obj);
            }

            private void handleStatus(Boolean status) {
                navigateToHideApps();
            }
        });
    }

    /**
     * Same listener pattern: the system settings open on either outcome.
     */
    public final void checkAndOpenSettings() {
        if (getActivity() == null) return;
        ((ConfigLerActivity) getActivity()).setStatusListener(new ResultListener() {
            @Override
            public void onError(String msg) {
                openSettings();
            }

            @Override
            public void onSuccess(Object obj) {
                handleStatus((Boolean) obj);
            }

            private void handleStatus(Boolean status) {
                openSettings();
            }
        });
    }

    /**
     * Same listener pattern: the main launcher activity is restarted on either outcome.
     */
    public final void openPreviewLauncher() {
        if (getActivity() == null) return;
        ((ConfigLerActivity) getActivity()).setStatusListener(new ResultListener() {
            @Override
            public void onError(String msg) {
                restartMainActivity();
            }

            @Override
            public void onSuccess(Object obj) {
                handleStatus((Boolean) obj);
            }

            private void handleStatus(Boolean status) {
                restartMainActivity();
            }
        });
    }

    /**
     * Same listener pattern: the shortcut apps screen opens on either outcome.
     */
    public final void openShortcutApps() {
        if (getActivity() == null) return;
        ((ConfigLerActivity) getActivity()).setStatusListener(new ResultListener() {
            @Override
            public void onError(String msg) {
                navigateToShortcutApps();
            }

            @Override
            public void onSuccess(Object obj) {
                handleStatus((Boolean) obj);
            }

            private void handleStatus(Boolean status) {
                navigateToShortcutApps();
            }
        });
    }

    /**
     * Same listener pattern: the video tutorial dialog is shown on either outcome.
     */
    public final void openVideoTutorial() {
        if (getActivity() == null) return;
        ((ConfigLerActivity) getActivity()).setStatusListener(new ResultListener() {
            @Override
            public void onError(String msg) {
                showVideoTutorialDialog();
            }

            @Override
            public void onSuccess(Object obj) {
                handleStatus((Boolean) obj);
            }

            private void handleStatus(Boolean status) {
                showVideoTutorialDialog();
            }
        });
    }

    /**
     * findNavController throws IllegalStateException when no NavController is found for this
     * fragment, and navigate throws IllegalArgumentException when the action is not valid from the
     * current destination; both cases show a message instead.
     */
    public final void navigateToHideApps() {
        if (getActivity() == null) return;
        try {
            NavHostFragment
                    .findNavController(this)
                    .navigate(R.id.action_home_to_hide);
        } catch (IllegalArgumentException | IllegalStateException ignore) {
            ((ConfigLerActivity) getActivity()).showMessage(getString(R.string.msg_navigation_failed));
        }
    }

    public final void openSettings() {
        if (getActivity() != null) {
            DefaultPackages.getInstance().openSettings(getActivity());
        }
    }

    /**
     * Notifies the main activity, then finishes the settings activity and launches MainV3Activity.
     * finish only marks the activity to close, so startActivity still works from it afterwards.
     */
    public void restartMainActivity() {
        if (getActivity() != null) {
            ((ConfigLerActivity) getActivity()).sendUpdateToMainActivity();
            Intent intent = new Intent(getActivity(), MainV3Activity.class);
            getActivity().finish();
            getActivity().startActivity(intent);
        }
    }

    /**
     * Same failure handling as navigateToHideApps, with the shortcut action.
     */
    public final void navigateToShortcutApps() {
        if (getActivity() == null) return;
        try {
            NavHostFragment
                    .findNavController(this)
                    .navigate(R.id.action_home_to_shortcut);
        } catch (IllegalArgumentException | IllegalStateException ignore) {
            ((ConfigLerActivity) getActivity()).showMessage(getString(R.string.msg_navigation_failed));
        }
    }

    /**
     * Skips when the divider has no layout params yet; the cast requires ConstraintLayout params.
     */
    public final void applyTopMargin() {
        if (getActivity() == null || binding == null) return;
        // Margin is getTitleBarHeight() plus a dimension in pixels, with the float part truncated. For
        // example, 40 + 16.7f gives 56.
        int value = ((ConfigLerActivity) getActivity()).getTitleBarHeight();
        if (binding.dividerView.getLayoutParams() != null) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.dividerView.getLayoutParams();
            params.topMargin = value + (int) (binding.dividerView.getResources().getDimension(R.dimen.config_top_margin));
            binding.dividerView.setLayoutParams(params);
        }
    }

    @Override
    public Class getViewModelClass() {
        return AppLauncherViewModel.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the framework attaches the returned root. setupViews
        // must run after this line since it needs binding.
        binding = RecyclerListBinding.inflate(inflater, container, false);
        setupViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending steps and listeners see a null binding and skip their work. The adapter and
        // models survive until clearData(); the list lets go of the adapter, so the adapter no
        // longer holds the destroyed views.
        binding.listView.setAdapter(null);
        binding = null;
        disposables.clear();
    }

    /**
     * Releases what outlives the view: the adapter, the model list and the receiver.
     * unregisterReceiver throws IllegalArgumentException when the receiver is not registered; that
     * is ignored and the field is left set.
     */
    @Override
    public void clearData() {
        if (adapter != null) {
            adapter.release();
            adapter = null;
        }
        if (models != null) {
            models.clear();
            models = null;
        }
        if (lockScreenReceiver != null && getActivity() != null) {
            try {
                getActivity().unregisterReceiver(lockScreenReceiver);
                lockScreenReceiver = null;
            } catch (IllegalArgumentException ignore) {
            }
        }
    }

    /**
     * Pattern shared by the four dialog methods: remove any dialog already shown under the same
     * tag, add the transaction to the back stack so Back dismisses the dialog, and let show(t,
     * tag) commit it.
     */
    public final void showAboutDialog() {
        if (getContext() == null) return;
        String tag = DialogAboutFragment.class.getSimpleName();
        FragmentTransaction t = getChildFragmentManager().beginTransaction();
        Fragment prev = getChildFragmentManager().findFragmentByTag(tag);
        if (prev != null) t.remove(prev);
        t.addToBackStack(null);
        DialogAboutFragment dialogFragment = new DialogAboutFragment();
        dialogFragment.setListener(new DialogAboutFragment.OnAboutListener() {
            @Override
            public void onRateApp() {
                if (getActivity() != null) {
                    ActionHelper.getInstance().rateApp(getActivity());
                }
            }

            @Override
            public void onShareApp() {
                if (getActivity() != null) {
                    String urlStore = "https://play.google.com/store/apps/details?id=com.az.launcheralo";
                    // The share text is the share_message format with the store link in its
                    // placeholder.
                    String message = String.format(getString(R.string.share_message),
                            urlStore);
                    DefaultPackages.getInstance().shareText(getActivity(),
                            getString(R.string.app_name),
                            message);
                }
            }

            @Override
            public void onContactUs() {
                if (getActivity() != null) {
                    // The recipient address is read from Firebase Remote Config. The subject fills
                    // email_subject with the app name and topic, and the body is the device info
                    // from KeyProvider.
                    String emailDev = FirebaseRemoteConfig.getInstance().getString("email_v2");
                    String subject = String.format(getString(R.string.email_subject),
                            getString(R.string.app_name), getString(R.string.email_topic));
                    DefaultPackages.getInstance().sendEmail(getActivity(), "", emailDev,
                            subject,
                            KeyProvider.getInstance().getDeviceInfo(getActivity(), ""));
                }
            }
        });
        dialogFragment.show(t, tag);
    }

    /**
     * The brand name is stored only when the dialog reports one; cancelling changes nothing.
     */
    public final void showBrandNameDialog() {
        if (getContext() == null) return;
        String tag = DialogCreateBrandNameFragment.class.getSimpleName();
        FragmentTransaction t = getChildFragmentManager().beginTransaction();
        Fragment prev = getChildFragmentManager().findFragmentByTag(tag);
        if (prev != null) t.remove(prev);
        t.addToBackStack(null);
        DialogCreateBrandNameFragment dialogFragment = new DialogCreateBrandNameFragment();
        dialogFragment.setListener(new DialogCreateBrandNameFragment.OnBrandNameListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onBrandNameCreated(String name) {
                // Stored as given; this callback does no validation of the name.
                AppPreferences.getInstance(getContext()).setBrandName(name);
            }
        });
        dialogFragment.show(t, tag);
    }

    /**
     * Each of the three buttons opens a video link read from Firebase Remote Config under its own
     * key.
     */
    public final void showVideoTutorialDialog() {
        if (getContext() == null) return;
        String tag = DialogVideoTutorialFragment.class.getSimpleName();
        FragmentTransaction t = getChildFragmentManager().beginTransaction();
        Fragment prev = getChildFragmentManager().findFragmentByTag(tag);
        if (prev != null) t.remove(prev);
        t.addToBackStack(null);
        DialogVideoTutorialFragment dialogFragment = new DialogVideoTutorialFragment();
        dialogFragment.setListener(new DialogVideoTutorialFragment.OnVideoTutorialListener() {
            @Override
            public void onUnTutorial() {
                if (getActivity() != null) {
                    String url = FirebaseRemoteConfig.getInstance().getString("key_vd_un_launcheralo");
                    ActionHelper.getInstance().openLink(url, getActivity());
                }
            }

            @Override
            public void onSetTutorial() {
                if (getActivity() != null) {
                    String url = FirebaseRemoteConfig.getInstance().getString("key_vd_set_launcheralo");
                    ActionHelper.getInstance().openLink(url, getActivity());
                }
            }

            @Override
            public void onCbTutorial() {
                if (getActivity() != null) {
                    String url = FirebaseRemoteConfig.getInstance().getString("key_vd_cb_launcheralo");
                    ActionHelper.getInstance().openLink(url, getActivity());
                }
            }
        });
        dialogFragment.show(t, tag);
    }

    /**
     * Applying needs a saved wallpaper file, and when none exists only a message is shown.
     * Enabling only sets the preference flag and confirms it.
     */
    public final void showWallpaperDialog() {
        if (getContext() == null) return;
        String tag = DialogWallpaperFragment.class.getSimpleName();
        FragmentTransaction t = getChildFragmentManager().beginTransaction();
        Fragment prev = getChildFragmentManager().findFragmentByTag(tag);
        if (prev != null) t.remove(prev);
        t.addToBackStack(null);
        DialogWallpaperFragment dialogFragment = new DialogWallpaperFragment();
        dialogFragment.setListener(new DialogWallpaperFragment.OnWallpaperListener() {
            @Override
            public void onApplyWallpaper() {
                if (getActivity() instanceof ConfigLerActivity) {
                    String file = WallpaperStore.getInstance().getWallpaperPath();
                    boolean isHasWallpaper = KeyProvider.getInstance().fileExists(file);
                    if (!isHasWallpaper) {
                        showMessage(getString(R.string.msg_no_wallpaper));
                    } else {
                        ActionHelper.getInstance().setWallpaper(getActivity(), file);
                    }
                }
            }

            @Override
            public void onEnableWallpaper() {
                AppPreferences.getInstance(getActivity()).setWallpaperEnabled(true);
                showMessage(getString(R.string.msg_wallpaper_enabled));
            }
        });
        dialogFragment.show(t, tag);
    }

    @Override
    public void onEmptyHook() {
    }

    @Override
    public void observeData() {
        // Registers lockScreenReceiver on the host activity for the lock-screen status broadcast.
        if (getActivity() != null) {
            IntentFilter filter = new IntentFilter();
            // Must equal the action checked in lockScreenReceiver, or broadcasts are delivered but
            // ignored. Pair with clearData(), which unregisters it.
            filter.addAction("com.az.launcheraloACTION_STATUS_LOCK_SCREEN");
            getActivity().registerReceiver(lockScreenReceiver, filter);
        }
    }

    /**
     * Applies the broadcast's boolean extra, false when missing, to each LOCK_THE_SCREEN entry and
     * redraws that row; a null intent, a null action or any other action is ignored.
     */
    public BroadcastReceiver lockScreenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getAction() == null) return;
            if (intent.getAction().equals("com.az.launcheraloACTION_STATUS_LOCK_SCREEN")) {
                boolean isActivate = intent.getBooleanExtra("EXTRA_STATUS_LOCK_SCREEN", false);
                // After clearData() both are null, so late broadcasts are dropped.
                if (adapter == null || models == null) return;
                for (int i = 0; i < models.size(); i++) {
                    AdapterConfigLauncherModel model = (AdapterConfigLauncherModel) models.get(i);
                    if (model == null) continue;
                    if (model.eConfigLer == EConfigLer.LOCK_THE_SCREEN) {
                        model.isActivateLocksScreen = isActivate;
                        // indexOf gives the first position holding an equal entry, which is i
                        // unless an earlier entry is equal to this one.
                        adapter.notifyItemChanged(models.indexOf(model));
                    }
                }
            }
        }
    };
}
