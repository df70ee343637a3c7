/*
 * Holds a list row whose frame container is looked up once and emptied every time it is requested.
 */
package com.evvotor.lotto;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public class BannerAdViewHolder extends RecyclerView.ViewHolder {
    private final FrameLayout adContainer;
    public BannerAdViewHolder(View itemView) {
        super(itemView);
        adContainer = itemView.findViewById(R.id.ad_view_container);
    }
    /**
     * Removes earlier children first, so a recycled row never shows a stale view next to newly
     * added content.
     */
    public FrameLayout getAdContainer() {
        adContainer.removeAllViews();
        return adContainer;
    }
}
