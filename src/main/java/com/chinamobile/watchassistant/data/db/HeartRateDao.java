/*
 * Declares HeartRate storage per watch: batch insert returning a List of Long, a live date-range
 * query, and a newest-record lookup.
 */
package com.chinamobile.watchassistant.data.db;

import android.arch.lifecycle.LiveData;

import com.chinamobile.watchassistant.data.entity.room.HeartRate;

import java.util.List;

public interface HeartRateDao {
  /**
   * 保存心率数据到本地数据库
   */
  List<Long> insertHeartRates(List<HeartRate> heartRates);

  LiveData<List<HeartRate>> getHeartRate(String watchImei,long startDate,long endData);

  HeartRate localNewestHeartRate(String watchImei);
}
