// Stands in for BRVAH's (com.github.CymChad:BaseRecyclerViewAdapterHelper) BaseQuickAdapter, which can't be had
// here: a RecyclerView adapter over a list, made from an item layout id. setNewInstance replaces the data, convert binds
// one item, and the item click listener reports taps on an item's view.
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    private final int layoutResId;
    private List<T> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public BaseQuickAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    protected abstract void convert(VH holder, T item);

    /**
     * Replaces the data with the given list (the list itself is kept; null becomes an empty list).
     */
    public void setNewInstance(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        VH holder = createHolder(view);
        view.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(this, v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        convert(holder, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Makes the holder through the public (View) constructor of the VH type argument a subclass gives;
     * a plain BaseViewHolder when the subclass leaves VH open.
     */
    @SuppressWarnings("unchecked")
    private VH createHolder(View view) {
        Class<?> holderClass = BaseViewHolder.class;
        for (Class<?> c = getClass(); c != BaseQuickAdapter.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == BaseQuickAdapter.class) {
                Type vh = ((ParameterizedType) type).getActualTypeArguments()[1];
                if (vh instanceof ParameterizedType) {
                    vh = ((ParameterizedType) vh).getRawType();
                }
                if (vh instanceof Class) {
                    holderClass = (Class<?>) vh;
                }
            }
        }
        try {
            return (VH) holderClass.getConstructor(View.class).newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no public (View) constructor in " + holderClass.getName(), e);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }
}
