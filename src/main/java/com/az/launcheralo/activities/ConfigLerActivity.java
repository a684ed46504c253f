/*
 * Runs the launcher's startup screen: in onCreate it measures the screen, inflates the host
 * layout, gets the view model, then starts consent, remote config, the banner and interstitial
 * ads, and the data loads. Remote config fetches drive two paths: one loads icon, special-icon and
 * category assets into the view model, the other checks version and package values and may show
 * update dialogs. The stored app list is observed; when it is empty, installed launcher apps are
 * scanned, their icons saved as PNG files and the list inserted. A progress row is shown while
 * loading and hidden when data arrives or a loader fails. Every subscription goes into one
 * CompositeDisposable, which is cleared on destroy.
 */
package com.az.launcheralo.activities;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Insets;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import app.binding.FragmentHostBinding;
import app.binding.ProgressRowBinding;

import callbacks.DataCallback;
import callbacks.StatusListener;

import com.az.launcheralo.R;
import com.az.launcheralo.data.CategoryAssetsLoader;
import com.az.launcheralo.data.IconAssetsLoader;
import com.az.launcheralo.data.SpecialIconAssetsLoader;
import com.az.launcheralo.models.SizePhoneModel;
import com.az.launcheralo.models.for_sql.OneAppModel;
import com.az.launcheralo.utils.MyDeviceAdminReceiver;

import helpers.Analytics;
import helpers.AppNavigator;
import helpers.FetchTracker;
import utils.KeyProvider;
import helpers.VersionParser;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import app.launcher.AppLauncherViewModel;

public class ConfigLerActivity extends AppCompatActivity {

