package com.chinamobile.watchassistant.ui.health.sportmode.detail;

import android.content.Intent;
import android.os.Looper;
import android.widget.ProgressBar;

import com.amap.api.maps2d.MapsInitializer;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.chinamobile.watchassistant.TestSupport;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SportRecordDetailActivityTest {

    /** [x, y] of the chart's points, x in seconds from the start. */
    private static List<String> points(LineChart chart) {
        List<String> out = new ArrayList<>();
        for (Entry e : chart.getData().getDataSetByIndex(0).getValues()) out.add((int) e.getX() + ":" + e.getY());
        return out;
    }

    @Test
    public void recordShowsTrackPaceRowsChartsAndShareAnswer() {
        TestSupport.server();
        TestSupport.signIn(true);
        // the map's own switch: no licence check or tiles from the map's servers in a test
        MapsInitializer.setNetworkEnable(false);
        // as the record list starts it for the run of yesterday (s_id 3001)
        Intent intent = new Intent(TestSupport.context(), SportRecordDetailActivity.class)
                .putExtra(SportRecordDetailActivity.EXTRAS_SPORT_RECORD_ID, 3001);
        SportRecordDetailActivity activity = Robolectric.buildActivity(SportRecordDetailActivity.class, intent).setup().get();
        TestSupport.waitUntil(() -> activity.binding.getSportRecord() != null);
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);

        // the record's totals
        assertEquals("5.10", activity.binding.distance.getText().toString());
        assertEquals("316.2", activity.binding.cal.getText().toString());
        assertEquals("00:28:00", activity.binding.timeLen.getText().toString());

        // the track: 17 points, start and end marked, the camera fitted onto it
        assertEquals(17, activity.latLngs.size());
        List<Marker> markers = activity.binding.map.getMap().getMapScreenMarkers();
        assertEquals(2, markers.size());
        assertEquals(new LatLng(39.9921, 116.3895), markers.get(0).getPosition());
        LatLng centre = activity.binding.map.getMap().getCameraPosition().target;
        assertTrue(centre.toString(), centre.latitude > 39.988 && centre.latitude < 39.997
                && centre.longitude > 116.389 && centre.longitude < 116.402);

        // one pace row per whole km, the slowest (3rd km) filling its bar
        List<Integer> pace = new ArrayList<>();
        for (int i = 0; i < activity.binding.paceContainer.getChildCount(); i++) {
            ProgressBar bar = (ProgressBar) activity.binding.paceContainer.getChildAt(i);
            assertEquals(395, bar.getMax());
            pace.add(bar.getProgress());
        }
        assertEquals(Arrays.asList(287, 336, 395, 344, 290), pace);

        // heart-rate, speed, altitude and step (calories) charts over the record's seconds
        assertEquals(Arrays.asList("0:132.0", "210:142.0", "420:151.0", "630:155.0", "840:158.0", "1050:157.0",
                "1260:149.0", "1470:142.0", "1680:134.0"), points(activity.binding.heartRateChart));
        assertEquals("147次/分", activity.binding.averageHeartRate.value.getText().toString());
        assertEquals("132次/分", activity.binding.minHeartRate.value.getText().toString());
        assertEquals("158次/分", activity.binding.maxHeartRate.value.getText().toString());
        assertEquals(8, points(activity.binding.speedChart).size());
        assertEquals("9.1公里/时", activity.binding.minSpeed.value.getText().toString());
        assertEquals("12.9公里/时", activity.binding.maxSpeed.value.getText().toString());
        assertEquals("10.9公里/时", activity.binding.averageSpeed.value.getText().toString());
        assertEquals("1680:45.0", points(activity.binding.altitudeChart).get(8));
        assertEquals("44.2米", activity.binding.minAltitude.value.getText().toString());
        assertEquals("45.8米", activity.binding.maxAltitude.value.getText().toString());
        assertEquals("1.6米", activity.binding.altitudeUpDown.value.getText().toString());
        assertEquals(Arrays.asList("0:0.0", "210:46.5", "420:88.7", "630:125.2", "840:158.1", "1050:191.0",
                "1260:227.5", "1470:269.7", "1680:316.2"), points(activity.binding.calChart));

        // share (the top-right button, before the progress bar): the map and the panel as one
        // image; the share stand-in answers that no client app is there
        activity.binding.coordinatorLayout.getChildAt(activity.binding.coordinatorLayout.indexOfChild(
                activity.binding.progressBar) - 1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.binding.getData().sharing.get());
    }
}
