/*
 * Loads bundled icon links: load reads the asset named by fileName on an IO thread, parseIcons
 * builds one model per entry, and the callback runs on the main thread. fileName is the only hook
 * a subclass changes. readAsset and toException are shared with the category loader.
 */
package com.az.launcheralo.data;

import android.content.Context;

import callbacks.DataCallback;

import com.az.launcheralo.models.server.ResponseIconServerModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the bundled icon links (assets/icons.json, an array of {"packageApp", "linkIco"}) off the
 * main thread and hands them to the callback on the main thread.
 */
public class IconAssetsLoader {

    private static final IconAssetsLoader INSTANCE = new IconAssetsLoader();

    public static IconAssetsLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Overriding this points the same pipeline at a different asset.
     */
    protected String fileName() {
        return "icons.json";
    }

    public void load(Context context, CompositeDisposable disposables, DataCallback<? super List<ResponseIconServerModel>, Exception> callback) {
        Context appContext = context.getApplicationContext();
        // The subscription joins the caller's CompositeDisposable; if that is cleared before the
        // load completes, neither callback method is called.
        disposables.add(Single.fromCallable(() -> parseIcons(readAsset(appContext, fileName())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(icons -> callback.onSuccess(icons), error -> callback.onError(toException(error))));
    }

    /**
     * One malformed entry or missing key throws and fails the whole load. For example,
     * [{"packageApp":"p","linkIco":"i"}] becomes one model with packageApp p and linkIco i.
     */
    static List<ResponseIconServerModel> parseIcons(String json) throws JSONException {
        JSONArray array = new JSONArray(json);
        List<ResponseIconServerModel> icons = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            ResponseIconServerModel icon = new ResponseIconServerModel();
            icon.packageApp = item.getString("packageApp");
            icon.linkIco = item.getString("linkIco");
            icons.add(icon);
        }
        return icons;
    }

    static String readAsset(Context context, String name) throws IOException {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            // Bytes are decoded only after all chunks are collected, so a multibyte UTF-8
            // character split across two 8192-byte reads still decodes correctly.
            return out.toString("UTF-8");
        }
    }

    static Exception toException(Throwable error) {
        // RxJava can report Errors as well as Exceptions; anything that is not an Exception is
        // wrapped so that the callback's error type holds.
        return error instanceof Exception ? (Exception) error : new Exception(error);
    }
}
