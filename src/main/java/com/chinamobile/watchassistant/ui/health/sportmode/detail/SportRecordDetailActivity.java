/*
 * Loads one sport record by the id passed in the intent and turns its JSON point strings into a
 * map track, line charts and a row of pace bars. onCreate binds the user, Data and Callback, then
 * setupViewModel runs the request on an io thread and handles the reply on the main thread. onNext
 * binds the record first because every chart handler reads its start and end times, parses the
 * track before the series, and builds the pace bars last, once handlePacePoints has filled
 * paceList. The track list, the static bounds array and the isFirstMove/isMoved/initZoom flags are
 * shared between the camera listener set in setupMap and Callback.share. Share captures the map
 * and info views into one image. onDestroy unsubscribes and hands chart entries back to
 * ChartConfig.
 */
package com.chinamobile.watchassistant.ui.health.sportmode.detail;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableFloat;
import android.databinding.ObservableInt;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.GroundOverlayOptions;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.PolylineOptions;
import com.chinamobile.watchassistant.Injector;
import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.base.BaseActivity;
import com.chinamobile.watchassistant.base.utils.BitmapUtils;
import com.chinamobile.watchassistant.base.utils.SPUtils;
import com.chinamobile.watchassistant.base.utils.TimeUtils;
import com.chinamobile.watchassistant.data.entity.api.ApiRetrofit;
import com.chinamobile.watchassistant.databinding.ActivitySportRecordDetailBinding;
import com.chinamobile.watchassistant.ui.health.ChartConfig;
import com.chinamobile.watchassistant.ui.user.UserBean;
import com.chinamobile.watchassistant.util.LogUtil;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.selvorix.widget.ZProgressBar;
import com.socks.library.KLog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SportRecordDetailActivity extends BaseActivity {

    /**
     * Intent extra key. intentFor writes it and setupViewModel reads it, falling back to 0 when it
     * is absent.
     */
    public static final String EXTRAS_SPORT_RECORD_ID = "sport_id";
    ActivitySportRecordDetailBinding binding;


    /**
     * Track points from locus_points. They are cleared at the start of each parse and read by
     * setupMap and by Callback.share to fit the camera.
     */
    List<LatLng> latLngs = new ArrayList<>();
    /**
     * Static, so one array is shared by every instance. Each getMapBounds call overwrites its four
     * slots and returns this same array, so a result kept from an earlier call changes too.
     */
    static LatLng[] boundLatLngs = new LatLng[4];
    /**
     * Set by the camera listener for any camera move that finishes after the first one, and
     * cleared once share's re-fit finishes. It decides whether share re-fits before capturing.
     */
    boolean isMoved = false;
    /**
     * Stays true until the first onCameraChangeFinish. That first finish is treated as the end of
     * the initial fit, and its zoom is stored in initZoom.
     */
    boolean isFirstMove = true;
    /**
     * Set when the initial fit finishes, truncated to int.
     */
    int initZoom = 0;

    /**
     * Built in onCreate around a small shaded bitmap and placed on the map in setupMap.
     */
    GroundOverlayOptions groundOverlayOptions;

    /**
     * Held so that onDestroy can unsubscribe, which stops a reply arriving after the screen is
     * gone from reaching the views.
     */
    private Subscription subscription;

    /**
     * Starts the screen with the record id as its only extra.
     */
    public static void intentFor(Activity activity, int sportRecordId) {
        Intent intent = new Intent(activity, SportRecordDetailActivity.class);
        intent.putExtra(EXTRAS_SPORT_RECORD_ID, sportRecordId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding and Data must both exist before setupViewModel, which immediately sets the
        // sharing flag and later fills the Data lists.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sport_record_detail);
        Gson gson = new Gson();
        UserBean userBean = gson.fromJson(SPUtils.getString(this, "user_info"), UserBean.class);
        binding.setUser(userBean);
        binding.setData(new Data());
        binding.setCallback(new Callback());

        // A 100x100 bitmap filled with black at alpha 0x77 out of 0xFF, giving a partly
        // transparent dark tile for the ground overlay.
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.parseColor("#77000000"));
        groundOverlayOptions = new GroundOverlayOptions();
        groundOverlayOptions.image(BitmapDescriptorFactory.fromBitmap(bitmap));
        // The reply is delivered through the main-thread scheduler, so it is posted for later and
        // reaches setupMap only after onCreate has returned and map.onCreate has run.
        setupViewModel();
        // The map view gets each lifecycle call forwarded: create, resume, pause, destroy and save
        // state.
        binding.map.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.map.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (subscription != null) {
            subscription.unsubscribe();
        }
        binding.map.onDestroy();

        // Every chart entry came from ChartConfig.obtain. Each config added during parsing has its
        // entries passed to ChartConfig.recycles here.
        if (binding.getData().chartConfigs.size() > 0) {
            for (ChartConfig chartConfig : binding.getData().chartConfigs) {
                ChartConfig.recycles(chartConfig.entries);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.map.onSaveInstanceState(outState);
    }

    /**
     * Adds one horizontal bar per pace value, each 40 px high with 10 px margins above and below.
     * When the pace data was absent, paceList is empty and nothing is added.
     */
    private void buildPaceView() {
        for (int i = 0; i < binding.getData().paceList.size(); i++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 40);
            layoutParams.topMargin = 10;
            layoutParams.bottomMargin = 10;
            layoutParams.gravity = Gravity.CENTER;
            ZProgressBar zProgressBar = new ZProgressBar(this, null, android.R.attr
                    .progressBarStyleHorizontal);
            // Bars are scaled against the largest use time, so that entry fills its bar. With
            // paceList [300, 360], the first bar shows 300/360 and the second is full.
            zProgressBar.setMax(binding.getData().maxPaceUseTime.get());
            zProgressBar.setProgress(binding.getData().paceList.get(i));
            // The label is the 1-based position in paceList, and the time text is that entry's use
            // time formatted by TimeUtils.
            zProgressBar.setDistance(Integer.toString(i + 1));
            zProgressBar.setUseTime(TimeUtils.formatTimeToString(binding.getData().paceList.get
                    (i)));
            zProgressBar.setProgressDrawable(getDrawable(R.drawable.progress_bg));
            binding.paceContainer.addView(zProgressBar, layoutParams);
        }
    }

    /**
     * Picks four whole points: lowest latitude, highest latitude, lowest longitude and highest
     * longitude. For (30.1,120.2), (30.3,120.0) and (30.2,120.5) the slots are (30.1,120.2),
     * (30.3,120.0), (30.3,120.0) and (30.2,120.5). Comparisons are strict, so ties keep the
     * earliest point. A LatLngBounds built from these four covers every track point. Null or empty
     * input returns null.
     */
    static LatLng[] getMapBounds(List<LatLng> latLngs) {
        if (latLngs != null && latLngs.size() > 0) {
            LatLng minLat = latLngs.get(0);
            LatLng maxLat = latLngs.get(0);
            LatLng minLng = latLngs.get(0);
            LatLng maxLng = latLngs.get(0);
            for (LatLng latLng : latLngs) {
                if (latLng.latitude < minLat.latitude) {
                    minLat = latLng;
                }
                if (latLng.latitude > maxLat.latitude) {
                    maxLat = latLng;
                }
                if (latLng.longitude < minLng.longitude) {
                    minLng = latLng;
                }
                if (latLng.longitude > maxLng.longitude) {
                    maxLng = latLng;
                }
            }

            // Copies are stored in the shared static array, and that array is what gets returned.
            boundLatLngs[0] = new LatLng(minLat.latitude, minLat.longitude);
            boundLatLngs[1] = new LatLng(maxLat.latitude, maxLat.longitude);
            boundLatLngs[2] = new LatLng(minLng.latitude, minLng.longitude);
            boundLatLngs[3] = new LatLng(maxLng.latitude, maxLng.longitude);
            return boundLatLngs;
        }
        return null;
    }

    /**
     * Does nothing unless at least one track point was parsed, so the camera listener and the
     * markers exist only for a non-empty track.
     */
    public void setupMap() {
        if (latLngs != null && latLngs.size() > 0) {
            AMap map = binding.map.getMap();

            LatLng[] bounds = getMapBounds(latLngs);

            LatLngBounds.Builder builder = LatLngBounds.builder();
            for (LatLng bound : bounds) {
                builder.include(bound);
            }
            // Anchors the shaded overlay, 200000 by 200000 in size, at the lowest-latitude point.
            // Transparency 0.3 lightens the already translucent bitmap further.
            groundOverlayOptions.position(bounds[0], 200000, 200000);
            groundOverlayOptions.transparency(0.3f);
            binding.map.getMap().addGroundOverlay(groundOverlayOptions);
            int screenWith = getResources().getDisplayMetrics().widthPixels;
            int screenHeight = getResources().getDisplayMetrics().heightPixels;
            // Fits the track's bounds into a screen-sized area with padding of 15% of the width.
            // On a 1080 px wide screen that is 162 px.
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(),
                    screenWith, screenHeight, (int) (screenWith * 0.15)));
            // Read right after the animation is started. The first onCameraChangeFinish overwrites
            // it with the zoom reached when the camera stops.
            initZoom = (int) map.getCameraPosition().zoom;
            // Marker at the first track point; the marker added after the polyline sits at the
            // last point. With a single point, both markers coincide.
            map.addMarker(new MarkerOptions().position(latLngs.get(0)));

            map.addPolyline(new PolylineOptions()
                    .addAll(latLngs)
                    .width(getResources().getDimensionPixelOffset(R.dimen.locus_width))
                    .color(getResources().getColor(R.color.locus_color)));
            map.addMarker(new MarkerOptions().position(latLngs.get(latLngs.size() - 1)));
            // The first finished camera change is taken to end the initial fit. Every later one,
            // whether from a gesture or a programmatic move, marks the map as moved.
            map.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
                @Override
                public void onCameraChange(CameraPosition cameraPosition) {

                }

                @Override
                public void onCameraChangeFinish(CameraPosition cameraPosition) {
                    Log.e("marin", "onCameraChangeFinish");
                    if (isFirstMove) {
                        isFirstMove = false;
                        initZoom = (int) cameraPosition.zoom;
                    } else {
                        isMoved = true;
                    }
                }
            });
        }

    }

    public void setupViewModel() {
        // The sharing flag is reused as a busy flag while the request runs. It is cleared on error
        // and on any reply, whatever its code.
        binding.getData().sharing.set(true);
        int sportRecordId = getIntent().getIntExtra(EXTRAS_SPORT_RECORD_ID, 0);
        subscription = ApiRetrofit.getInstance().getApiService().single_health_sport(sportRecordId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SportDetail>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        binding.getData().sharing.set(false);
                    }

                    @Override
                    public void onNext(SportDetail sportDetail) {
                        binding.getData().sharing.set(false);
                        KLog.e(sportDetail.toString());
                        // Only code 0 is handled. Any other code leaves the record unbound and
                        // draws nothing.
                        if (sportDetail.code == 0) {
                            // Must come before the handlers, because each series handler reads
                            // start_time and end_time from the bound record.
                            binding.setSportRecord(sportDetail.result);
                            handleLocusPoints(sportDetail.result.locus_points);
                            handleAltitudePoints(sportDetail.result.altitude_points);
                            handlePacePoints(sportDetail.result.pace_points);
                            handleHeartRatePoints(sportDetail.result.heart_rate_points);
                            handleSpeedPoints(sportDetail.result.speed_points);
                            handStepPoints(sportDetail.result.step_points);
                            // Runs after handlePacePoints so that paceList and maxPaceUseTime are
                            // already filled.
                            buildPaceView();
                        }
                    }
                });
    }

    /**
     * Each item must have time, steps, distance and cal, but only cal is charted. A missing key or
     * a string that is not a JSON array throws JSONException, which is logged and leaves the
     * calorie chart without data. An empty array reaches setupChart, which hides the chart.
     */
    private void handStepPoints(String step_points) {
        try {
            List<Entry> entries = new ArrayList<>();
            JSONArray jsonArray = new JSONArray(step_points);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                long time = jsonObject.getLong("time");
                int steps = jsonObject.getInt("steps");
                double distance = jsonObject.getDouble("distance");
                double cal = jsonObject.getDouble("cal");

                Entry entry = ChartConfig.obtain();
                // X is the time elapsed since the record's start, in the record's own time unit.
                // With start 1000 and time 1060, x is 60.
                entry.setX(time - binding.getSportRecord().start_time);
                entry.setY((float) cal);
                entries.add(entry);
            }
            ChartConfig chartConfig = new ChartConfig();
            chartConfig.startTime = binding.getSportRecord().start_time;
            chartConfig.endTime = binding.getSportRecord().end_time;
            chartConfig.entries = entries;
            setupChart(binding.calChart, chartConfig);
            binding.getData().chartConfigs.add(chartConfig);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void handlePacePoints(String pace_points) {
        // An empty string or an empty array returns early. paceList then stays empty, and
        // maxPaceUseTime keeps its Integer.MAX_VALUE default.
        if (TextUtils.isEmpty(pace_points)) {
            return;
        }
        try {
            JSONArray jsonArray = new JSONArray(pace_points);
            if (jsonArray.length() <= 0) {
                return;
            }

            // 找到最大耗时
            int maxUseTime = 0;
            // Ends as the index of the smallest useTime, because each new value is compared with
            // the value at the current index. For [300, 280, 290] it goes 0, then 1, then stays at
            // 1. The strict comparison keeps the earlier index on ties.
            int maxPaceIndex = 0;

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                int useTime = jsonObject.getInt("useTime");
                if (useTime >= maxUseTime) {
                    maxUseTime = useTime;
                }
                // The value is added before the comparison, so on the first pass index 0 already
                // exists in paceList.
                binding.getData().paceList.add(useTime);

                if (useTime < binding.getData().paceList.get(maxPaceIndex)) {
                    maxPaceIndex = i;
                }
            }
            binding.getData().maxPaceIndex.set(maxPaceIndex);
            binding.getData().maxPaceUseTime.set(maxUseTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void handleHeartRatePoints(String heart_rate_points) {
        try {
            List<Entry> entries = new ArrayList<>();
            JSONArray jsonArray = new JSONArray(heart_rate_points);
            // Unlike the other charts, an empty array returns before setupChart. The heart-rate
            // chart therefore stays visible, and the min and max keep their Data defaults.
            if (jsonArray.length() <= 0) {
                return;
            }
            // Starts at the opposite extremes, so the first rate replaces both values.
            int minHeartRate = Integer.MAX_VALUE;
            int maxHeartRate = Integer.MIN_VALUE;
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                long time = jsonObject.getLong("time");
                int rate = jsonObject.getInt("rate");

                if (minHeartRate > rate) {
                    minHeartRate = rate;
                }
                if (maxHeartRate < rate) {
                    maxHeartRate = rate;
                }
                Entry entry = ChartConfig.obtain();
                entry.setX(time - binding.getSportRecord().start_time);
                entry.setY(rate);
                entries.add(entry);
            }
            binding.getData().minHeartRate.set(minHeartRate);
            binding.getData().maxHeartRate.set(maxHeartRate);
            ChartConfig chartConfig = new ChartConfig();
            chartConfig.startTime = binding.getSportRecord().start_time;
            chartConfig.endTime = binding.getSportRecord().end_time;
            chartConfig.entries = entries;
            setupChart(binding.heartRateChart, chartConfig);
            binding.getData().chartConfigs.add(chartConfig);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * There is no empty check here. An empty array publishes the starting extremes and then hides
     * the chart through setupChart.
     */
    private void handleSpeedPoints(String speed_points) {
        try {
            List<Entry> entries = new ArrayList<>();
            JSONArray jsonArray = new JSONArray(speed_points);

            float minSpeed = Float.MAX_VALUE;
            // Float.MIN_VALUE is the smallest positive float, not the most negative, so only a
            // speed above it replaces the maximum.
            float maxSpeed = Float.MIN_VALUE;
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                long time = jsonObject.getLong("time");
                float speed = (float) jsonObject.getDouble("speed");
                if (speed < minSpeed) {
                    minSpeed = speed;
                }
                if (speed > maxSpeed) {
                    maxSpeed = speed;
                }
                Entry entry = ChartConfig.obtain();
                entry.setX(time - binding.getSportRecord().start_time);
                entry.setY(speed);
                entries.add(entry);
            }
            binding.getData().minSpeed.set(minSpeed);
            binding.getData().maxSpeed.set(maxSpeed);
            ChartConfig chartConfig = new ChartConfig();
            chartConfig.startTime = binding.getSportRecord().start_time;
            chartConfig.endTime = binding.getSportRecord().end_time;
            chartConfig.entries = entries;
            setupChart(binding.speedChart, chartConfig);
            binding.getData().chartConfigs.add(chartConfig);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Charts the alti value of each item against the time elapsed since the record's start.
     */
    private void handleAltitudePoints(String result) {
        try {
            List<Entry> entries = new ArrayList<>();
            JSONArray jsonArray = new JSONArray(result);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                long time = jsonObject.getLong("time");
                float alti = (float) jsonObject.getDouble("alti");
                Entry entry = ChartConfig.obtain();
                entry.setX(time - binding.getSportRecord().start_time);
                entry.setY(alti);
                entries.add(entry);
            }
            ChartConfig chartConfig = new ChartConfig();
            chartConfig.startTime = binding.getSportRecord().start_time;
            chartConfig.endTime = binding.getSportRecord().end_time;
            chartConfig.entries = entries;
            setupChart(binding.altitudeChart, chartConfig);
            binding.getData().chartConfigs.add(chartConfig);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The map is set up only after the whole array has parsed. If parsing fails midway, the points
     * read so far stay in latLngs but no track is drawn.
     */
    private void handleLocusPoints(String result) {
        try {
            latLngs.clear();
            JSONArray jsonArray = new JSONArray(result);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                double lat = jsonObject.getDouble("lat");
                double lng = jsonObject.getDouble("lng");
                latLngs.add(new LatLng(lat, lng));
            }
            setupMap();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setupChart(LineChart chart, ChartConfig config) {
        // With no entries, the view two levels above the chart is hidden, and the chart itself is
        // left unconfigured.
        if (config == null || config.entries == null || config.entries.size() <= 0) {
            View view = (View) chart.getParent().getParent();
            view.setVisibility(View.GONE);
            return;
        }
        List<Entry> entries = config.entries;

        LineDataSet lineDataSet = new LineDataSet(entries, null);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setDrawFilled(true);
        lineDataSet.setDrawIcons(false);
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setHighlightEnabled(false);
        lineDataSet.setFillDrawable(getResources().getDrawable(R.drawable.chart_fill_line));
        LineData lineData = new LineData(lineDataSet);
        chart.setData(lineData);
        chart.setDescription(null);
        chart.getLegend().setEnabled(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0);
        // The x range runs from 0 to the record's duration, matching the elapsed-time x values.
        // With start 1000 and end 1900 the axis spans 0 to 900.
        xAxis.setAxisMaximum(config.endTime - config.startTime);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // X labels show the raw elapsed value truncated to an int.
                return String.valueOf((int) value);
            }
        });
        YAxis yAxis = chart.getAxisLeft();
        yAxis.setDrawTopYLabelEntry(false);
        // Forces exactly four evenly spaced labels on the left axis, while the x axis asks for
        // about five, not forced.
        yAxis.setLabelCount(4, true);

        YAxis yAxis1 = chart.getAxisRight();
        yAxis1.setDrawTopYLabelEntry(false);
        xAxis.setLabelCount(5, false);
        chart.invalidate();
    }

    /**
     * Renders the map view and the info layout into bitmaps and joins them using the peek_height
     * dimension. The same bitmap serves as both the image and its thumbnail.
     */
    private void realShare() {
        Bitmap bitmap = BitmapUtils.jointBitmap(BitmapUtils.createViewBitmap(binding.map), BitmapUtils
                        .createLinearLayoutBitmap(binding.info),
                getResources().getDimensionPixelOffset(R.dimen.peek_height));
        final UMImage image = new UMImage(this, bitmap);
        UMImage thumb = new UMImage(this, bitmap);
        image.setThumb(thumb);
        // The busy flag is cleared and the share panel opened through the app's main-thread
        // executor, offering QQ, Qzone, WeChat and WeChat Moments.
        Injector.getExecutors().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                binding.getData().sharing.set(false);
                new ShareAction(SportRecordDetailActivity.this)
                        .withText("hello")
                        .withMedia(image)
                        .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN,
                                SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(new UMShareListener() {
                            /**
                             * @descrption 分享开始的回调
                             * @param share_media 平台名称
                             */
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {
                                LogUtil.e("分享开始：" + share_media.getName());
                            }

                            /**
                             * @descrption 分享成功的回调
                             * @param share_media 平台名称
                             */
                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                LogUtil.e("分享成功：" + share_media.getName());
                                ToastUtils.show(R.string.share_success);
                            }

                            /**
                             * @descrption 分享失败的回调
                             * @param share_media 平台名称
                             * @param throwable   错误原因
                             */
                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                LogUtil.e("分享出错：" + share_media.getName() + "," + throwable);
                                ToastUtils.show(R.string.share_fail);
                            }

                            /**
                             * @descrption 分享取消的回调
                             * @param share_media 平台名称
                             */
                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {
                                LogUtil.e("分享取消：" + share_media.getName());
                                ToastUtils.show(R.string.share_cancel);
                            }
                        })
                        .open();
            }
        });

    }

    /**
     * If the map was moved after the initial fit, the track is re-fitted with 20% padding before
     * capture. The capture waits a further 2000 ms when the zoom at tap time differs from
     * initZoom. If the animation is cancelled, realShare is not called and sharing is cleared.
     */
    public class Callback {
        public void share() {
            binding.getData().sharing.set(true);
            AMap map = binding.map.getMap();
            // Zoom at tap time, truncated to int. Once the re-fit finishes it is compared with
            // initZoom to decide whether to wait before capturing.
            final int currentZom = (int) map.getCameraPosition().zoom;
            if (isMoved) {
                // isMoved can only be set by the listener that setupMap registers for a non-empty
                // track, so bounds is not null here.
                LatLng[] bounds = getMapBounds(latLngs);

                LatLngBounds.Builder builder = LatLngBounds.builder();
                for (LatLng bound : bounds) {
                    builder.include(bound);
                }
                int screenWith = getResources().getDisplayMetrics().widthPixels;
                int screenHeight = getResources().getDisplayMetrics().heightPixels;
                // Padding here is 20% of the width against 15% for the first fit. On a 1080 px
                // screen that is 216 px.
                map.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(),
                        screenWith, screenHeight, (int) (screenWith * 0.2)), new AMap
                        .CancelableCallback() {

                    @Override
                    public void onFinish() {
                        isMoved = false;
                        if (currentZom != initZoom) {
                            binding.getRoot().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    realShare();
                                }
                            }, 2000);
                        } else {
                            realShare();
                        }
                    }

                    @Override
                    public void onCancel() {
                        Log.e("marin", "onCancel");
                        binding.getData().sharing.set(false);

                    }
                });
            } else {
                // When the map has not moved, the current camera is captured at once.
                realShare();
            }
        }
    }

    /**
     * Observable fields for the layout. Their defaults are sentinels that stay in place when a
     * series is missing or empty. chartConfigs is not observable; it only collects configs so
     * their entries can be recycled in onDestroy.
     */
    public class Data {
        List<ChartConfig> chartConfigs = new ArrayList<>();
        public ObservableArrayList<Integer> paceList = new ObservableArrayList<>();
        public ObservableInt maxPaceIndex = new ObservableInt();
        /**
         * Integer.MAX_VALUE until pace data is parsed. buildPaceView uses it as the bar maximum
         * only after parsing has set it.
         */
        public ObservableInt maxPaceUseTime = new ObservableInt(Integer.MAX_VALUE);

        public ObservableInt maxHeartRate = new ObservableInt(Integer.MIN_VALUE);
        public ObservableInt minHeartRate = new ObservableInt(Integer.MAX_VALUE);

        public ObservableFloat maxSpeed = new ObservableFloat(Float.MIN_VALUE);
        public ObservableFloat minSpeed = new ObservableFloat(Float.MAX_VALUE);

        public ObservableBoolean sharing = new ObservableBoolean(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
