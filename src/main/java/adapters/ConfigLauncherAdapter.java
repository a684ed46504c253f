/*
 * Shows a list of settings models as rows of title, description and a check-style button, and
 * reports row taps to one listener. The owner calls setData to fill the list,
 * setOnItemClickListener to receive taps, and release to drop both the listener and the list when
 * the screen goes away. Each bind reads the model at its position, so the list given to setData
 * decides what every row shows.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TitledButtonBinding;

import com.az.launcheralo.R;
import com.az.launcheralo.models.for_adapter.AdapterConfigLauncherModel;

import enums.EConfigLer;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings rows: title and description; the lock row's button shows whether it is on.
 */
public class ConfigLauncherAdapter extends RecyclerView.Adapter<ConfigLauncherAdapter.RowHolder> {

    public interface OnItemClickListener {
        void onItemClick(AdapterConfigLauncherModel model);
    }

    /**
     * Starts empty, so getItemCount is zero before the first setData.
     */
    private List<AdapterConfigLauncherModel> items = new ArrayList<>();
    private OnItemClickListener listener;

    public static class RowHolder extends RecyclerView.ViewHolder {
        public final TitledButtonBinding binding;

        public RowHolder(TitledButtonBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    /**
     * Keeps the caller's list itself, not a copy, and redraws every row.
     */
    public void setData(List<AdapterConfigLauncherModel> data) {
        items = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The listener is read only when a row is tapped, so taps after this do nothing.
     */
    public void release() {
        listener = null;
        items = new ArrayList<>();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.titled_button, parent, false);
        TitledButtonBinding binding = TitledButtonBinding.bind(row);
        // The button only shows the state; taps on it reach the row.
        binding.actionButton.setCheckable(true);
        binding.actionButton.setClickable(false);
        return new RowHolder(binding);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        AdapterConfigLauncherModel model = items.get(position);
        holder.binding.titleText.setText(model.title);
        holder.binding.subtitleText.setText(model.description);
        // Visibility and checked state are set on every bind so a recycled row never keeps the
        // button state of the model it showed before.
        holder.binding.actionButton.setVisibility(model.eConfigLer == EConfigLer.LOCK_THE_SCREEN ? View.VISIBLE : View.GONE);
        holder.binding.actionButton.setChecked(model.isActivateLocksScreen);
        // The lambda captures this position's model, so a tap reports the model bound last to this
        // row.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(model);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
