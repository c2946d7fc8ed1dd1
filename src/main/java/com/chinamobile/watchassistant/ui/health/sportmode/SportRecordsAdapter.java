/*
 * Binds sport record beans to rows. Every position uses item_sport_record, and the constructor
 * passes the list and callback straight to ReplaceableAdapter.
 */
package com.chinamobile.watchassistant.ui.health.sportmode;

import android.databinding.ViewDataBinding;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.base.ReplaceableAdapter;
import com.chinamobile.watchassistant.ui.user.SportData;

import java.util.List;

public class SportRecordsAdapter extends ReplaceableAdapter<SportData.ResultBean.SportListBean, ViewDataBinding> {

    public SportRecordsAdapter(List<SportData.ResultBean.SportListBean> mData, Object callback) {
        super(mData, callback);
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_sport_record;
    }

    @Override
    protected boolean areItemsTheSame(SportData.ResultBean.SportListBean oldItem, SportData.ResultBean.SportListBean newItem) {
        // Returning false for every pair means no old item is ever reported as the same item as a
        // new one.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(SportData.ResultBean.SportListBean oldItem, SportData.ResultBean.SportListBean newItem) {
        return oldItem.equals(newItem);
    }
}
