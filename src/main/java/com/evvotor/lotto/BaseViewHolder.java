/*
 * Gives list rows a bind step that first resets the row through a clear method each subclass must
 * supply.
 */
package com.evvotor.lotto;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder{
    public BaseViewHolder(View itemView) {
        super(itemView);
    };

    public void onBind(int position){
        clear();
    }
    protected abstract void clear();
}
