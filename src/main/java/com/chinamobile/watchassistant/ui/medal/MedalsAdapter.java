/*
 * Binds one row per second-level medal group from MedalBean: the group name plus a nested
 * horizontal RecyclerView listing that group's medals through MedalsItemAdapter. MedalsFragment
 * uses it for its list.
 */
package com.chinamobile.watchassistant.ui.medal;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.ui.user.MedalBean;

import java.util.List;

public class MedalsAdapter extends BaseQuickAdapter<MedalBean.ResultBean.ListBean.ChildrenBeanX, BaseViewHolder> {
    private Context mContext;

    public MedalsAdapter(Context mContext, List<MedalBean.ResultBean.ListBean.ChildrenBeanX> data) {
        super(R.layout.item_medals, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, MedalBean.ResultBean.ListBean.ChildrenBeanX item) {
        helper.setText(R.id.second_type_name, item.m_name);
        RecyclerView rv = helper.getView(R.id.rv);
        // Each bind gives the recycled row's RecyclerView a fresh layout manager and inner
        // adapter, replacing whatever it showed for an earlier item.
        rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        MedalsItemAdapter medalsItemAdapter = new MedalsItemAdapter(mContext, item.children);
        rv.setAdapter(medalsItemAdapter);
    }
}
