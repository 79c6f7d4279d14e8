/*
 * Fills a RecyclerView from a flat list of strings. An entry of one character is drawn as a letter
 * header, and any other entry as a tappable courier name. setData replaces the whole list and
 * redraws every row. getPositionForLetter finds the index of a header. Only name rows pass taps to
 * the listener, so the listener must be set before the first tap.
 */
package com.zy.kd.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.kd.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Courier list with letter headers: a single-letter entry is a header, any other entry a courier
 * name. A tap on a name reports it to the listener.
 */
public class CompanyAdapter extends RecyclerView.Adapter<CompanyAdapter.ViewHolder> {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NAME = 1;

    public List<String> items = new ArrayList<>();
    public OnCompanyClickListener listener;

    public interface OnCompanyClickListener {
        void onCompanyClick(String name);
    }

    public void setData(List<String> data) {
        // The caller's list is kept by reference, not copied. Later changes the caller makes to
        // that list appear only after another notify.
        items = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnCompanyClickListener listener) {
        this.listener = listener;
    }

    public int getPositionForLetter(String letter) {
        for (int i = 0; i < items.size(); i++) {
            // Only headers can match. For ["A","Air","B"], the letter "B" gives 2, and a letter
            // with no header gives -1.
            if (items.get(i).length() == 1 && items.get(i).equals(letter)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        // The row type depends only on length. Any one-character entry is a header, and an empty
        // or longer entry is a name.
        return items.get(position).length() == 1 ? TYPE_HEADER : TYPE_NAME;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // ViewHolder casts the inflated root to TextView, so the root of both layouts must be a
        // TextView.
        int layout = viewType == TYPE_HEADER ? R.layout.item_company_letter : R.layout.item_city;
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String item = items.get(position);
        holder.textView.setText(item);
        // Headers never get a click listener. Holders are split by view type, so a header row
        // never keeps a name's listener.
        if (getItemViewType(position) == TYPE_NAME) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // listener is read when the tap happens, not when the row is bound. item is
                    // the string that was bound at this position.
                    listener.onCompanyClick(item);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            // The whole row is the TextView. A layout whose root is any other kind of view throws
            // ClassCastException here.
            textView = (TextView) itemView;
        }
    }
}