    /**
     * Holds every Rx subscription and is passed to the asset loaders; releaseResources clears it,
     * which disposes them all but keeps the container usable.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public FragmentHostBinding binding;
    public AppLauncherViewModel viewModel;
    public ConsentInformation consentInformation;
    public AdView adView;
    /**
     * Filled in onCreate before super.onCreate, and read by computeAdSize and getTitleBarHeight.
     */
    public SizePhoneModel screenSize;
    /**
     * Set only through setStatusListener, never to null; it gets onComplete(TRUE) after the
     * interstitial is dismissed, or onFailure with an error text or "empty".
     */
    public StatusListener statusListener;
    /**
     * Null until a load succeeds, and set back to null when the ad is dismissed, fails to show, or
     * resources are released.
     */
    public InterstitialAd interstitialAd;
    //Administrador mostar activity para pedir permisos
    public final ActivityResultLauncher<Intent> adminLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onAdminResult);

    /**
     * On success this marks the fetch and starts the three asset loaders. With the Tasks API the
     * complete listener runs on failure too, so a failed fetch reaches both handleTaskError here
     * and onRemoteDataError.
     */
    private void onRemoteDataFetched(Task<Boolean> task) {
        if (task.isSuccessful()) {
            FetchTracker.getInstance().markFetched();
            loadIconAssets();
            loadCategoryAssets();
            loadSpecialIconAssets();
            Analytics.getInstance().log("callFetchAndActivate_DataAssets");
        } else {
            KeyProvider.getInstance().handleTaskError(this, task);
        }
    }

    /**
     * Same pattern as onRemoteDataFetched, but a successful fetch leads to the version and package
     * check, which may open update dialogs.
     */
    private void onRemoteVersionFetched(Task<Boolean> task) {
        if (task.isSuccessful()) {
            FetchTracker.getInstance().markFetched();
            checkVersionAndPackage();
            Analytics.getInstance().log("callFetchAndActivate_VersionCodeAndPackageOther");
        } else {
            KeyProvider.getInstance().handleTaskError(this, task);
        }
    }

    private void onRemoteDataError(Exception e) {
        KeyProvider.getInstance().reportError(getApplicationContext(), e);
    }

    private void onRemoteVersionError(Exception e) {
        KeyProvider.getInstance().reportError(getApplicationContext(), e);
    }

    /**
     * Runs after the form is dismissed. If consent is still not OBTAINED, the form is loaded
     * again, and showConsentFormIfRequired shows it again only while the status is REQUIRED.
     */
    private void onConsentStatusUpdated(FormError formError) {
        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
            Analytics.getInstance().log("consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED");
        } else {
            loadConsentForm();
        }
    }

    /**
     * A loaded form is shown only when consent is REQUIRED; any other status drops the form
     * without showing it.
     */
    private void showConsentFormIfRequired(ConsentForm consentForm) {
        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            consentForm.show(ConfigLerActivity.this, this::onConsentStatusUpdated);
        }
    }

    /**
     * The value comes from the app's package name passed through KeyProvider.resolve, not from the
     * stored nameApp label.
     */
    public static String resolveAppName(OneAppModel app) {
        return KeyProvider.getInstance().resolve(app.packageApp);
    }

    /**
     * Runs on an io thread, the scheduler chosen in observeAppsLiveData. A null or empty list
     * starts a scan of installed apps; a non-empty one goes on to name resolution and loading.
     */
    private void onAppsLoaded(List<OneAppModel> apps) {
        if (apps == null || apps.size() < 1) {
            saveAppListToSqlite();
        } else {
            Analytics.getInstance().log("loadData_OneApp ConfigLer");
            processAppNames(apps);
        }
    }

    /**
     * The progress row is shown first. Name resolution then runs on the main thread, because
     * subscribeOn is the main thread, and the resulting array is passed to loadSelectedApps.
     */
    public final void processAppNames(List<OneAppModel> apps) {
        showContentAsync();
        Disposable disposable = Single.create((SingleEmitter<String[]> emitter) -> resolveAppNames(apps, emitter))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::loadSelectedApps);

        disposables.add(disposable);
    }

    /**
     * The output array keeps the input order, so index i holds the resolved value of apps.get(i).
     * An empty list gives an empty array, while a null list signals an error instead.
     */
    public static void resolveAppNames(List<OneAppModel> apps, SingleEmitter<String[]> emitter) {
        if (apps != null) {
            List<String> nameList = apps.stream()
                    .map(ConfigLerActivity::resolveAppName)
                    .collect(Collectors.toList());
            emitter.onSuccess(nameList.toArray(new String[0]));
        } else {
            emitter.onError(new Exception("Empty"));
        }
    }

    /**
     * Only RESULT_OK counts; a cancelled admin screen produces no message and no broadcast.
     */
    private void onAdminResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            showMessage(getString(R.string.device_admin_enabled));
            sendLockScreenStatus(true);
        }
    }

    /**
     * The isFinishing guard stops a second tap from opening the store page again once finish has
     * begun. The activity closes after the page is opened.
     */
    private void onForcedUpdateClick(DialogInterface dialog, int which) {
        if (isFinishing()) return;
        AppNavigator.getInstance().openAppPage(this);
        dialog.dismiss();
        finish();
    }

    /**
     * Opens the page for the remote package value after it is passed through KeyProvider.resolve,
     * then closes this activity.
     */
    private void onOptionalUpdateClick(String packageName, DialogInterface dialog, int which) {
        if (isFinishing()) return;
        AppNavigator.getInstance().openPackagePage(this, KeyProvider.getInstance().resolve(packageName));
        dialog.dismiss();
        finish();
    }

    /**
     * Only TRUE hides the progress row; FALSE or null leaves it visible.
     */
    private void onDataLoaded(Boolean success) {
        if (success != null && success) {
            hideContentAsync();
        }
    }

    /**
     * Called on an io thread from saveAppListToSqlite, so the insert is handed to the view model
     * off the main thread. If the view model is absent the scanned list is dropped.
     */
    private void storeAppList(List<OneAppModel> appList) {
        if (viewModel != null) {
            viewModel.insertApps(appList);
        }
    }

    /**
     * Completes when KeyProvider reports the text as non-empty and fails otherwise, so showMessage
     * shows a toast only on completion.
     */
    public static void validateTitle(String tittle, CompletableEmitter emitter) {
        if (KeyProvider.getInstance().isNotEmpty(tittle)) {
            emitter.onComplete();
        } else {
            emitter.onError(new Exception("Title Empty"));
        }
    }

    /**
     * The form is loaded only when a consent form is available.
     */
    private void onConsentInfoUpdated() {
        Analytics.getInstance().log("onConsentInfoUpdateSuccess");
        if (consentInformation.isConsentFormAvailable()) {
            loadConsentForm();
        }
    }

    private void showToastMessage(String message) {
        KeyProvider.getInstance().showToast(this, message);
    }

    public static void logFormError(FormError formError) {
        Analytics.getInstance().log("formError" + formError.getMessage());
    }

    /**
     * Loading is asynchronous. Success hands the form to showConsentFormIfRequired, and failure is
     * only logged.
     */
    public void loadConsentForm() {
        UserMessagingPlatform.loadConsentForm(this,
                consentForm -> showConsentFormIfRequired(consentForm),
                error -> logConsentFormLoadFailure(error));
    }

    public static void logConsentFormLoadFailure(FormError error) {
        Analytics.getInstance().log("onConsentFormLoadFailure:" + error);
    }

    /**
     * Runs inside Single.create on an io thread. It stops with an error when nothing handles a
     * bare ACTION_MAIN intent, and otherwise queries launcher activities with MATCH_ALL, using the
     * flags object on API 33 and up.
     */
    private void collectLauncherApps(SingleEmitter<List<OneAppModel>> emitter) {
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        if (intent.resolveActivity(getPackageManager()) == null) {
            emitter.onError(new Exception("Empty ACTION_MAIN"));
            return;
        }
        // The progress row is shown before the scan, and the Completable posts that work to the
        // main thread.
        showContentAsync();
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> list_apps = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? getApplicationContext().getPackageManager().
                queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_ALL))
                : getApplicationContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_ALL);

        List<OneAppModel> oneAppModelList = new ArrayList<>();
        // One entry is built per launcher activity, so a package with two launcher activities
        // yields two models and writes its PNG file twice.
        for (ResolveInfo resolveInfo : list_apps) {
            String packageName = resolveInfo.activityInfo.packageName;
            // This app's own launcher entry is left out of the list.
            if (!packageName.equals(getPackageName())) {

                Drawable drawable = resolveInfo.activityInfo.loadIcon(getPackageManager());

                // Icons with no intrinsic size cannot size a bitmap, so those apps are skipped and
                // never reach the list.
                if (drawable.getIntrinsicHeight() > 0 && drawable.getIntrinsicWidth() > 0) {
                    // The drawable is rendered at its intrinsic size; a 192x192 icon becomes a
                    // 192x192 ARGB_8888 bitmap.
                    Bitmap imgOriginal = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(imgOriginal);
                    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    drawable.draw(canvas);

                    // The icon is stored as <package>.png in the app's private files
                    try (FileOutputStream fos = getApplicationContext().openFileOutput(packageName + ".png", Context.MODE_PRIVATE)) {
                        // PNG is lossless, so the quality value of 100 is ignored. The model is
                        // added only after the write succeeds, so an app whose file write throws
                        // is left out of the list.
                        imgOriginal.compress(Bitmap.CompressFormat.PNG, 100, fos);

                        OneAppModel oneAppModel = new OneAppModel();

                        oneAppModel.packageApp = packageName;
                        oneAppModel.nameApp = resolveInfo.activityInfo.loadLabel(getPackageManager()).toString();
                        oneAppModelList.add(oneAppModel);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        // A bitmap made with createBitmap(width, height, config) is mutable, so it
                        // is recycled here once it has been written or has failed.
                        if (imgOriginal.isMutable()) {
                            imgOriginal.recycle();
                        }
                    }
                }
            }
        }
        // The list can be empty, for example when every icon is skipped; the empty list is still
        // emitted and stored.
        emitter.onSuccess(oneAppModelList);
    }

    /**
     * Converts the screen width to dp for an adaptive anchored banner. It prefers the measured
     * screenSize and falls back to resource metrics when that is null. For example, 1080 px at
     * density 2.75 gives 392.7, truncated to 392 dp.
     */
    public final AdSize computeAdSize() {
        float widthPixels = screenSize == null ? getResources().getDisplayMetrics().widthPixels
                : screenSize.getWidthPixels();
        float density = screenSize == null ? getResources().getDisplayMetrics().density : screenSize.getDensity();

        int widthDp = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, widthDp);
    }

    /**
     * Passes the resolved values to the view model, and the progress row is hidden once that
     * stream emits TRUE.
     */
    public final void loadSelectedApps(String[] appList) {
        if (viewModel != null) {
            Disposable disposable = viewModel.observeShortcutsAndIcons(appList)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onDataLoaded);

            disposables.add(disposable);
        }
    }

    /**
     * Both subscription and delivery run on io, so onAppsLoaded and anything it starts run off the
     * main thread.
     */
    public final void observeAppsLiveData() {
        if (viewModel != null) {
            Disposable disposable = viewModel.observeAllOneApps()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(this::onAppsLoaded);

            disposables.add(disposable);
        }
    }

    /**
     * Each view is changed only when its visibility differs, so repeated calls make no redundant
     * changes. INVISIBLE keeps the row's layout space.
     */
    private void hideContent() {
        if (binding == null) {
            return;
        }

        ProgressRowBinding progressRowBinding = binding.progressRow;

        // Actualiza la visibilidad de los componentes relacionados con la visualización del progreso
        if (progressRowBinding.containerLayout.getVisibility() != View.INVISIBLE) {
            progressRowBinding.containerLayout.setVisibility(View.INVISIBLE);
        }
        if (progressRowBinding.labelText.getVisibility() != View.INVISIBLE) {
            progressRowBinding.labelText.setVisibility(View.INVISIBLE);
        }
        if (progressRowBinding.dividerView.getVisibility() != View.INVISIBLE) {
            progressRowBinding.dividerView.setVisibility(View.INVISIBLE);
        }
        if (progressRowBinding.progressIndicator.getVisibility() != View.INVISIBLE) {
            progressRowBinding.progressIndicator.setVisibility(View.INVISIBLE);
        }
    }

    private void showContent() {
        if (binding == null) {
            return;
        }
        ProgressRowBinding progressRowBinding = binding.progressRow;

        // Actualiza la visibilidad de los componentes relacionados con la visualización del progreso
        if (progressRowBinding.containerLayout.getVisibility() != View.VISIBLE) {
            progressRowBinding.containerLayout.setVisibility(View.VISIBLE);
        }
        if (progressRowBinding.labelText.getVisibility() != View.VISIBLE) {
            progressRowBinding.labelText.setVisibility(View.VISIBLE);
            // The label text is set only when the label goes from hidden to visible, so the label
            // is written once per show rather than on every call.
            String msg = KeyProvider.getInstance().resolve(getString(R.string.empty_list));
            progressRowBinding.labelText.setText(msg);
        }
        if (progressRowBinding.dividerView.getVisibility() != View.VISIBLE) {
            progressRowBinding.dividerView.setVisibility(View.VISIBLE);
        }
        if (progressRowBinding.progressIndicator.getVisibility() != View.VISIBLE) {
            progressRowBinding.progressIndicator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The loader shares the activity's disposables, so its work is disposed with the rest. On
     * success the list is sent to the view model; on error the progress row is hidden.
     */
    public final void loadIconAssets() {
        IconAssetsLoader iconAssetsLoader = IconAssetsLoader.getInstance();
        iconAssetsLoader.load(this, disposables, new DataCallback<List, Exception>() {
            @Override
            public void onSuccess(List datum) {
                if (viewModel != null) {
                    viewModel.emitIcons(datum);
                }
                Analytics.getInstance().log("DataAll_ICo_Assets");
            }

            @Override
            public void onError(Exception e) {
                hideContentAsync();
            }
        });
    }

    /**
     * Same flow as loadIconAssets, feeding the special-icon stream of the view model.
     */
    public final void loadSpecialIconAssets() {
        SpecialIconAssetsLoader specialIconAssetsLoader = SpecialIconAssetsLoader.getInstance();
        specialIconAssetsLoader.load(this, disposables, new DataCallback<List, Exception>() {
            @Override
            public void onSuccess(List datum) {
                if (viewModel != null) {
                    viewModel.emitSpecialIcons(datum);
                }
                Analytics.getInstance().log("DataAll_Special_ICo_Assets");
            }

            @Override
            public void onError(Exception e) {
                hideContentAsync();
            }
        });
    }

    /**
     * Same flow as loadIconAssets, feeding the category stream of the view model.
     */
    public final void loadCategoryAssets() {
        CategoryAssetsLoader categoryAssetsLoader = CategoryAssetsLoader.getInstance();
        categoryAssetsLoader.load(this, disposables, new DataCallback<List, Exception>() {

            @Override
            public void onSuccess(List datum) {
                if (viewModel != null) {
                    viewModel.emitCategories(datum);
                }
                Analytics.getInstance().log("DataCategoriesApps_Assets");
            }

            @Override
            public void onError(Exception e) {
                hideContentAsync();
            }
        });

    }

    /**
     * The subscription has no consumer; it only keeps the view model's icon stream subscribed on
     * io until the disposables are cleared.
     */
    public final void observeIconData() {
        if (viewModel != null) {
            Disposable disposable = viewModel.observeIcons()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe();
            disposables.add(disposable);
        }
    }

    /**
     * Keeps the special-icon stream subscribed on io with no consumer, like observeIconData.
     */
    public final void observeSpecialIconData() {
        if (viewModel != null) {
            Disposable disposable = viewModel.observeSpecialIcons()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe();

            disposables.add(disposable);
        }
    }

    /**
     * Keeps the category stream subscribed on io with no consumer, like observeIconData.
     */
    public final void observeCategoryData() {
        if (viewModel != null) {
            Disposable disposable = viewModel.observeCategories()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe();

            disposables.add(disposable);
        }
    }

    /**
     * Subscribes the three filter streams that the asset loaders later feed through the view
     * model's emit methods.
     */
    public final void observeFilterData() {
        Analytics.getInstance().log("combined_Filter_LiveData");
        observeIconData();
        observeSpecialIconData();
        observeCategoryData();
    }

    /**
     * Because the action is subscribed on the main thread, this can be called from io callbacks
     * and the views are still changed on the main thread.
     */
    public void hideContentAsync() {
        Disposable disposable = Completable.fromAction(this::hideContent)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe();
        disposables.add(disposable);
    }

    /**
     * The main-thread counterpart used from the io-thread scan and load paths, as in
     * hideContentAsync.
     */
    public void showContentAsync() {
        Disposable disposable = Completable.fromAction(this::showContent)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe();
        disposables.add(disposable);
    }

    /**
     * When this app is not yet an active admin, the system add-admin screen opens and its result
     * goes to onAdminResult. When it already is one, the screen is locked at once.
     */
    public final void requestDeviceAdmin() {
        DevicePolicyManager devicePolicyManager = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
        Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
        intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, new ComponentName(this, MyDeviceAdminReceiver.class));
        intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, getString(R.string.explanation_description));
        if (!devicePolicyManager.isAdminActive(new ComponentName(this, MyDeviceAdminReceiver.class))) {
            adminLauncher.launch(intent);
        } else {
            lockScreenNow();
        }
    }

    /**
     * Drops admin rights for this app's receiver, then tells the user and broadcasts the disabled
     * state.
     */
    public final void removeDeviceAdmin() {
        ComponentName componentName = new ComponentName(this, MyDeviceAdminReceiver.class);
        DevicePolicyManager dpm = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
        dpm.removeActiveAdmin(componentName);
        showMessage(getString(R.string.device_admin_disabled));
        sendLockScreenStatus(false);
    }

    /**
     * lockNow needs this app to be an active admin; requestDeviceAdmin calls this only after
     * checking that.
     */
    public final void lockScreenNow() {
        DevicePolicyManager dpm = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
        dpm.lockNow();
        showMessage(getString(R.string.device_admin_enabled));
        sendLockScreenStatus(true);
    }

    /**
     * Called after super.onDestroy. Clearing the disposables stops all pending Rx work, so no
     * callback touches the destroyed views.
     */
    public void releaseResources() {
        disposables.clear();
        if (adView != null) adView.destroy();
        interstitialAd = null;
    }

    /**
     * Both remote fetches start together. The two local observers are subscribed right after, so
     * the view model streams have subscribers when the loaders emit.
     */
    public void startDataLoading() {
        fetchRemoteData();
        fetchRemoteVersion();
        observeAppsLiveData();
        observeFilterData();
    }

    /**
     * Defaults to true, so if the admin check throws, the caller treats the app as not an admin
     * and toggleDeviceAdmin goes to the request path.
     */
    public boolean isNotDeviceAdmin() {
        boolean isNotAdmin = true;
        try {
            DevicePolicyManager dpm = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
            isNotAdmin = !dpm.isAdminActive(new ComponentName(this, MyDeviceAdminReceiver.class));
        } catch (Exception ignored) {
        }
        return isNotAdmin;
    }

    public void notifyStatus(String statusCode) {
        if (statusListener != null) statusListener.onFailure(statusCode);
    }

    public void onAdsConsentGranted() {
        if (statusListener != null) statusListener.onComplete(Boolean.TRUE);
    }

    /**
     * The loaded ad is kept in interstitialAd and shown later by setStatusListener. Dismissal
     * reports success to the listener, and a load or show failure reports the error message.
     */
    public final void loadInterstitialAd() {
        if (isFinishing()) return;
        InterstitialAd.load(this, getString(R.string.id_ads_interttial), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        interstitialAd = null;
                        notifyStatus(loadAdError.getMessage());
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd pInterstitialAd) {
                        interstitialAd = pInterstitialAd;
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // The ad is cleared before the listener is told, so a listener
                                // that calls setStatusListener again starts a fresh load instead
                                // of showing a used ad.
                                interstitialAd = null;
                                onAdsConsentGranted();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {

                                interstitialAd = null;
                                notifyStatus(adError.getMessage());
                            }
                        });
                    }
                });
    }

    /**
     * Registers defaults for the version and package keys, then fires a fetch whose result is not
     * observed here. The listeners are attached by the later fetchRemoteData and
     * fetchRemoteVersion calls.
     */
    public final void initRemoteConfig() {
        FirebaseRemoteConfig remoteConfigManager = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();
        remoteConfigManager.setConfigSettingsAsync(configSettings);
        Map<String, Object> values = new HashMap<>();
        // This default equals the threshold in checkVersionAndPackage, so without a fetched value
        // no forced update dialog is shown.
        values.put("version_server_com_az_launcheralo", 6);
        values.put("package_com_az_launcheralo", "com.az.launcheralo");
        remoteConfigManager.setDefaultsAsync(values);
        remoteConfigManager.fetchAndActivate();
    }

    /**
     * Sets the field used by every later consent callback, so this must run before
     * onConsentInfoUpdated, loadConsentForm or onConsentStatusUpdated can use consentInformation.
     */
    public final void initConsent() {
        if (isFinishing()) return;
        ConsentRequestParameters requestParameters = new ConsentRequestParameters.Builder().build();
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(this, requestParameters, this::onConsentInfoUpdated,
                ConfigLerActivity::logFormError);
    }

    /**
     * Posted from startupSetup so it runs after the layout is attached. The frame is emptied
     * first, so only this new banner is inside it.
     */
    public final void loadBannerAd() {
        if (isFinishing()) return;
        if (binding == null) {
            return;
        }

        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.id_ads_banner));
        binding.primaryFrame.removeAllViews();
        binding.primaryFrame.addView(adView);

        AdSize adSize = computeAdSize();
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Sends an implicit broadcast with only an action and no extras, unless the activity is
     * already destroyed.
     */
    public void sendUpdateToMainActivity() {
        if (isDestroyed()) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction("com.az.launcheraloACTION_UPDATE_TO_MAIN_ACTIVITY");
        sendBroadcast(intent);
    }

    /**
     * The lock-screen state travels as a boolean extra: true after admin is enabled or the screen
     * is locked, false after admin is removed.
     */
    public void sendLockScreenStatus(boolean enabled) {
        if (isDestroyed()) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction("com.az.launcheraloACTION_STATUS_LOCK_SCREEN");
        intent.putExtra("EXTRA_STATUS_LOCK_SCREEN", enabled);
        sendBroadcast(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The work before super.onCreate uses only the window and resources, so it can run before
        // the activity is fully created.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        screenSize = new SizePhoneModel();
        // A copy: getRealMetrics below must not overwrite the metrics the resources share.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // A copy, so that getRealMetrics below writes into this copy and not into the metrics the
        // resources share.
        displayMetrics.setTo(getResources().getDisplayMetrics());
        screenSize.setDensity(displayMetrics.density);

        // On API 30 and up, width and height come from the window bounds, and the title bar height
        // is the top system-bar inset whether the bars are shown or hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = getWindowManager().getCurrentWindowMetrics();
            Rect bounds = windowMetrics.getBounds();
            WindowInsets windowInsets = windowMetrics.getWindowInsets();
            Insets insets = windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            screenSize.setWidthPixels(bounds.width());
            screenSize.setHeightPixels(bounds.height());
            screenSize.setTitleBarHeight(insets.top);
        } else {
            // Below API 30 the real display metrics overwrite the copy, and the larger of the two
            // heights is kept. For example, 2200 app height and 2340 real height keep 2340.
            int heightPixels = displayMetrics.heightPixels;
            Display defaultDisplay = getWindowManager().getDefaultDisplay();
            defaultDisplay.getRealMetrics(displayMetrics);
            if (displayMetrics.heightPixels > heightPixels) {
                heightPixels = displayMetrics.heightPixels;
            }

            screenSize.setHeightPixels(heightPixels);
            // If the status bar dimension is not found, the title bar height is never set here.
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                screenSize.setTitleBarHeight(getResources().getDimensionPixelSize(resourceId));
            }
            screenSize.setWidthPixels(displayMetrics.widthPixels);
        }
        Analytics.getInstance().log("size:" + screenSize.getWidthPixels() + "_" + screenSize.getHeightPixels());
        // The theme and window flags are applied before super.onCreate so they are in place before
        // any view is inflated. Screen size is measured first so computeAdSize and getTitleBarHeight
        // can use it.
        setTheme(R.style.AppTheme_Start);
        // The binding, view model, startup setup and data loading come after super.onCreate, and
        // startupSetup runs before startDataLoading, so remote defaults are registered before the
        // fetch listeners are attached.
        super.onCreate(savedInstanceState);
        binding = FragmentHostBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(AppLauncherViewModel.class);
        startupSetup();
        startDataLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseResources();
    }

    @Override
    public void onPause() {
        // The banner is paused before super.onPause and resumed after super.onResume, which
        // brackets the ad's activity inside the resumed state.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Consent and remote config start first. Without a binding neither ad is loaded; otherwise the
     * banner waits for a posted frame pass and the interstitial loads at once.
     */
    public void startupSetup() {
        initConsent();
        initRemoteConfig();
        if (binding == null) {
            return;
        }
        binding.primaryFrame.post(this::loadBannerAd);
        loadInterstitialAd();
    }

    /**
     * A null listener is ignored and the previous one kept. With no loaded ad, a new load starts
     * and the listener gets onFailure("empty") right away.
     */
    public void setStatusListener(StatusListener statusListener) {
        if (statusListener == null) return;
        this.statusListener = statusListener;
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            loadInterstitialAd();
            notifyStatus("empty");
        }
    }

    /**
     * The version string is parsed and truncated to an int before the comparison. If the parser
     * yields 7.0 the dialog shows; if it yields 6.9 the cast gives 6 and no dialog appears.
     */
    public final void checkVersionAndPackage() {
        FirebaseRemoteConfig remoteConfigManager = FirebaseRemoteConfig.getInstance();
        double version = VersionParser.getInstance()
                .parse(remoteConfigManager.getString("version_server_com_az_launcheralo"));
        if ((int) version > 6) {
            showForcedUpdateDialog();
        }
        String packageName = remoteConfigManager.getString("package_com_az_launcheralo");
        // An empty value or the app's own package shows nothing; any other package opens the
        // optional update dialog, which can show on top of the forced one.
        if (KeyProvider.getInstance().isNotEmpty(packageName) && !packageName.equals("com.az.launcheralo")) {
            showOptionalUpdateDialog(packageName);
        }
    }

    /**
     * Empty text is rejected both here and again in validateTitle on an io thread. The toast is
     * shown only on the main thread after that check completes.
     */
    public void showMessage(String msg) {
        if (!isFinishing() && KeyProvider.getInstance().isNotEmpty(msg)) {
            Disposable disposable = Completable.create(source -> validateTitle(msg, source))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> showToastMessage(msg));

            disposables.add(disposable);
        }

    }

    /**
     * Switches between requesting and removing admin rights, based on isNotDeviceAdmin.
     */
    public void toggleDeviceAdmin() {
        if (isNotDeviceAdmin()) {
            requestDeviceAdmin();
        } else {
            removeDeviceAdmin();
        }
    }

    /**
     * Each fetch call attaches its own listeners, so this and fetchRemoteVersion act on separate
     * fetch results.
     */
    public final void fetchRemoteData() {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        config.fetchAndActivate().addOnCompleteListener(this::onRemoteDataFetched).addOnFailureListener(this::onRemoteDataError);
    }

    public final void fetchRemoteVersion() {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        config.fetchAndActivate().addOnCompleteListener(this::onRemoteVersionFetched).addOnFailureListener(this::onRemoteVersionError);
    }

    /**
     * The scan runs on io and the insert follows on the same thread. The progress row shown during
     * the scan stays visible until a later hide.
     */
    public final void saveAppListToSqlite() {
        Analytics.getInstance().log("save_ListAppTo_SQLite");
        Disposable disposable = Single.create(this::collectLauncherApps)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(this::storeAppList);
        disposables.add(disposable);
    }

    /**
     * Gives 0 when nothing was measured, and clamps any negative stored value to 0.
     */
    public int getTitleBarHeight() {
        if (screenSize == null) {
            return 0;
        }
        return Math.max(screenSize.getTitleBarHeight(), 0);
    }

    /**
     * With cancel turned off, the dialog can be closed only through its single button, which opens
     * the app page and closes the activity.
     */
    public final void showForcedUpdateDialog() {
        if (isFinishing()) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.dial_title_update));
        builder.setCancelable(false);
        builder.setMessage(getString(R.string.dial_desc_update));
        builder.setPositiveButton(getString(R.string.dial_acept_update), this::onForcedUpdateClick);
        builder.show();
    }

    /**
     * Also not cancelable; its only button opens the resolved package page and closes this
     * activity.
     */
    public final void showOptionalUpdateDialog(String packageName) {
        if (isFinishing()) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.dial_desc_op_update));
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.dial_acept_op_update),
                (dialog, which) -> onOptionalUpdateClick(packageName, dialog, which));
        builder.show();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation goes to the nav graph hosted in nav_host_fragment, and its result says
        // whether a destination was popped.
        return Navigation.findNavController(this, R.id.nav_host_fragment).navigateUp();
    }
}
