/*
 * Adapts a RecyclerView list whose rows all share one layout resource. The row count, holder
 * creation and binding come from functions passed at construction. Each new holder gets a freshly
 * inflated row from the Holder factory, and each bind is forwarded to the Binder. The adapter
 * keeps no data of its own.
 */
package com.ixravel.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.function.IntSupplier;

/**
 * A list whose rows are one layout: the count, the holder and the binding come from the caller.
 */
public class ListAdapter<H extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<H> {
    public interface Holder<H> {
        H create(View view);
    }

    public interface Binder<H> {
        void bind(H holder, int position);
    }

    private final int layout;
    /**
     * Read on each getItemCount call, so the count follows whatever the supplier's source holds at
     * that moment.
     */
    private final IntSupplier count;
    private final Holder<H> holder;
    private final Binder<H> binder;

    public ListAdapter(int layout, IntSupplier count, Holder<H> holder, Binder<H> binder) {
        this.layout = layout;
        this.count = count;
        this.holder = holder;
        this.binder = binder;
    }

    @NonNull
    @Override
    public H onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        return holder.create(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull H h, int position) {
        binder.bind(h, position);
    }

    @Override
    public int getItemCount() {
        return count.getAsInt();
    }
}
