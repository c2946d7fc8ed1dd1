/*
 * Drives the heart-rate screen: it fills the latest and resting heart-rate texts from the
 * fragment's data and runs four included tab bindings for day, week, month and year. Setters and
 * observable change callbacks only set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes those bits, rereads only the parts of the data they mark, and pushes
 * the results into the views and tabs. Three ObservableInt fields of the data are registered as
 * local fields 0 to 2, so their changes come back through onFieldChange. Each included tab binding
 * is invalidated, checked, given the lifecycle owner and executed together with this one.
 */
package com.chinamobile.watchassistant.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.ui.health.heartrate.HeartRateFragment;

public class FragmentHeartRateBindingImpl extends FragmentHeartRateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Array slots are 0 for the root, 1 for the resting value, 2 for the latest value, 3 for
        // the tab row, 4 to 7 for the four included tabs and 8 to 14 for the views with IDs, so 15
        // slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The tab row at slot 3 holds four include_tab_item includes, placed into slots 4 to 7 in
        // order.
        sIncludes.setIncludes(3,
            new String[] {"include_tab_item", "include_tab_item", "include_tab_item", "include_tab_item"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.include_tab_item, R.layout.include_tab_item, R.layout.include_tab_item, R.layout.include_tab_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.resting_icon, 8);
        sViewsWithIds.put(R.id.resting_unit, 9);
        sViewsWithIds.put(R.id.resting_dsp, 10);
        sViewsWithIds.put(R.id.last_icon, 11);
        sViewsWithIds.put(R.id.last_unit, 12);
        sViewsWithIds.put(R.id.last_dsp, 13);
        sViewsWithIds.put(R.id.container, 14);
    }
    // views
    @NonNull
    private final ScrollView rootScrollView;
    @NonNull
    private final LinearLayout tabsLayout;
    @NonNull
    private final IncludeTabItemBinding dayTab;
    @NonNull
    private final IncludeTabItemBinding weekTab;
    @NonNull
    private final IncludeTabItemBinding monthTab;
    @NonNull
    private final IncludeTabItemBinding yearTab;

    public FragmentHeartRateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 15 must equal the highest slot, 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHeartRateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields reserve listener slots for lastestHeartRate, selectedPos and
        // restingHeartRate, which are ids 0, 1 and 2 in updateRegistration.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[14]
            , (TextView) bindings[13]
            , (ImageView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            );
        this.lastValue.setTag(null);
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.tabsLayout = (LinearLayout) bindings[3];
        this.tabsLayout.setTag(null);
        this.dayTab = (IncludeTabItemBinding) bindings[4];
        // Marks each tab as a child binding. Its updates are then run from this binding's
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.dayTab);
        this.weekTab = (IncludeTabItemBinding) bindings[5];
        setContainedBinding(this.weekTab);
        this.monthTab = (IncludeTabItemBinding) bindings[6];
        setContainedBinding(this.monthTab);
        this.yearTab = (IncludeTabItemBinding) bindings[7];
        setContainedBinding(this.yearTab);
        this.restingValue.setTag(null);
        setRootTag(root);
        // invalidateAll sets the 0x20 bit, so the first pass writes the tab texts and positions as
        // well as everything else.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough for a full pass, because every mask tested in
                // executeBindings (0x37, 0x31, 0x32, 0x34, 0x28) includes it. It is also the only
                // bit that writes the tab positions and texts.
                mDirtyFlags = 0x20L;
        }
        // Included tabs keep their own dirty flags, so each one is invalidated separately.
        dayTab.invalidateAll();
        weekTab.invalidateAll();
        monthTab.invalidateAll();
        yearTab.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A tab with pending work makes the whole binding pending, even when this binding's own
        // flags are clear.
        if (dayTab.hasPendingBindings()) {
            return true;
        }
        if (weekTab.hasPendingBindings()) {
            return true;
        }
        if (monthTab.hasPendingBindings()) {
            return true;
        }
        if (yearTab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 15 is the callback, 2 is the data
        if (15 == variableId) {
            setCallback((HeartRateFragment.Callback) variable);
        }
        else if (2 == variableId) {
            setData((HeartRateFragment.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable HeartRateFragment.Callback Callback) {
        // Bit 0x8 makes the next pass hand the callback to all four tabs.
        // notifyPropertyChanged(15) tells property listeners, and requestRebind schedules the
        // pass.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable HeartRateFragment.Data Data) {
        // Bit 0x10 makes the next pass reread all three observables from the new object and move
        // their registrations. A null data object reads as 0 everywhere, so both texts show "0"
        // and the day tab is selected.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dayTab.setLifecycleOwner(lifecycleOwner);
        weekTab.setLifecycleOwner(lifecycleOwner);
        monthTab.setLifecycleOwner(lifecycleOwner);
        yearTab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the first argument to updateRegistration in executeBindings, and
        // each cast must match the ObservableInt registered there. Returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDataLastestHeartRate((ObservableInt) object, fieldId);
            case 1 :
                return onChangeDataSelectedPos((ObservableInt) object, fieldId);
            case 2 :
                return onChangeDataRestingHeartRate((ObservableInt) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeDataLastestHeartRate(ObservableInt Data, int fieldId) {
        // Only whole-value changes (field id 0) mark bit 0x1. Other ids return false and trigger
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSelectedPos(ObservableInt Data, int fieldId) {
        // Marks bit 0x2, which reruns only the tab-selection step.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRestingHeartRate(ObservableInt Data, int fieldId) {
        // Marks bit 0x4, which reruns only the resting heart-rate text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bit map: 0x1 latest, 0x2 selected tab, 0x4 resting, 0x8 callback, 0x10 data object, 0x20
        // full invalidation. 0x40/0x80 and 0x100/0x200 are set only on this local copy, to choose
        // between a number and the placeholder for the resting and latest rates.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataSelectedPosValue = 0;
        boolean dataRestingHeartRateUnset = false;
        boolean dataLastestHeartRateUnset = false;
        boolean dataSelectedPosIs1 = false;
        int dataLastestHeartRate = 0;
        String dataRestingHeartRateText = null;
        boolean dataSelectedPosIs3 = false;
        boolean dataSelectedPosIs2 = false;
        boolean dataSelectedPosIs0 = false;
        HeartRateFragment.Callback callback = mCallback;
        HeartRateFragment.Data data = mData;
        ObservableInt dataLastestHeartRate1 = null;
        String dataLastestHeartRateText = null;
        ObservableInt dataSelectedPos = null;
        int dataRestingHeartRate = 0;
        ObservableInt dataRestingHeartRate1 = null;

        // 0x37 covers every input read from data, so all the reads are skipped when only the
        // callback changed.
        if ((dirtyFlags & 0x37L) != 0) {

            // 0x31 is the latest-rate bit, the data bit or full invalidation.
            if ((dirtyFlags & 0x31L) != 0) {

                if (data != null) {
                    // read data.lastestHeartRate
                    dataLastestHeartRate1 = data.lastestHeartRate;
                }
                // Registering with null drops the listener from an earlier data object, so an old
                // observable stops triggering rebinds.
                updateRegistration(0, dataLastestHeartRate1);

                if (dataLastestHeartRate1 != null) {
                    // read data.lastestHeartRate.get()
                    dataLastestHeartRate = dataLastestHeartRate1.get();
                }

                // -1 marks a heart rate without a value
                dataLastestHeartRateUnset = dataLastestHeartRate == -1;
                // Chooses the branch for this pass only. For example, 72 sets 0x100 and later
                // becomes the text "72", while -1 sets 0x200 and leaves the text null until it is
                // replaced by "--".
                if((dirtyFlags & 0x31L) != 0) {
                    if(dataLastestHeartRateUnset) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // 0x32 is the selection bit, the data bit or full invalidation.
            if ((dirtyFlags & 0x32L) != 0) {

                if (data != null) {
                    // read data.selectedPos
                    dataSelectedPos = data.selectedPos;
                }
                updateRegistration(1, dataSelectedPos);

                if (dataSelectedPos != null) {
                    // read data.selectedPos.get()
                    dataSelectedPosValue = dataSelectedPos.get();
                }

                // read data.selectedPos == 0
                dataSelectedPosIs0 = (dataSelectedPosValue) == (0);
                // read data.selectedPos == 3
                dataSelectedPosIs3 = (dataSelectedPosValue) == (3);
                // read data.selectedPos == 2
                dataSelectedPosIs2 = (dataSelectedPosValue) == (2);
                // read data.selectedPos == 1
                dataSelectedPosIs1 = (dataSelectedPosValue) == (1);
            }
            // 0x34 is the resting-rate bit, the data bit or full invalidation.
            if ((dirtyFlags & 0x34L) != 0) {

                if (data != null) {
                    // read data.restingHeartRate
                    dataRestingHeartRate1 = data.restingHeartRate;
                }
                updateRegistration(2, dataRestingHeartRate1);

                if (dataRestingHeartRate1 != null) {
                    // read data.restingHeartRate.get()
                    dataRestingHeartRate = dataRestingHeartRate1.get();
                }

                // -1 marks a heart rate without a value
                dataRestingHeartRateUnset = dataRestingHeartRate == -1;
                // The same choice as for the latest rate: 0x40 for a number, 0x80 for the
                // placeholder.
                if((dirtyFlags & 0x34L) != 0) {
                    if(dataRestingHeartRateUnset) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // String.valueOf turns the int into its decimal text, and only when a real value was read.
        if ((dirtyFlags & 0x40L) != 0) {
                // read String.valueOf(data.restingHeartRate)
                dataRestingHeartRateText = String.valueOf(dataRestingHeartRate);
        }
        if ((dirtyFlags & 0x100L) != 0) {
                // read String.valueOf(data.lastestHeartRate)
                dataLastestHeartRateText = String.valueOf(dataLastestHeartRate);
        }

        // Tab labels come from string resources, and positions are fixed at 0 to 3. This runs only
        // after invalidateAll, because no setter or change callback sets 0x20.
        if ((dirtyFlags & 0x20L) != 0) {

                // read @string/day
                String dayText = getRoot().getResources().getString(R.string.day);
                // read @string/week
                String weekText = getRoot().getResources().getString(R.string.week);
                // read @string/month
                String monthText = getRoot().getResources().getString(R.string.month);
                // read @string/year
                String yearText = getRoot().getResources().getString(R.string.year);

            this.dayTab.setPos(0);
            this.dayTab.setTabText(dayText);
            this.weekTab.setPos(1);
            this.weekTab.setTabText(weekText);
            this.monthTab.setPos(2);
            this.monthTab.setTabText(monthText);
            this.yearTab.setPos(3);
            this.yearTab.setTabText(yearText);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Exactly one tab is selected when selectedPos is 0 to 3. For example, 2 selects the
            // month tab, and any other value selects none.
            this.dayTab.setSelected(dataSelectedPosIs0);
            this.weekTab.setSelected(dataSelectedPosIs1);
            this.monthTab.setSelected(dataSelectedPosIs2);
            this.yearTab.setSelected(dataSelectedPosIs3);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The placeholder replaces the null text left when the value was -1.
            if (dataLastestHeartRateUnset) {
                dataLastestHeartRateText = "--";
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            if (dataRestingHeartRateUnset) {
                dataRestingHeartRateText = "--";
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.lastValue, dataLastestHeartRateText);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.restingValue, dataRestingHeartRateText);
        }
        // 0x28 is the callback bit or full invalidation, so a new data object alone does not
        // resend the callback.
        if ((dirtyFlags & 0x28L) != 0) {
            this.dayTab.setCallback(callback);
            this.weekTab.setCallback(callback);
            this.monthTab.setCallback(callback);
            this.yearTab.setCallback(callback);
        }
        // Runs each tab's own pending bindings after its variables were set above, so the tabs
        // update in the same pass.
        executeBindingsOn(dayTab);
        executeBindingsOn(weekTab);
        executeBindingsOn(monthTab);
        executeBindingsOn(yearTab);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
