/*
 * Lists sport records inside a chosen time range in a RecyclerView, and opens a record's detail
 * screen when a row fires the callback. The list field is shared with the adapter. showSportDetail
 * refills it and hands it back, so it must run after onCreateView has created the adapter.
 */
package com.chinamobile.watchassistant.ui.health.sportmode;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.base.utils.SPUtils;
import com.chinamobile.watchassistant.databinding.FragmentSportRecordListBinding;
import com.chinamobile.watchassistant.ui.health.sportmode.detail.SportRecordDetailActivity;
import com.chinamobile.watchassistant.ui.user.SportData;
import com.chinamobile.watchassistant.ui.user.UserBean;
import com.google.gson.Gson;
import com.selvorix.widget.SlideInItemAnimator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SportRecordListFragment extends Fragment {
    FragmentSportRecordListBinding binding;
    private int mode;
    private SportRecordsAdapter adapter;
    private UserBean user;

    List<SportData.ResultBean.SportListBean> list=new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Bundle.getInt returns 0 when the key is absent, so a missing argument reads as mode 0.
        mode=getArguments().getInt("sport_mode");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sport_record_list, container, false);
        setupRecyclerView();
        // The user is parsed with Gson from the JSON string that SPUtils stores under user_info.
        user=new Gson().fromJson(SPUtils.getString(getContext(),"user_info"),UserBean.class);

        return binding.getRoot();
    }
    /**
     * Declared as an inner class, not static, so it can reach getActivity(). The adapter receives
     * an instance as its callback object.
     */
    public class Callback{
        public void enterSportRecord(SportData.ResultBean.SportListBean sport){
            SportRecordDetailActivity.intentFor(getActivity(),sport.s_id);
        }
    }
    private void setupRecyclerView(){
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter=new SportRecordsAdapter(list,new Callback());
        binding.rv.setItemAnimator(new SlideInItemAnimator());
        binding.rv.setAdapter(adapter);

    }
    // Shows the records started within [start, end], newest first
    public void showSportDetail(List<SportData.ResultBean.SportListBean> sportDatas,long start,long end){
        list.clear();
        for (SportData.ResultBean.SportListBean sportData : sportDatas) {
            // Both bounds are inclusive. With start 150 and end 300, records starting at 100, 200
            // and 300 keep 200 and 300, and the reverse gives 300, 200.
            if(sportData.start_time>=start&&sportData.start_time<=end){
                list.add(sportData);
            }
        }
        Collections.reverse(list);
        adapter.replace(list);
    }

}
