/*
 * Lists the medals of one top-level type, taken as 1 or 2 from the arguments, grouped into rows by
 * second type. createContentView builds localized group names and sets up the RecyclerView with a
 * SingleDataBoundAdapter. It then subscribes to the matching LiveData of the activity-scoped
 * MedalViewModel. For each SUCCESS value, grouping and sorting run on the disk IO executor, and
 * the resulting rows are posted back to the view's thread to replace the adapter contents; other
 * statuses are ignored.
 */
package com.chinamobile.watchassistant.ui.medal;

import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chinamobile.watchassistant.Injector;
import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.base.BaseFragment;
import com.chinamobile.watchassistant.base.Resource;
import com.chinamobile.watchassistant.base.SingleDataBoundAdapter;
import com.chinamobile.watchassistant.data.entity.room.Medal;
import com.chinamobile.watchassistant.databinding.FragmentMedalChildBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MedalChildFragment extends BaseFragment {
    /**
     * These static arrays are rebuilt from current resources on every createContentView and are
     * shared by all instances.
     */
    public static String[] SECOND_TYPE_1_NAMES;
    public static String[] SECOND_TYPE_2_NAMES;

    private static final String MEDAL_TYPE = "medal_type";
    private MedalViewModel medalViewModel;

    /**
     * One list row: a group label plus that group's medals sorted by index.
     */
    public static class ItemData {
        public String secondTypeName;
        public List<Medal> medals;
    }

    public static MedalChildFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(MEDAL_TYPE, type);
        MedalChildFragment fragment = new MedalChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private SingleDataBoundAdapter adapter;

    FragmentMedalChildBinding binding;
    int type;
    private String[] secondTypeNames;

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // type selects both the name set and the LiveData to observe; newInstance is the only
        // place shown that sets it.
        type = bundle.getInt(MEDAL_TYPE);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_medal_child, container, false);

        // super.binding is BaseFragment's own binding, separate from this class's field of the
        // same name; its toolbar is hidden here.
        super.binding.toolbar.setVisibility(View.GONE);

        SECOND_TYPE_1_NAMES = new String[]{
                getResources().getString(R.string.medal_name_sport),
                getResources().getString(R.string.medal_name_walk),
                getResources().getString(R.string.medal_name_run),
                getResources().getString(R.string.medal_name_cycling),
                getResources().getString(R.string.medal_name_climbing),
                "6"
        };

        SECOND_TYPE_2_NAMES = new String[] {
                getResources().getString(R.string.medal_name_step_target),
                getResources().getString(R.string.medal_name_step_distance),
                "3",
                "4",
                "5",
                "6"
        };



        // Any type other than 1 uses the second name set.
        secondTypeNames = (type == 1) ? SECOND_TYPE_1_NAMES : SECOND_TYPE_2_NAMES;

        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        List<ItemData> data = new ArrayList<>();
        // The adapter starts with an empty list; rows arrive later through adapter.replace.
        adapter = new SingleDataBoundAdapter(R.layout.item_medal_list, data, new Callback());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_card));
        binding.rv.addItemDecoration(dividerItemDecoration);
        binding.rv.setAdapter(adapter);

        setupViewModel();

        return binding.getRoot();
    }

    private void setupViewModel() {
        // Scoping to the activity means sibling fragments and MedalFragment share one
        // MedalViewModel and its single fetch.
        medalViewModel = ViewModelProviders.of(getActivity()).get(MedalViewModel.class);
        MediatorLiveData<Resource<List<Medal>>> liveData;
        if (type == 1) {
            liveData = medalViewModel.type1MedalLiveData;
        } else if (type == 2) {
            liveData = medalViewModel.type2MedalLiveData;
        } else {
            liveData = null;
        }
        // The fragment is the lifecycle owner, so updates stop once it is destroyed.
        liveData.observe(MedalChildFragment.this, new Observer<Resource<List<Medal>>>() {
            @Override
            public void onChanged(final Resource<List<Medal>> listResource) {
                switch (listResource.status) {
                    case SUCCESS: {
                        Injector.getExecutors().diskIO().execute(new Runnable() {
                            @Override
                            public void run() {
                                // LongSparseArray keeps its keys sorted ascending, so the loop
                                // below visits second types from smallest upward.
                                LongSparseArray<List<Medal>> mapByType = new LongSparseArray<>();
                                List<Medal> medalList = listResource.data;
                                for (Medal medal : medalList) {
                                    List<Medal> typeList = mapByType.get(medal.secondType);
                                    if (typeList == null) {
                                        typeList = new ArrayList<>();
                                        mapByType.put(medal.secondType, typeList);
                                    }

                                    typeList.add(medal);
                                }

                                final List<ItemData> data = new ArrayList<>();
                                // Row i takes the i-th name, so names pair with second types by
                                // sorted position, not by key value. For example, keys 1, 2 and 4
                                // get the names at positions 0, 1 and 2.
                                for (int i = 0; i < mapByType.size(); ++i) {
                                    List<Medal> list = mapByType.valueAt(i);
                                    Collections.sort(list, new Comparator<Medal>() {
                                        @Override
                                        public int compare(Medal medal, Medal t1) {
                                            // Orders each group by ascending index.
                                            return medal.index - t1.index;
                                        }
                                    });
                                    ItemData itemData = new ItemData();
                                    itemData.medals = list;
                                    itemData.secondTypeName = secondTypeNames[i];
                                    data.add(itemData);
                                }

                                // post moves the adapter update onto the view's UI thread, since
                                // this block runs on the executor.
                                binding.getRoot().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter.replace(data);
                                    }
                                });
                            }
                        });
                        break;
                    }
                }
            }
        });
    }

    public class Callback {

    }
}
