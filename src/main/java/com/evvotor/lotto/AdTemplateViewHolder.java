/*
 * Holds a list row view for RecyclerView without adding fields or binding logic of its own.
 */
package com.evvotor.lotto;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class AdTemplateViewHolder extends RecyclerView.ViewHolder {
    public AdTemplateViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
