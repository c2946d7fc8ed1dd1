/*
 * Turns a SportRecord into the one headline figure that suits its type, either straight onto a
 * TextView or as a string. Walking shows steps, running shows pace as hours, minutes and seconds,
 * cycling shows speed and climbing shows altitudeDrop. The setters and getSportItemValue2 pick the
 * same figure and differ only in format: bare value patterns in the NoDsp setter, *_with_dsp
 * patterns elsewhere. The two getSportDetailDsp*ForMode methods only map a type code to a label
 * resource id.
 */
package com.chinamobile.watchassistant.ui.health.sportmode;

import android.widget.TextView;

import com.chinamobile.watchassistant.Injector;
import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.data.entity.room.SportRecord;

// Sport types: 0 walking, 1 running, 2 cycling, 3 climbing
public class SportModeHelper {
    /**
     * A null record shows "0". A record whose type matches no case leaves the view's current text
     * as it was.
     */
    public static void setSportModeSpecialValueNoDsp(TextView tvNumber, SportRecord sportRecord) {
        if(sportRecord==null){
            tvNumber.setText("0");
            return;
        }
        switch (sportRecord.type) {
            case SportRecord.TYPE_WALKING:
                // Steps are joined to an empty string rather than run through a resource pattern,
                // so this is the only case with no formatting.
                tvNumber.setText(""+sportRecord.steps);
                break;
            case SportRecord.TYPE_RUNNING:
                // pace: seconds per unit of distance, split into h/m/s
                int totalSeconds=(int)(sportRecord.timeLength/sportRecord.distance);
                int hour=totalSeconds/3600;
                int min=(totalSeconds%3600)/60;
                int sec=totalSeconds%60;
                tvNumber.setText(tvNumber.getResources().getString(R.string.pace_value,hour,min,sec));
                break;
            case SportRecord.TYPE_CYCLING:
                // Multiplying by 3600 scales distance per time unit up to distance per hour. For
                // example, distance 10 over timeLength 1800 gives 20.0, passed to speed_value as a
                // float.
                tvNumber.setText(tvNumber.getResources().getString(R.string.speed_value,sportRecord.distance*3600.0F/sportRecord.timeLength));
                break;
            case SportRecord.TYPE_MOUNTAIN_CLIMBING:
                tvNumber.setText(tvNumber.getResources().getString(R.string.altitude_value,sportRecord.altitudeDrop));
                break;
        }
    }
    /**
     * A null record returns at once, so unlike the NoDsp variant the view keeps whatever text it
     * had.
     */
    public static void setSportModeSpecialValue(TextView tvNumber, SportRecord sportRecord) {
        if(sportRecord==null){
            return;
        }
        switch (sportRecord.type) {
            case SportRecord.TYPE_WALKING:
                tvNumber.setText(tvNumber.getResources().getString(R.string.steps_count_with_dsp,sportRecord.steps));
                break;
            case SportRecord.TYPE_RUNNING:
                int totalSeconds=(int)(sportRecord.timeLength/sportRecord.distance);
                int hour=totalSeconds/3600;
                int min=(totalSeconds%3600)/60;
                int sec=totalSeconds%60;
                tvNumber.setText(tvNumber.getResources().getString(R.string.pace_with_dsp,hour,min,sec));
                break;
            case SportRecord.TYPE_CYCLING:
                tvNumber.setText(tvNumber.getResources().getString(R.string.speed_with_dsp,sportRecord.distance*3600.0F/sportRecord.timeLength));
                break;
            case SportRecord.TYPE_MOUNTAIN_CLIMBING:
                tvNumber.setText(tvNumber.getResources().getString(R.string.altitude_up_down_with_dsp,sportRecord.altitudeDrop));
                break;
        }
    }
    /**
     * Sets only the type label. A null record or an unknown type leaves tvDsp unchanged.
     */
    public static void setSportModeSpecialDsp(TextView tvDsp,SportRecord sportRecord){
        if(sportRecord==null){
            return;
        }
        switch (sportRecord.type){
            case SportRecord.TYPE_WALKING:tvDsp.setText(R.string.walking);
                break;
            case SportRecord.TYPE_RUNNING:tvDsp.setText(R.string.running);
                break;
            case SportRecord.TYPE_CYCLING:tvDsp.setText(R.string.riding);
                break;
            case SportRecord.TYPE_MOUNTAIN_CLIMBING:tvDsp.setText(R.string.climbing);
                break;
        }
    }
    /**
     * Builds the same text as setSportModeSpecialValue but takes resources from Injector's
     * application context, so no view is needed. It has no null check and gives an empty string
     * for an unknown type.
     */
    public static String getSportItemValue2(SportRecord sportRecord) {
        switch (sportRecord.type) {
            case SportRecord.TYPE_WALKING:
                return Injector.getApplicationContext().getString(R.string.steps_count_with_dsp, sportRecord.steps);
            case SportRecord.TYPE_RUNNING:
                int totalSeconds = (int) (sportRecord.timeLength / sportRecord.distance);
                int hour = totalSeconds / 3600;
                int min = (totalSeconds % 3600) / 60;
                int sec = totalSeconds % 60;
                return Injector.getApplicationContext().getString(R.string.pace_with_dsp, hour, min, sec);
            case SportRecord.TYPE_CYCLING:
                return Injector.getApplicationContext().getString(R.string.speed_with_dsp, sportRecord.distance * 3600.0F / sportRecord.timeLength);
            case SportRecord.TYPE_MOUNTAIN_CLIMBING:
                return Injector.getApplicationContext().getString(R.string.altitude_up_down_with_dsp, sportRecord.altitudeDrop);
        }
        return "";
    }
    /**
     * Any mode outside the four types gives 0, which is not a valid resource id.
     */
    public static int getSportDetailDsp1ForMode(int mode) {
        switch (mode) {
            case SportRecord.TYPE_WALKING:
                return R.string.lastest_walking_km;
            case SportRecord.TYPE_RUNNING:
                return R.string.lastest_running_km;
            case SportRecord.TYPE_CYCLING:
                return R.string.lastest_cycling_km;
            case SportRecord.TYPE_MOUNTAIN_CLIMBING:
                return R.string.lastest_climbing_km;
        }
        return 0;
    }
    /**
     * The label here names the same figure the value methods compute for that type, for example
     * average_pace for running.
     */
    public static int getSportDetailDsp2ForMode(int mode) {
        switch (mode) {
            case SportRecord.TYPE_WALKING:
                return R.string.step_nums;
            case SportRecord.TYPE_RUNNING:
                return R.string.average_pace;
            case SportRecord.TYPE_CYCLING:
                return R.string.average_speed;
            case SportRecord.TYPE_MOUNTAIN_CLIMBING:
                return R.string.altitude_up_down;
        }
        return 0;
    }
}
