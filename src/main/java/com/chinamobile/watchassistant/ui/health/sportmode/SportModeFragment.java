/*
 * Hosts a record list and three bar charts (week, month and year) for one sport mode. onCreateView
 * attaches the list at once, then requests the mode's records for the stored watch IMEI on an IO
 * thread and handles the reply on the main thread. A successful reply fills the latest-record
 * binding and creates the three chart fragments, showing the month chart; tab selections then
 * switch between charts. As the Navigator, it receives each chart selection and passes the records
 * and time range to the record list.
 */
package com.chinamobile.watchassistant.ui.health.sportmode;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.base.utils.SPUtils;
import com.chinamobile.watchassistant.data.entity.api.ApiRetrofit;
import com.chinamobile.watchassistant.databinding.FragmentSportModeBinding;
import com.chinamobile.watchassistant.ui.health.ChartFragmentHelper;
import com.chinamobile.watchassistant.ui.health.FragmentHelper;
import com.chinamobile.watchassistant.ui.user.SportData;
import com.chinamobile.watchassistant.ui.user.UserBean;
import com.google.gson.Gson;
import com.selvorix.widget.OnTabSelectedListener;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SportModeFragment extends Fragment implements Navigator{

    public static final String KEY_MODE = "sport_mode";

    FragmentSportModeBinding binding;

    /**
     * selectedPos starts at 1, matching the month chart shown first.
     */
    public class Data {
        public ObservableInt selectedPos = new ObservableInt(1);
        public ObservableInt mode = new ObservableInt(0);
    }

    public class Callback implements OnTabSelectedListener {

        @Override
        public void selectTab(int position) {
            binding.getData().selectedPos.set(position);
            // charts exist only after the sport data has loaded
            if (fragmentHelper != null) {
                fragmentHelper.show(position);
            }
        }
    }

    private UserBean userBean;
    private int mode;
    private SportRecordListFragment sportDetailFragment;
    /**
     * Charts are added in the order week, month, year, so tab positions 0, 1 and 2 map to them.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    private List<SportData.ResultBean.SportListBean> sportRecords = new ArrayList<>();
    private FragmentHelper fragmentHelper;
    /**
     * Kept so that the request can be cancelled in onDestroyView.
     */
    private Subscription subscription;

    public static SportModeFragment newInstance(int mode) {
        
        Bundle args = new Bundle();
        args.putInt(KEY_MODE, mode);
        SportModeFragment fragment = new SportModeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mode = getArguments().getInt(KEY_MODE);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sport_mode, container, false);
        binding.setCallback(new Callback());
        binding.setData(new Data());
        binding.getData().mode.set(mode);

        // health_sport reads userBean.result.watch_imei, so the stored "user_info" must decode to
        // a user that has a result.
        userBean = new Gson().fromJson(SPUtils.getString(getContext(),"user_info"),UserBean.class);
        // The list receives the same arguments, so it sees the mode under KEY_MODE.
        sportDetailFragment = (SportRecordListFragment) Fragment.instantiate(getContext(),
                SportRecordListFragment.class.getCanonicalName(),getArguments());
        // commitNow attaches the list at once, before any chart selection can be forwarded to it.
        getChildFragmentManager().beginTransaction().add(R.id.sport_detail_container,sportDetailFragment).commitNow();
        health_sport(mode);
        return binding.getRoot();
    }
    private void health_sport(int mode) {
        subscription = ApiRetrofit.getInstance().getApiService().health_sport(userBean.result.watch_imei,mode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SportData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(SportData sportData) {
                KLog.e(sportData.toString());
                // Only code 0 is handled; other codes and errors leave the charts unbuilt, so tab
                // taps do nothing.
                if (sportData.code == 0) {
                    binding.setLastestSportRecord(sportData.result.last_sport);
                    // Cleared first so that a repeated reply does not stack more charts.
                    fragmentList.clear();
                    fragmentList.add(SportModeChartFragment.newInstance(SportModeFragment.this.mode,ChartFragmentHelper.TYPE_WEEK,sportData.result.sport_list));
                    fragmentList.add(SportModeChartFragment.newInstance(SportModeFragment.this.mode,ChartFragmentHelper.TYPE_MONTH,sportData.result.sport_list));
                    fragmentList.add(SportModeChartFragment.newInstance(SportModeFragment.this.mode,ChartFragmentHelper.TYPE_YEAR,sportData.result.sport_list));
                    fragmentHelper = new FragmentHelper(getChildFragmentManager(), R.id.container, fragmentList);
                    fragmentHelper.show(1);
                }
            }
        });

    }

    @Override
    public void onDestroyView() {
        // Cancelling stops a late reply from touching the binding after the view is gone.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    public void onChartEntrySelected(List<SportData.ResultBean.SportListBean> list, long startTime, long endTime) {
        KLog.e(new Gson().toJson(list));
        sportDetailFragment.showSportDetail(list, startTime, endTime);
    }
}
