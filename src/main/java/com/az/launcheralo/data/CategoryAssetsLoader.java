/*
 * Loads the bundled category list in three steps: a background job reads the asset through
 * IconAssetsLoader.readAsset, parseCategories turns it into model objects, and the result or the
 * failure is delivered on the main thread. The job is registered in the caller's
 * CompositeDisposable, so clearing or disposing that container drops the callback.
 */
package com.az.launcheralo.data;

import android.content.Context;

import callbacks.DataCallback;

import com.az.launcheralo.models.server.CategoriesAppModel;
import com.az.launcheralo.models.server.OneCategoriesAppModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the bundled categories (assets/categories.json, an array of {"oneCategoriesAppModels":
 * [{"ct", "listPackageApps": [package, ...]}]}) off the main thread and hands them to the callback
 * on the main thread.
 */
public class CategoryAssetsLoader {

    private static final CategoryAssetsLoader INSTANCE = new CategoryAssetsLoader();

    public static CategoryAssetsLoader getInstance() {
        return INSTANCE;
    }

    public void load(Context context, CompositeDisposable disposables, DataCallback<? super List<CategoriesAppModel>, Exception> callback) {
        Context appContext = context.getApplicationContext();
        // Any failure ends up in onError, whether the asset is missing or a JSON entry is
        // malformed or incomplete, and no partial list is ever delivered.
        disposables.add(Single.fromCallable(() -> parseCategories(IconAssetsLoader.readAsset(appContext, "categories.json")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(categories -> callback.onSuccess(categories), error -> callback.onError(IconAssetsLoader.toException(error))));
    }

    /**
     * Mirrors the JSON nesting level by level. For example,
     * [{"oneCategoriesAppModels":[{"ct":"a","listPackageApps":["p","q"]}]}] yields one
     * CategoriesAppModel holding one OneCategoriesAppModel with ct "a" and packages p and q. An
     * empty array gives an empty list, and a missing key throws JSONException.
     */
    static List<CategoriesAppModel> parseCategories(String json) throws JSONException {
        JSONArray array = new JSONArray(json);
        List<CategoriesAppModel> categories = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONArray entries = array.getJSONObject(i).getJSONArray("oneCategoriesAppModels");
            CategoriesAppModel category = new CategoriesAppModel();
            category.oneCategoriesAppModels = new ArrayList<>();
            for (int j = 0; j < entries.length(); j++) {
                JSONObject entry = entries.getJSONObject(j);
                JSONArray packages = entry.getJSONArray("listPackageApps");
                OneCategoriesAppModel oneCategory = new OneCategoriesAppModel();
                // getString turns a non-string value, such as a number, into its text form.
                oneCategory.ct = entry.getString("ct");
                oneCategory.listPackageApps = new ArrayList<>();
                for (int k = 0; k < packages.length(); k++) {
                    oneCategory.listPackageApps.add(packages.getString(k));
                }
                category.oneCategoriesAppModels.add(oneCategory);
            }
            categories.add(category);
        }
        return categories;
    }
}
