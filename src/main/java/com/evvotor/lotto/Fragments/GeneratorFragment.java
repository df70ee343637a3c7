/*
 * Shows a list of Draw records, taken from a locally cached JSON payload or from
 * Config.default_data, in a RecyclerView. onCreate keeps the instance across activity recreation
 * and fills mRecyclerViewItems through get_data and parseResults. onCreateView then builds a new
 * adapter from that list each time a view is inflated, so the list must already be filled when the
 * view is created. Layout uses a LinearLayoutManager subclass that ignores
 * IndexOutOfBoundsException during layout and turns off predictive animations.
 */
package com.evvotor.lotto.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.evvotor.lotto.Adapters.GeneratorAdapter;
import com.evvotor.lotto.Draw;
import com.evvotor.lotto.MainActivity;
import com.evvotor.lotto.R;
import com.evvotor.lotto.utils.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GeneratorFragment extends Fragment {

    private MainActivity activity = null;
    /**
     * Holds the parsed draws. Because the instance is retained, the list outlives each view and is
     * handed to every new adapter.
     */
    private final List<Object> mRecyclerViewItems = new ArrayList<>();

    public GeneratorFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the instance retained, onCreate is not repeated when the activity is recreated, so
        // the data is not read and parsed again.
        setRetainInstance(true);

        //Get reference to the activity
        activity =(MainActivity) getActivity();

        //Add items if data exist
        if (activity != null)
            get_data();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_view, container, false);

        RecyclerView mRecyclerView = view.findViewById(R.id.recycler_view);
        mRecyclerView.setAdapter(null);
        mRecyclerView.setHasFixedSize(true);

        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        // The retained fragment outlives its activity, so the current one is taken on every view.
        activity = (MainActivity) getActivity();
        GeneratorAdapter adapter = new GeneratorAdapter(false, activity.getAdSize());
        // The adapter gets the list filled in onCreate; if get_data was skipped because no
        // activity was attached, the list is empty and no rows appear.
        adapter.addItems(mRecyclerViewItems);

        // set to recyclerview
        mRecyclerView.setAdapter(adapter);
        return view;
    }

    public void get_data(){

        // The lookup key is the two Config URL parts joined with no separator.
        String cache_key = Config.web_url + Config.web_url_all;
        String web_data = activity.get_data_local(cache_key);
        // A null result here selects the bundled Config.default_data instead of the cached text.
        String json_data = activity.stringToJson(web_data, "cache");

        //Parse json
        if (json_data != null){
            parseResults(json_data);
        } else {
            parseResults(Config.default_data);
        }

    }

    public void parseResults(String web_data){

        // Clearing first makes this a replace rather than an append, so a second call leaves only
        // the newly parsed draws.
        if (mRecyclerViewItems.size() > 0)
            mRecyclerViewItems.clear();

        //Convert json data to object
        Gson gson = new GsonBuilder().create();
        // Gson expects a JSON array here, and each element becomes one Draw.
        Draw[] draws = gson.fromJson(web_data, Draw[].class);
        // Arrays.asList only wraps the array; addAll copies its elements into the mutable list.
        List<Draw> results = Arrays.asList(draws);

        mRecyclerViewItems.addAll(results);
    }

    //To fix the IndexOutOfBoundsException
    static class CustomLinearLayoutManager extends LinearLayoutManager {

        CustomLinearLayoutManager(Context context) { super(context); }

        // it is a workaround for the problem
        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            // An IndexOutOfBoundsException thrown during layout is dropped, and the pass ends
            // instead of crashing the app.
            try {
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException ignore) {}
        }

        //Disable predictive animations
        @Override
        public boolean supportsPredictiveItemAnimations() {
            // Returning false turns off predictive item animations, so RecyclerView does no
            // pre-layout pass for item changes.
            return false;
        }
    }
}
