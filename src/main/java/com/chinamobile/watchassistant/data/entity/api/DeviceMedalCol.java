package com.chinamobile.watchassistant.data.entity.api;

import java.util.Collections;
import java.util.List;

/**
 * One entry of a device's medal JSON: for a first type, how many medals of each second type the
 * watch has earned.
 */
public class DeviceMedalCol {

    private int firstType;
    private List<MedalsBean> medals;

    public int getFirstType() {
        return firstType;
    }

    /**
     * Never null: a missing list reads as empty.
     */
    public List<MedalsBean> getMedals() {
        return medals == null ? Collections.<MedalsBean>emptyList() : medals;
    }

    public static class MedalsBean {

        private int secondType;
        private int medalCount;

        public int getSecondType() {
            return secondType;
        }

        public int getMedalCount() {
            return medalCount;
        }
    }
}
