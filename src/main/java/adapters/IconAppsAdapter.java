/*
 * Fills a grid of app icons from a list of models and forwards taps on either the cell or its
 * button to one listener. Each bind picks an icon source, loads it with Glide into the cell's
 * image, and fades the cell when the model is marked selected. setData replaces the list, and
 * release drops the listener and the list when the owner is done.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ButtonImageBinding;

import com.az.launcheralo.R;
import com.az.launcheralo.models.for_adapter.AdapterIconAppsChange_V3Model;
import com.bumptech.glide.Glide;

import helpers.AppConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import links.UrlBuilder;

/**
 * A grid of app icons; a selected app is drawn faded. A tap hands the app to the listener.
 */
public class IconAppsAdapter extends RecyclerView.Adapter<IconAppsAdapter.IconHolder> {

    public interface OnItemClickListener {
        void onItemClick(AdapterIconAppsChange_V3Model app);
    }

    private List<AdapterIconAppsChange_V3Model> items = new ArrayList<>();
    private OnItemClickListener listener;

    public static class IconHolder extends RecyclerView.ViewHolder {
        public final ButtonImageBinding binding;

        public IconHolder(ButtonImageBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }
    }

    public void setData(List<AdapterIconAppsChange_V3Model> data) {
        // A null list is stored as an empty one, so getItemCount and binding never see null.
        items = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void release() {
        listener = null;
        items = new ArrayList<>();
    }

    @Override
    public IconHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.button_image, parent, false);
        return new IconHolder(ButtonImageBinding.bind(item));
    }

    @Override
    public void onBindViewHolder(IconHolder holder, int position) {
        AdapterIconAppsChange_V3Model app = items.get(position);
        Context context = holder.itemView.getContext();
        // Remote link, else the icon saved in the app's files, else the bundled fallback
        Object icon;
        if (app.linkIco != null && !app.linkIco.isEmpty()) {
            // A non-empty link is joined with the configured domain by UrlBuilder before Glide
            // loads it.
            icon = UrlBuilder.getInstance().build(app.linkIco, AppConfig.getInstance().getDomain());
        } else {
            // Saved icons are named after the package: a package a.b gives a.b.png in the app's
            // files directory.
            File file = new File(context.getFilesDir(), app.packageApp + ".png");
            icon = file.exists() ? file : R.drawable.ic_app_fallback;
        }
        Glide.with(context).load(icon).centerCrop().into(holder.binding.imageView);
        // Alpha is set both ways so a recycled cell does not stay faded; 0.4 marks a selected app.
        holder.binding.imageView.setAlpha(app.isSelect ? 0.4f : 1f);
        // One listener serves the cell and its button so both taps report the same app; the
        // listener field is read at tap time.
        View.OnClickListener click = v -> {
            if (listener != null) listener.onItemClick(app);
        };
        holder.itemView.setOnClickListener(click);
        holder.binding.actionButton.setOnClickListener(click);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
