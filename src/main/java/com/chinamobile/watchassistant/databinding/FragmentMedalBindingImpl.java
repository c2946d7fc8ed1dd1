/*
 * Implements the medal screen binding by mapping views, turning setter calls and the view model's
 * medal-count observable into dirty bits, and applying only the changed parts in executeBindings.
 * Three views get fixed click listeners whose clicks arrive in _internalCallbackOnClick with
 * source ids 1 to 3. Each click is then sent to whichever Callback is set at that moment. The show
 * mode decides which of two labels is drawn in white, the avatar string goes to an image loader,
 * and the count is formatted into HTML text.
 */
package com.chinamobile.watchassistant.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.chinamobile.watchassistant.R;

public class FragmentMedalBindingImpl extends FragmentMedalBinding implements com.chinamobile.watchassistant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views have ids but no bound expressions, so they are located by id into slots
        // 6 and 7 rather than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.white_line, 6);
        sViewsWithIds.put(R.id.container_fl, 7);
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
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Each listener is created once with a fixed source id and reused on every full bind.
     */
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;

    public FragmentMedalBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMedalBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable slot, used for viewModel.possessMedalCount; slot 2 is the avatar
        // and slot 3 the medal count text.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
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
        setRootTag(root);
        // listeners
        mCallback8 = new com.chinamobile.watchassistant.generated.callback.OnClickListener(this, 1);
        // Source ids map as mCallback8 to 1, mCallback9 to 2 and mCallback10 to 3, and
        // _internalCallbackOnClick switches on these ids.
        mCallback10 = new com.chinamobile.watchassistant.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.chinamobile.watchassistant.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with 0x20 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 appears in every mask in executeBindings, so it forces a complete
                // rebind, including attaching the click listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports only this binding's own flags, because this layout has no included bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps variable ids 23, 8, 15 and 16 to the avatars, show mode, callback and view model;
        // any other id returns false.
        if (23 == variableId) {
            setAvatars((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setShowMode((java.lang.Integer) variable);
        }
        else if (15 == variableId) {
            setCallback((com.chinamobile.watchassistant.ui.medal.MedalFragment.Callback) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.chinamobile.watchassistant.ui.medal.MedalViewModel) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setShowMode(@Nullable java.lang.Integer ShowMode) {
        this.mShowMode = ShowMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.chinamobile.watchassistant.ui.medal.MedalFragment.Callback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.chinamobile.watchassistant.ui.medal.MedalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of mask 0x31, so a new view model causes possessMedalCount to be
            // re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPossessMedalCount((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPossessMedalCount(android.databinding.ObservableInt ViewModelPossessMedalCount, int fieldId) {
        // Only a whole-value change (field id 0) sets bit 0x1; any other id returns false.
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
        // Copies and clears the flags under the lock, so changes made during this pass trigger
        // another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String avatars = mAvatars;
        java.lang.Integer showMode = mShowMode;
        int showModeJavaLangIntegerFLAG = 0;
        boolean showModeFLAG1 = false;
        boolean showModeFLAG2 = false;
        com.chinamobile.watchassistant.ui.medal.MedalFragment.Callback callback = mCallback;
        com.chinamobile.watchassistant.ui.medal.MedalViewModel viewModel = mViewModel;
        int mboundView5TextColor = 0;
        android.databinding.ObservableInt viewModelPossessMedalCount = null;
        int viewModelPossessMedalCountGet = 0;
        int mboundView4TextColor = 0;
        android.text.Spanned viewModelPossessMedalCountSpanned = null;

        if ((dirtyFlags & 0x24L) != 0) {



                // A null show mode counts as 0, so neither equality test below matches and both
                // labels use half_transparent_white.
                if (showMode != null) {
                    // read showMode.intValue()
                    showModeJavaLangIntegerFLAG = showMode.intValue();
                }


                // read (showMode.intValue()) == (1)
                showModeFLAG1 = (showModeJavaLangIntegerFLAG) == (1);
                // read (showMode.intValue()) == (2)
                showModeFLAG2 = (showModeJavaLangIntegerFLAG) == (2);
            // For example, show mode 1 makes showModeFLAG1 true, so mboundView4 turns white while
            // mboundView5 stays half transparent; mode 2 does the reverse, and any other value
            // dims both labels.
            if((dirtyFlags & 0x24L) != 0) {
                if(showModeFLAG1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }if((dirtyFlags & 0x24L) != 0) {
                if(showModeFLAG2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (showMode.intValue()) == (1) ? @color/white : @color/half_transparent_white
                mboundView4TextColor = ((showModeFLAG1) ? (getColorFromResource(this.mboundView4, R.color.white)) : (getColorFromResource(this.mboundView4, R.color.half_transparent_white)));
                // read (showMode.intValue()) == (2) ? @color/white : @color/half_transparent_white
                mboundView5TextColor = ((showModeFLAG2) ? (getColorFromResource(this.mboundView5, R.color.white)) : (getColorFromResource(this.mboundView5, R.color.half_transparent_white)));
        }

        // Mask 0x31 fires on a count change, a new view model or a full rebind.
        if ((dirtyFlags & 0x31L) != 0) {



                // With no view model, slot 0 is registered with null and the count is formatted as
                // 0.
                if (viewModel != null) {
                    // read viewModel.possessMedalCount
                    viewModelPossessMedalCount = viewModel.possessMedalCount;
                }
                updateRegistration(0, viewModelPossessMedalCount);


                if (viewModelPossessMedalCount != null) {
                    // read viewModel.possessMedalCount.get()
                    viewModelPossessMedalCountGet = viewModelPossessMedalCount.get();
                }


                // read Html.fromHtml(medalCount.resources.getString(R.string.possess_medal_count, viewModel.possessMedalCount.get()))
                viewModelPossessMedalCountSpanned = android.text.Html.fromHtml(medalCount.getResources().getString(R.string.possess_medal_count, java.lang.Integer.valueOf(viewModelPossessMedalCountGet)));
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Clicks on the first view call back(), the second switchToSportsExpedition() and the
            // third switchToStepsMan(); the listeners are set only on a full bind because they
            // never change.
            this.mboundView1.setOnClickListener(mCallback8);
            this.mboundView4.setOnClickListener(mCallback9);
            this.mboundView5.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView4.setTextColor(mboundView4TextColor);
            this.mboundView5.setTextColor(mboundView5TextColor);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Passes null for both drawables, so loadImage is given no placeholder or error image.
            com.chinamobile.watchassistant.base.BindingAdapters.loadImage(this.avatar, avatars, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The count is inserted into the possess_medal_count string and then parsed with
            // Html.fromHtml, so markup in that string is shown as styled text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.medalCount, viewModelPossessMedalCountSpanned);
        }
    }
    /**
     * Reads mCallback at click time, so a callback set after binding takes effect without any
     * rebind, and a click does nothing while no callback is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback
        com.chinamobile.watchassistant.ui.medal.MedalFragment.Callback callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;


        // An unknown source id falls through the switch and does nothing.
        switch(sourceId) {
            case 1: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                // callback != null
                if (callbackJavaLangObjectNull) {



                    callback.back();
                }
                break;
            }
            case 2: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                // callback != null
                if (callbackJavaLangObjectNull) {



                    callback.switchToSportsExpedition();
                }
                break;
            }
            case 3: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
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
    /* flag mapping
        flag 0 (0x1L): viewModel.possessMedalCount
        flag 1 (0x2L): avatars
        flag 2 (0x4L): showMode
        flag 3 (0x8L): callback
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): showMode == 2 ? @color/white : @color/half_transparent_white
        flag 7 (0x80L): showMode == 2 ? @color/white : @color/half_transparent_white
        flag 8 (0x100L): showMode == 1 ? @color/white : @color/half_transparent_white
        flag 9 (0x200L): showMode == 1 ? @color/white : @color/half_transparent_white
    flag mapping end*/
}
