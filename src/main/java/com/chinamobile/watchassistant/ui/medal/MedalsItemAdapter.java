/*
 * Binds one medal cell in a nested horizontal list: the medal name as text and its icon loaded by
 * Glide into the ImageView.
 */
package com.chinamobile.watchassistant.ui.medal;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.ui.user.MedalBean;

import java.util.List;

public class MedalsItemAdapter extends BaseQuickAdapter<MedalBean.ResultBean.ListBean.ChildrenBeanX.ChildrenBean, BaseViewHolder> {
    private Context mContext;

    public MedalsItemAdapter(Context mContext, List<MedalBean.ResultBean.ListBean.ChildrenBeanX.ChildrenBean> data) {
        super(R.layout.item_medals_item, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, MedalBean.ResultBean.ListBean.ChildrenBeanX.ChildrenBean item) {
        helper.setText(R.id.tv, item.m_name);
        ImageView imageView = helper.getView(R.id.img);
        // Glide loads asynchronously against the given context, and a new load into a recycled
        // ImageView takes the place of its earlier request.
        Glide.with(mContext).load(item.icon).into(imageView);
    }
}
