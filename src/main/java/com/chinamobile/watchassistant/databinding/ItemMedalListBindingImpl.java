package com.chinamobile.watchassistant.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.chinamobile.watchassistant.R;

/**
 * Binding for one medal group row: secondTypeName shows data.secondTypeName and img0 to img13
 * show the group's medals in order (the icon when possessed, the dark icon otherwise); images
 * beyond the number of medals are hidden.
 * Slots: 0 root (tag layout/item_medal_list_0), 1 secondTypeName (binding_1), 2 to 15 img0 to
 * img13 (binding_2 to binding_15), 16 flag (id only).
 */
public class ItemMedalListBindingImpl extends ItemMedalListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flag, 16);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    // The images in medal order, img0 first.
    @NonNull
    private final ImageView[] medalImages;

    public ItemMedalListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemMedalListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        this.medalImages = new ImageView[] {img0, img1, img2, img3, img4, img5, img6, img7, img8,
                img9, img10, img11, img12, img13};
        for (ImageView image : medalImages) {
            image.setTag(null);
        }
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.secondTypeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable id: 2 = data
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setData((com.chinamobile.watchassistant.ui.medal.MedalChildFragment.ItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.chinamobile.watchassistant.ui.medal.MedalChildFragment.ItemData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.chinamobile.watchassistant.ui.medal.MedalChildFragment.ItemData data = mData;
        java.lang.String dataSecondTypeName = null;
        java.util.List<com.chinamobile.watchassistant.data.entity.room.Medal> dataMedals = null;

        // 0x3 is data (0x1) and invalidate-all (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.secondTypeName
                    dataSecondTypeName = data.secondTypeName;
                    // read data.medals
                    dataMedals = data.medals;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondTypeName, dataSecondTypeName);
            for (int i = 0; i < medalImages.length; i++) {
                com.chinamobile.watchassistant.data.entity.room.Medal medal =
                        (dataMedals != null && i < dataMedals.size()) ? dataMedals.get(i) : null;
                if (medal == null) {
                    medalImages[i].setVisibility(android.view.View.GONE);
                } else {
                    medalImages[i].setVisibility(android.view.View.VISIBLE);
                    com.chinamobile.watchassistant.base.BindingAdapters.loadImage(medalImages[i], medal.possess ? medal.icon : medal.darkIcon, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null);
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
