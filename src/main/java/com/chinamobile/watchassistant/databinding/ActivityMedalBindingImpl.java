/*
 * Binds the medal screen's layout: it holds five bound variables, updates the views from them, and
 * turns three clicks into calls on a MedalActivity.Callback. Each setter stores its value, sets
 * one bit in mDirtyFlags and asks for a rebind. executeBindings then takes a copy of the flags and
 * updates only the views whose mask matches. The doLoading ObservableBoolean is also observed, so
 * calling set() on it marks bit 0x1 through onFieldChange. The three click listeners pass a source
 * id back to _internalCallbackOnClick, which reads mCallback at click time.
 */
package com.chinamobile.watchassistant.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.base.BindingAdapters;

/**
 * Implements the click Listener so that each of the three listeners built in the constructor can
 * report its click, with its source id, back to this object.
 */
public class ActivityMedalBindingImpl extends ActivityMedalBinding implements com.chinamobile.watchassistant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three views that have no binding expressions to slots 7, 8 and 9 of the bindings
        // array, so that mapBindings can find them by view id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView, 7);
        sViewsWithIds.put(R.id.white_line, 8);
        sViewsWithIds.put(R.id.container_fl, 9);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback22;

    public ActivityMedalBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root into a 10-slot array. Slots 0 to 6 hold the
        // views with binding expressions, and slots 7 to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMedalBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields watched. It matches the single slot 0 that
        // setDoLoading registers.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.AppCompatImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (android.view.View) bindings[8]
            );
        // Clearing each tag removes the binding tag that mapBindings used to find the view.
        this.avatar.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.medalCount.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.chinamobile.watchassistant.generated.callback.OnClickListener(this, 3);
        mCallback21 = new com.chinamobile.watchassistant.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.chinamobile.watchassistant.generated.callback.OnClickListener(this, 2);
        // This sets bit 0x20, so the first pass applies every expression, including the click
        // listeners that only this bit attaches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags instead of OR-ing into them. Bit 0x20 is part of every
                // mask that executeBindings tests (0x20, 0x21, 0x22, 0x24, 0x30), so this one bit
                // forces a full pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or observed change until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id goes to the setter that notifies with that same id. Any other id returns
        // false, which tells the caller that the variable does not belong to this layout.
        if (23 == variableId) {
            setAvatars((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setShowMode((java.lang.Integer) variable);
        }
        else if (15 == variableId) {
            setCallback((com.chinamobile.watchassistant.ui.medal.MedalActivity.Callback) variable);
        }
        else if (6 == variableId) {
            setNum((java.lang.Integer) variable);
        }
        else if (13 == variableId) {
            setDoLoading((android.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvatars(@Nullable java.lang.String Avatars) {
        this.mAvatars = Avatars;
        synchronized(this) {
            // Bit 0x2 only matches mask 0x22, which reloads the avatar image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setShowMode(@Nullable java.lang.Integer ShowMode) {
        this.mShowMode = ShowMode;
        synchronized(this) {
            // Bit 0x4 only matches mask 0x24, which recomputes both text colors.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.chinamobile.watchassistant.ui.medal.MedalActivity.Callback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x8 is in no view mask. Clicks read mCallback at the moment they happen, so
            // changing the callback needs no view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setNum(@Nullable java.lang.Integer Num) {
        this.mNum = Num;
        synchronized(this) {
            // Bit 0x10 only matches mask 0x30, which rebuilds the medal count text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setDoLoading(@Nullable android.databinding.ObservableBoolean DoLoading) {
        // Slot 0 stops listening to any earlier ObservableBoolean and starts listening to this
        // one, so a later set() on it reaches onFieldChange with localFieldId 0.
        updateRegistration(0, DoLoading);
        this.mDoLoading = DoLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so every other id returns false and
                // schedules nothing.
                return onChangeDoLoading((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDoLoading(android.databinding.ObservableBoolean DoLoading, int fieldId) {
        // ObservableBoolean reports field id 0 when its value changes. Returning true lets the
        // base class schedule a rebind, and bit 0x1 makes the next pass read get() again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter called while views are
            // being updated then sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All variables are read once into locals, so the whole pass uses one consistent set of
        // values.
        java.lang.String avatars = mAvatars;
        java.lang.Integer showMode = mShowMode;
        com.chinamobile.watchassistant.ui.medal.MedalActivity.Callback callback = mCallback;
        java.lang.Integer num = mNum;
        android.databinding.ObservableBoolean doLoading = mDoLoading;
        boolean androidXDatabindingViewDataBindingSafeUnboxShowModeInt1 = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxShowModeInt2 = false;
        int androidXDatabindingViewDataBindingSafeUnboxShowModeMboundView5AndroidColorWhiteMboundView5AndroidColorHalf_transparent_white = 0;
        int androidXDatabindingViewDataBindingSafeUnboxShowModeMboundView4AndroidColorWhiteMboundView4AndroidColorHalf_transparent_white = 0;
        android.text.Spanned stringOfCount = null;
        boolean doLoadingGet = false;
        int doLoadingGetViewVISIBLEViewGONE = 0;

        // Runs when showMode changed or on a full pass. safeUnbox turns a null showMode into 0, so
        // neither comparison below is true.
        if ((dirtyFlags & 0x24L) != 0) {



                    // read ShowMode.intValueInt ==  2
                    androidXDatabindingViewDataBindingSafeUnboxShowModeInt1 = ViewDataBinding.safeUnbox(showMode) == 2;
                    // read ViewDataBinding.safeUnbox(ShowMode).intValueInt == 1
                    androidXDatabindingViewDataBindingSafeUnboxShowModeInt2 = ViewDataBinding.safeUnbox(showMode) == 1;
            if((dirtyFlags & 0x24L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxShowModeInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxShowModeInt2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // mboundView5 is white only when showMode is 2, and mboundView4 is white only when
                // it is 1. For example, 2 gives white on mboundView5 and half_transparent_white on
                // mboundView4, while 0 or null dims both.
                if (androidXDatabindingViewDataBindingSafeUnboxShowModeInt1) {
                    androidXDatabindingViewDataBindingSafeUnboxShowModeMboundView5AndroidColorWhiteMboundView5AndroidColorHalf_transparent_white = getColorFromResource(mboundView5, R.color.white);
                } else {
                    androidXDatabindingViewDataBindingSafeUnboxShowModeMboundView5AndroidColorWhiteMboundView5AndroidColorHalf_transparent_white = getColorFromResource(mboundView5, R.color.half_transparent_white);
                }
                if (androidXDatabindingViewDataBindingSafeUnboxShowModeInt2) {
                    androidXDatabindingViewDataBindingSafeUnboxShowModeMboundView4AndroidColorWhiteMboundView4AndroidColorHalf_transparent_white = getColorFromResource(mboundView4, R.color.white);
                } else {
                    androidXDatabindingViewDataBindingSafeUnboxShowModeMboundView4AndroidColorWhiteMboundView4AndroidColorHalf_transparent_white = getColorFromResource(mboundView4, R.color.half_transparent_white);
                }
        }
        // num is formatted into the possess_medal_count resource and parsed as HTML, so markup in
        // that string can style the count.
        if ((dirtyFlags & 0x30L) != 0) {



                    // read R.string.possess_medal_count with num
                    stringOfCount = android.text.Html.fromHtml(medalCount.getResources().getString(R.string.possess_medal_count, num));
        }
        // A null doLoading leaves doLoadingGet false. So true gives VISIBLE, while false or null
        // gives GONE, and a GONE bar takes no layout space.
        if ((dirtyFlags & 0x21L) != 0) {
                    // read doLoading.get()
                    if (doLoading != null) {
                        doLoadingGet = doLoading.get();
                    }
            if((dirtyFlags & 0x21L) != 0) {
                if(doLoadingGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read doLoading.get() ? View.VISIBLE : View.GONE
                doLoadingGetViewVISIBLEViewGONE = ((doLoadingGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.progressBar.setVisibility(doLoadingGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Passes the avatars string to the project's loadImage adapter for the avatar view,
            // with two null Drawable arguments.
            BindingAdapters.loadImage(this.avatar, avatars, (Drawable) null, (Drawable) null);
        }
        // Only a full pass attaches the listeners, because they are final and never change after
        // construction.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback21);
            this.mboundView4.setOnClickListener(mCallback22);
            this.mboundView5.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView4.setTextColor(androidXDatabindingViewDataBindingSafeUnboxShowModeMboundView4AndroidColorWhiteMboundView4AndroidColorHalf_transparent_white);
            // Applies the colors chosen in the showMode block above, using the same 0x24 mask.
            this.mboundView5.setTextColor(androidXDatabindingViewDataBindingSafeUnboxShowModeMboundView5AndroidColorWhiteMboundView5AndroidColorHalf_transparent_white);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Both this block and the one that builds stringOfCount test 0x30, so the text is
            // never set from an unbuilt null value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.medalCount, stringOfCount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.chinamobile.watchassistant.ui.medal.MedalActivity.Callback callback = mCallback;


        // Holds callback != null, since XOR with false leaves the value unchanged. The callback
        // was copied into a local once, so the null check and the call use the same object.
        callbackJavaLangObjectNull = (false) ^ (callback != null);
        // Without a callback set, a click does nothing.
        switch(sourceId) {
            case 2: {
                // callback != null
                if (callbackJavaLangObjectNull) {



                    callback.switchToSportsExpedition();
                }
                break;
            }
            case 1: {
                // callback != null
                if (callbackJavaLangObjectNull) {



                    callback.back();
                }
                break;
            }
            case 3: {
                // callback != null
                if (callbackJavaLangObjectNull) {



                    callback.switchToStepsMan();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
