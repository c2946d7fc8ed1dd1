/*
 * Single-method callback that hands an implementer a list of sport records plus startOfDay and now
 * times.
 */
package com.chinamobile.watchassistant.ui.health.sportmode;

import com.chinamobile.watchassistant.ui.user.SportData;

import java.util.List;

public interface Navigator {
    void onChartEntrySelected(List<SportData.ResultBean.SportListBean> values, long startOfDay, long now);
}
