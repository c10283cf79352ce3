package com.ixravel.subscription.subhome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixravel.lava_java.R;
import com.ixravel.subscription.subhome.StubFilterModel;

import java.util.List;

/**
 * Adapter for the filter checklist. It keeps the caller's list itself, not a copy, so the dialog's
 * later clear and add calls show up here after a notifyDataSetChanged.
 */
public class FilterOptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface FilterOptionsListener {

    }
    public List<StubFilterModel> filters;
    public FilterOptionsListener listener;

    public FilterOptionsAdapter(
            Context c,
            List<StubFilterModel> filters,
            final FilterOptionsListener listener) {
        this.filters = filters;
        this.listener = listener;
    }

    /**
     * This method returns the total item count
     *
     * @return int
     */
    @Override
    public int getItemCount() {
        // Throws if the list passed to the constructor was null.
        return filters.size();
    }

    /**
     * This method binds the data for all views and add listeners ...
     *
     * @param holder RecyclerView.ViewHolder
     * @param i      int
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        // The cast holds because onCreateViewHolder only ever builds ViewHolderData.
        final FilterOptionsAdapter.ViewHolderData holderData = (FilterOptionsAdapter.ViewHolderData) holder;

        final StubFilterModel filter = filters.get(i);


        holderData.filterName.setText(filter.name);


        // Both branches set the icon on every bind, because a recycled holder still shows the
        // checkbox image of its previous row.
        if(filter.selected){
            holderData.checkBox.setImageResource(R.drawable.ic_checked_checkbox);
        }else  {
            holderData.checkBox.setImageResource(R.drawable.ic_unchecked_checkbox_svg);
        }


        // The click flips the flag on the shared model object itself. set stores that same object
        // back, and the full refresh redraws the icon.
        holderData.containerItem.setOnClickListener(view -> {
            filter.selected = !filter.selected;

            filters.set(i, filter);
            notifyDataSetChanged();
        });

    }

    /**
     * This method inflates the item layout and creates its view holder
     *
     * @param viewGroup - ViewGroup
     * @param i         - int
     * @return RecyclerView.ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new FilterOptionsAdapter.ViewHolderData(
                LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_filter_option, viewGroup, false));
    }

    /**
     * This class initialise all views needs to be added to the views
     */
    public class ViewHolderData extends RecyclerView.ViewHolder {
        @BindView(R.id.item_check)
        public ImageButton checkBox;

        @BindView(R.id.filter_name)
        public AppCompatTextView filterName;

        @BindView(R.id.item_container)
        public ConstraintLayout containerItem;


        /**
         * Binding runs in the constructor so the fields are set before the first onBindViewHolder.
         */
        public ViewHolderData(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
