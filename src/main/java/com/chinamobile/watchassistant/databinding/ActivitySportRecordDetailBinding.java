/*
 * Declares the view binding for the sport record detail screen. It holds direct references to the
 * views of the activity_sport_record_detail layout, including four line charts, a map view and ten
 * nested value bindings. It also exposes four bindable variables: screen data, a callback, the
 * sport record and the user. A concrete subclass supplies the setters that store those variables
 * and drive rebinding, while the getters here only read the protected fields. The static inflate
 * and bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id, so a caller either inflates a fresh hierarchy or attaches to one already inflated
 * from that layout.
 */
package com.chinamobile.watchassistant.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.amap.api.maps2d.MapView;
import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.ui.health.sportmode.detail.SportDetail;
import com.chinamobile.watchassistant.ui.health.sportmode.detail.SportRecordDetailActivity;
import com.chinamobile.watchassistant.ui.user.UserBean;
import com.github.mikephil.charting.charts.LineChart;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivitySportRecordDetailBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once in the constructor, so a binding instance
   * keeps pointing at the same views for its whole life. The NonNull marks tell callers they need
   * no null check before using a field.
   */
  @NonNull
  public final LineChart altitudeChart;

  /**
   * The IncludeDspValueBinding fields refer to bindings of included layouts rather than plain
   * views. The constructor passes each one to setContainedBinding so that it is tied to this
   * binding.
   */
  @NonNull
  public final IncludeDspValueBinding altitudeUpDown;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final IncludeDspValueBinding averageHeartRate;

  @NonNull
  public final IncludeDspValueBinding averageSpeed;

  @NonNull
  public final TextView cal;

  @NonNull
  public final LineChart calChart;

  @NonNull
  public final CardView cardOutline;

  @NonNull
  public final ConstraintLayout content1;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView distanceUnit;

  @NonNull
  public final LineChart heartRateChart;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final TextView km;

  @NonNull
  public final TextView location;

  @NonNull
  public final MapView map;

  @NonNull
  public final IncludeDspValueBinding maxAltitude;

  @NonNull
  public final IncludeDspValueBinding maxHeartRate;

  @NonNull
  public final IncludeDspValueBinding maxSpeed;

  @NonNull
  public final IncludeDspValueBinding minAltitude;

  @NonNull
  public final IncludeDspValueBinding minHeartRate;

  @NonNull
  public final IncludeDspValueBinding minSpeed;

  @NonNull
  public final TextView mode;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final LinearLayout paceContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView specialDsp;

  @NonNull
  public final LineChart speedChart;

  @NonNull
  public final ImageView square;

  @NonNull
  public final ImageView squareAltitude;

  @NonNull
  public final ImageView squareCal;

  @NonNull
  public final ImageView squareHeartRate;

  @NonNull
  public final ImageView squareMaxPace;

  @NonNull
  public final View squarePace;

  @NonNull
  public final ImageView squareSpeed;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeLen;

  @NonNull
  public final TextView timeLenDsp;

  @NonNull
  public final IncludeDspValueBinding totalConsumeCal;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView valueSpecial;

  @Bindable
  protected SportRecordDetailActivity.Data mData;

  @Bindable
  protected SportRecordDetailActivity.Callback mCallback;

  @Bindable
  protected SportDetail.ResultBean mSportRecord;

  @Bindable
  protected UserBean mUser;

  /**
   * The parameters arrive in the same alphabetical order as the fields, and the subclass must pass
   * the views in exactly this order. Swapping two views of the same type, for example two
   * TextViews, still compiles but wires the wrong view to a field.
   */
  protected ActivitySportRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineChart altitudeChart, IncludeDspValueBinding altitudeUpDown,
      CircleImageView avatar, IncludeDspValueBinding averageHeartRate,
      IncludeDspValueBinding averageSpeed, TextView cal, LineChart calChart, CardView cardOutline,
      ConstraintLayout content1, CoordinatorLayout coordinatorLayout, TextView distance,
      TextView distanceUnit, LineChart heartRateChart, LinearLayout info, TextView km,
      TextView location, MapView map, IncludeDspValueBinding maxAltitude,
      IncludeDspValueBinding maxHeartRate, IncludeDspValueBinding maxSpeed,
      IncludeDspValueBinding minAltitude, IncludeDspValueBinding minHeartRate,
      IncludeDspValueBinding minSpeed, TextView mode, NestedScrollView nestedScrollview,
      LinearLayout paceContainer, ProgressBar progressBar, TextView specialDsp, LineChart speedChart,
      ImageView square, ImageView squareAltitude, ImageView squareCal, ImageView squareHeartRate,
      ImageView squareMaxPace, View squarePace, ImageView squareSpeed, TextView time,
      TextView timeLen, TextView timeLenDsp, IncludeDspValueBinding totalConsumeCal,
      TextView userName, TextView valueSpecial) {
    // _localFieldCount is handed to ViewDataBinding, which sizes its tracking of observable
    // objects from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.altitudeChart = altitudeChart;
    this.altitudeUpDown = altitudeUpDown;
    // setContainedBinding records this binding as the container of the included binding. The child
    // is then linked to this parent's binding passes instead of standing alone.
    setContainedBinding(this.altitudeUpDown);
    this.avatar = avatar;
    this.averageHeartRate = averageHeartRate;
    setContainedBinding(this.averageHeartRate);
    this.averageSpeed = averageSpeed;
    setContainedBinding(this.averageSpeed);
    this.cal = cal;
    this.calChart = calChart;
    this.cardOutline = cardOutline;
    this.content1 = content1;
    this.coordinatorLayout = coordinatorLayout;
    this.distance = distance;
    this.distanceUnit = distanceUnit;
    this.heartRateChart = heartRateChart;
    this.info = info;
    this.km = km;
    this.location = location;
    this.map = map;
    this.maxAltitude = maxAltitude;
    setContainedBinding(this.maxAltitude);
    this.maxHeartRate = maxHeartRate;
    setContainedBinding(this.maxHeartRate);
    this.maxSpeed = maxSpeed;
    setContainedBinding(this.maxSpeed);
    this.minAltitude = minAltitude;
    setContainedBinding(this.minAltitude);
    this.minHeartRate = minHeartRate;
    setContainedBinding(this.minHeartRate);
    this.minSpeed = minSpeed;
    setContainedBinding(this.minSpeed);
    this.mode = mode;
    this.nestedScrollview = nestedScrollview;
    this.paceContainer = paceContainer;
    this.progressBar = progressBar;
    this.specialDsp = specialDsp;
    this.speedChart = speedChart;
    this.square = square;
    this.squareAltitude = squareAltitude;
    this.squareCal = squareCal;
    this.squareHeartRate = squareHeartRate;
    this.squareMaxPace = squareMaxPace;
    this.squarePace = squarePace;
    this.squareSpeed = squareSpeed;
    this.time = time;
    this.timeLen = timeLen;
    this.timeLenDsp = timeLenDsp;
    this.totalConsumeCal = totalConsumeCal;
    setContainedBinding(this.totalConsumeCal);
    this.userName = userName;
    this.valueSpecial = valueSpecial;
  }

  /**
   * The setter is abstract because storing the value and scheduling a rebind belong to the
   * concrete subclass. getData below only returns mData, so it reflects whatever that subclass
   * stores.
   */
  public abstract void setData(@Nullable SportRecordDetailActivity.Data data);

  @Nullable
  public SportRecordDetailActivity.Data getData() {
    return mData;
  }

  public abstract void setCallback(@Nullable SportRecordDetailActivity.Callback callback);

  @Nullable
  public SportRecordDetailActivity.Callback getCallback() {
    return mCallback;
  }

  public abstract void setSportRecord(@Nullable SportDetail.ResultBean sportRecord);

  @Nullable
  public SportDetail.ResultBean getSportRecord() {
    return mSportRecord;
  }

  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  /**
   * This convenience overload uses whatever default binding component DataBindingUtil currently
   * holds.
   */
  @NonNull
  public static ActivitySportRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySportRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, a non-null root with attachToRoot false only supplies layout
    // parameters, and the returned hierarchy stays detached. With attachToRoot true, the inflated
    // view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sport_record_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySportRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySportRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated root gets no layout parameters from a parent and is
    // not attached. The caller adds it to a parent itself, as an activity does with
    // setContentView.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sport_record_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_sport_record_detail, using the default
   * binding component.
   */
  public static ActivitySportRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySportRecordDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this abstract type, so the view must come from this same layout for
    // the lookup by layout id to yield a matching binding.
    return (ActivitySportRecordDetailBinding)bind(component, view, R.layout.activity_sport_record_detail);
  }
}
