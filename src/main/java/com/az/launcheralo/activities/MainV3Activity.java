/*
 * Builds the launcher screen from two database-backed streams in the view model: a list of
 * shortcuts with slot indices fills the seven dock chips, and a list of apps fills a fixed grid of
 * twenty-five slots. loadData subscribes to both on the I/O scheduler and renders on the main
 * thread, and a broadcast from elsewhere in the app calls it again. Every slot is drawn by
 * showSlot, which loads the saved icon file and opens the app through its launch intent on a tap.
 */
package com.az.launcheralo.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.binding.ButtonImageBinding;
import app.binding.ButtonImageCardBinding;
import app.binding.ChipGroupBinding;
import app.binding.FormBinding;
import app.binding.ListItemDetailBinding;
import app.launcher.AppLauncherViewModel;

import com.az.launcheralo.R;
import com.az.launcheralo.models.for_sql.Join_AppWithIconModel;
import com.az.launcheralo.models.for_sql.Join_Shortcut_V1AndIcoModel;

import enums.ShortcutType;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.List;

/**
 * The launcher's main screen: the seven dock slots and the grid of apps that are not hidden.
 */
public class MainV3Activity extends AppCompatActivity {

    /**
     * Holds the two current subscriptions so loadData and onDestroy can cancel them together.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public ListItemDetailBinding binding;
    public AppLauncherViewModel viewModel;

    // Sent by the settings when the launcher's data changed
    public final BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadData();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the theme is in place before the window and its views are
        // created.
        setTheme(R.style.AppTheme_Start);
        super.onCreate(savedInstanceState);
        binding = ListItemDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(AppLauncherViewModel.class);
        // Any broadcast with this action reloads both streams.
        registerReceiver(updateReceiver, new IntentFilter("com.az.launcheraloACTION_UPDATE_TO_MAIN_ACTIVITY"));
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(updateReceiver);
        // Clearing disposes both subscriptions so no emission reaches the views of a destroyed
        // activity.
        disposables.clear();
    }

    public void loadData() {
        // Clears the earlier subscriptions first, so repeated broadcasts never stack duplicate
        // streams.
        disposables.clear();
        // Queries run on the I/O scheduler; results arrive on the main thread because showDock and
        // showApps touch views.
        disposables.add(viewModel.observeAppsList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showDock));
        disposables.add(viewModel.observeHiddenApps()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showApps));
    }

    /**
     * Each shortcut goes to the chip of its slot; chips without a shortcut are emptied.
     */
    private void showDock(List<Join_Shortcut_V1AndIcoModel> shortcuts) {
        ChipGroupBinding dock = binding.actionRow.body.secondRow.footer;
        ButtonImageCardBinding[] chips = {dock.chipOne, dock.chipTwo, dock.chipThree, dock.chipFour,
                dock.chipFive, dock.chipSix, dock.chipSeven};
        // Starts all null, so a chip with no shortcut stays null and is emptied below.
        String[] packages = new String[chips.length];
        for (Join_Shortcut_V1AndIcoModel shortcut : shortcuts) {
            // The stored index is mapped through ShortcutType to a chip position; if two shortcuts
            // map to the same chip, the later one in the list wins.
            packages[ShortcutType.fromIndex((int) shortcut.indexShortcut).ordinal()] = shortcut.packageApp;
        }
        for (int i = 0; i < chips.length; i++) {
            showSlot(chips[i].imageView, chips[i].actionButton, packages[i]);
        }
    }

    /**
     * The apps fill the grid's slots in order; slots past the last app are emptied.
     */
    private void showApps(List<Join_AppWithIconModel> apps) {
        FormBinding grid = binding.actionRow.body.firstRow;
        ButtonImageBinding[] slots = {grid.value1, grid.value2, grid.value3, grid.value4, grid.value5,
                grid.value6, grid.value7, grid.value8, grid.value9, grid.value10, grid.value11,
                grid.value12, grid.value13, grid.value14, grid.value15, grid.value16, grid.value17,
                grid.value18, grid.value19, grid.value20, grid.value21, grid.value22, grid.value23,
                grid.value24, grid.value25};
        for (int i = 0; i < slots.length; i++) {
            // Apps beyond the twenty-fifth are not shown; with three apps, slots 0 to 2 get them
            // and slots 3 to 24 are emptied.
            showSlot(slots[i].imageView, slots[i].actionButton, i < apps.size() ? apps.get(i).packageApp : null);
        }
    }

    /**
     * Shows the app's saved icon (else the fallback icon) and opens the app on a tap; a null
     * package empties the slot.
     */
    private void showSlot(ImageView imageView, View button, String packageApp) {
        if (packageApp == null) {
            // Listeners are cleared too, so an emptied slot no longer opens the app it showed
            // before.
            imageView.setImageDrawable(null);
            imageView.setOnClickListener(null);
            button.setOnClickListener(null);
            return;
        }
        File icon = new File(getFilesDir(), packageApp + ".png");
        if (icon.exists()) {
            // The file is decoded on the calling thread each time the slot is drawn.
            imageView.setImageBitmap(BitmapFactory.decodeFile(icon.getAbsolutePath()));
        } else {
            imageView.setImageResource(R.drawable.ic_app_fallback);
        }
        View.OnClickListener openApp = v -> openApp(packageApp);
        imageView.setOnClickListener(openApp);
        button.setOnClickListener(openApp);
    }

    private void openApp(String packageApp) {
        // Null when the package has no launchable activity, for example after it was uninstalled;
        // then the tap does nothing.
        Intent intent = getPackageManager().getLaunchIntentForPackage(packageApp);
        if (intent != null) {
            startActivity(intent);
        }
    }
}
