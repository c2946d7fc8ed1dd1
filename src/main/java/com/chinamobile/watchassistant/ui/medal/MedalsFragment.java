/*
 * Shows one tab of MedalActivity's medal list: the type and groups come in the arguments, and a
 * RecyclerView shows them through MedalsAdapter with card dividers. Because the data lives in the
 * arguments bundle, a recreated fragment rebuilds from it without another request.
 */
package com.chinamobile.watchassistant.ui.medal;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.base.BaseFragment;
import com.chinamobile.watchassistant.databinding.FragmentMedalsBinding;
import com.chinamobile.watchassistant.ui.user.MedalBean;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

public class MedalsFragment extends BaseFragment {

    private static final String MEDAL_TYPE = "medal_type";
    private static final String MEDAL_DATA = "medal_data";

    private FragmentMedalsBinding binding;
    private List<MedalBean.ResultBean.ListBean.ChildrenBeanX> list = new ArrayList<>();
    private int type;

    public MedalsFragment() {
        // Required empty public constructor
    }


    /**
     * The cast requires an ArrayList whose elements are Parcelable; any other List type fails with
     * a ClassCastException here.
     */
    public static MedalsFragment newInstance(int type,List<MedalBean.ResultBean.ListBean.ChildrenBeanX> list) {
        Bundle args = new Bundle();
        args.putInt(MEDAL_TYPE, type);
        args.putParcelableArrayList(MEDAL_DATA, (ArrayList<? extends Parcelable>) list);

        MedalsFragment fragment = new MedalsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        type = bundle.getInt(MEDAL_TYPE);
        // The list is read back from the arguments, replacing the empty list the field was
        // initialized with.
        list = getArguments().getParcelableArrayList(MEDAL_DATA);
        KLog.e(list.toString());
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_medals, container, false);
        // Hides the toolbar of BaseFragment's own binding, not this class's binding field.
        super.binding.toolbar.setVisibility(View.GONE);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        MedalsAdapter medalsAdapter = new MedalsAdapter(getContext(),list);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_card));
        binding.recyclerView.addItemDecoration(dividerItemDecoration);

        binding.recyclerView.setAdapter(medalsAdapter);
        return binding.getRoot();
    }

}
