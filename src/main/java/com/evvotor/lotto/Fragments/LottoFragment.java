/*
 * Shows lottery results in a pull-to-refresh RecyclerView and decides whether a new batch from
 * MainActivity should replace what is shown. onCreate runs once, because the instance is retained,
 * and seeds mRecyclerViewItems from the activity. onCreateView rebuilds the list view, picks the
 * divider and adapter mode from the activity's game id, and gives the adapter the saved items.
 * addItems clears and scrolls to the top when the game id changed; otherwise it compares draw ids
 * and returns early when nothing is new. addItems and insertAd use adapter and mRecyclerView, so
 * they need onCreateView to have run first.
 */
package com.evvotor.lotto.Fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.evvotor.lotto.Adapters.LottoAdapter;
import com.evvotor.lotto.Draw;
import com.evvotor.lotto.MainActivity;
import com.evvotor.lotto.R;
import com.evvotor.lotto.utils.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that displays results list in vertical direction
 */
public class LottoFragment extends Fragment{

    /**
     * Callback for when the {@link RecyclerView} layout is ready.
     */
    public interface RecyclerViewReadyCallback {
        void onLayoutReady();
    }

    /**
     * Created in onCreateView, so it stays null until the first view exists.
     */
    LottoAdapter adapter;
    RecyclerView mRecyclerView;

    private MainActivity activity = null;
    private SwipeRefreshLayout mPullRefresh = null;
    private RecyclerViewReadyCallback recyclerViewReadyCallback;
    /**
     * Copy of the items last given to the adapter; addItems compares incoming results against it
     * to detect new draws.
     */
    private final List<Object> mRecyclerViewItems = new ArrayList<>();
    private List<NativeAd> mNativeAds = new ArrayList<>();

    /**
     * Game id of the results on screen; it starts at 0 and is updated in addItems when the game
     * changes.
     */
    Integer current_game_id = 0;

    /**
     * Returns the live list rather than a copy, so callers see later changes.
     */
    public List<Object> getLottoItems(){
        return mRecyclerViewItems;
    }

    public void addItems(List<Object> new_results){

        // Returns before anything else, because the game id check and setInner both read from the
        // activity.
        if(activity == null){
            Log.e("config-lotto-fragment", "activity is null");
            return;
        }

        //Check if request is for different state/country
        if (current_game_id != activity.getGameId()){

            //If results changed, scroll to position 0
            mRecyclerView.scrollToPosition(0);

            current_game_id = activity.getGameId();

            adapter.clearItems();

        } else if (new_results.size() > 0 && mRecyclerViewItems.size() > 0 && new_results.size() == mRecyclerViewItems.size()){

            boolean is_new_draw = false;

            // For game id 0, ids are compared at every position, and the loop stops at the first
            // mismatch.
            if (activity.getGameId() == 0){
                for (int i = 0; i < new_results.size(); i++) {
                    Log.d("config-fragment", "Checking item " + i);

                    try {
                        Draw new_draw = (Draw) new_results.get(i);
                        Draw current_draw = (Draw) mRecyclerViewItems.get(i);

                        //Check if ids are equals
                        if (! new_draw.getId().equals(current_draw.getId())) {
                            is_new_draw = true;
                            Log.d("config-fragment", "New home results received.");
                            break;
                        }
                    } catch (Exception e){}
                }

                if (! is_new_draw){
                    Log.d("config-fragment", "No new results received.");
                    return;
                }
            } else {
                // For a specific game only the first item's id is compared; if both first ids
                // match, the method returns even when later rows differ.
                Draw new_draw = (Draw) new_results.get(0);
                Draw current_draw = (Draw) mRecyclerViewItems.get(0);

                //Check if ids are equals
                if (new_draw.getId().equals(current_draw.getId())){
                    //if equal, return
                    Log.d("config-fragment", "No new results received.");
                    return;
                }

                Log.d("config-fragment", "New game results received.");
            }

        }

        //Set is Inner
        adapter.setInner(activity.getGameId() > 0);

        //Add Items
        adapter.addItems(new_results);

        //Update local list
        mRecyclerViewItems.clear();
        mRecyclerViewItems.addAll(new_results);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.e("config-lotto-fragment", "creating fragment");
        super.onCreate(savedInstanceState);
        // Because onCreate runs only once for a retained fragment, the activity's items are not
        // added a second time after rotation.
        setRetainInstance(true);

        //Get reference to the activity
        activity = (MainActivity) getActivity();
        if (activity != null)
            mRecyclerViewItems.addAll(activity.getLottoItems());
    }

    // Empty constructor required for Fragment subclasses
    public LottoFragment() {}

    public void setRefreshing(boolean refreshing){
        // Does nothing until onCreateView has found the refresh layout.
        if(mPullRefresh != null)
            mPullRefresh.setRefreshing(refreshing);
    }

    public void insertAd(){

        if (mNativeAds.size() > 0)
            mNativeAds.clear();

        mNativeAds = activity.getNativeAdsList();
        // The first ad is placed at adapter position 2 and that row is refreshed, so the
        // activity's list must hold at least one ad.
        adapter.addItem(mNativeAds.get(0), 2);
        adapter.notifyItemChanged(2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);
        // The retained fragment outlives its activity, so the current one is taken on every view.
        activity = (MainActivity) getActivity();

        mRecyclerView = view.findViewById(R.id.recycler_view);
        mRecyclerView.setAdapter(null);

        mPullRefresh = view.findViewById(R.id.pullRefreshLayout);
        // The game id is read when the user pulls, not when the view is built.
        mPullRefresh.setOnRefreshListener(() -> activity.loadContent(activity.getGameId()));

        mRecyclerView.setHasFixedSize(true);

        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // add custom divider
        Drawable dividerDrawable;
        // A positive game id gets divider_drawable and an adapter built with true; game id 0 gets
        // divider_drawable_5 and false.
        if (activity.getGameId() > 0){
            dividerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_drawable);
            mRecyclerView.addItemDecoration(new DividerItemDecoration(dividerDrawable));
            adapter = new LottoAdapter(true, activity.getAdSize());
        } else {
            dividerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_drawable_5);
            mRecyclerView.addItemDecoration(new DividerItemDecoration(dividerDrawable));
            adapter = new LottoAdapter(false, activity.getAdSize());
        }

        // The new adapter starts from the saved list, so a rebuilt view shows the last results
        // without fetching again.
        adapter.addItems(mRecyclerViewItems);
        adapter.setCallback(activity);

        // set to recyclerview
        mRecyclerView.setAdapter(adapter);
        return view;
    }

    //To fix the IndexOutOfBoundsException
    static class CustomLinearLayoutManager extends LinearLayoutManager{

        CustomLinearLayoutManager(Context context) { super(context); }

        // it is a workaround for the problem
        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                // An IndexOutOfBoundsException thrown during layout is dropped so the app keeps
                // running.
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException ignore) {}
        }

        //Disable predictive animations
        @Override
        public boolean supportsPredictiveItemAnimations() {
            // No predictive animations means no pre-layout pass for item changes.
            return false;
        }
    }
}
