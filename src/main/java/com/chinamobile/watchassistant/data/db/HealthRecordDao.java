/*
 * Declares HealthRecord storage per watch: batch insert, a live query over a date range, and a
 * lookup of the newest stored record.
 */
package com.chinamobile.watchassistant.data.db;

import android.arch.lifecycle.LiveData;

import com.chinamobile.watchassistant.data.entity.room.HealthRecord;

import java.util.List;

public interface HealthRecordDao {
  void insertHealthRecords(List<HealthRecord> healthRecords);

  LiveData<List<HealthRecord>> getHealthRecord(String watchImei,long startDate,long endDate);

  /**
   * 本地数据库里最新的一条健康数据
   */
  HealthRecord localNewestHealthRecord(String watchImei);
}
