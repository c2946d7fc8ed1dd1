/*
 * Binds the personal-centre layout to four variables: a medal bean, a user bean, a click callback
 * and an observable "logging out" flag. Each setter stores its value, sets one bit in mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits and refreshes only the
 * views that depend on them: the medal count text, the avatar and nickname, and the progress bar
 * and logout button state. Clicks on ten views go through numbered listeners into
 * _internalCallbackOnClick, which reads mCallback at click time.
 */
package com.chinamobile.watchassistant.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.chinamobile.watchassistant.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Acts as its own click target: each listener built in the constructor carries a source id and
 * calls back into _internalCallbackOnClick.
 */
public class FragmentPersonalCenterBindingImpl extends FragmentPersonalCenterBinding implements com.chinamobile.watchassistant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no bound expressions, so they get fixed slots at the top of the
        // bindings array (13 to 15), after the bound views at 0 to 12.
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.title, 14);
        sViewsWithIds.put(R.id.scrollView, 15);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback18;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback12;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPersonalCenterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 16 slots, indices 0 to 15, matching the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalCenterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observable slot, id 0, which setLoginOuting
        // registers and onFieldChange handles.
        super(bindingComponent, root, 1
            , (CircleImageView) bindings[2]
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (android.support.v7.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[12]
            , (android.support.v4.widget.NestedScrollView) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.support.v7.widget.Toolbar) bindings[13]
            );
        // Clears the tag each bound view carried so it no longer holds the value used to find the
        // view.
        this.avatar.setTag(null);
        this.leftAction.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.medalIcon.setTag(null);
        this.nickName.setTag(null);
        this.progress.setTag(null);
        this.syncContacts.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback17 = new com.chinamobile.watchassistant.generated.callback.OnClickListener(this, 7);
        mCallback14 = new com.chinamobile.watchassistant.generated.callback.OnClickListener(this, 4);
        mCallback19 = new com.chinamobile.watchassistant.generated.callback.OnClickListener(this, 9);
        mCallback16 = new com.chinamobile.watchassistant.generated.callback.OnClickListener(this, 6);
        mCallback13 = new com.chinamobile.watchassistant.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.chinamobile.watchassistant.generated.callback.OnClickListener(this, 10);
        mCallback15 = new com.chinamobile.watchassistant.generated.callback.OnClickListener(this, 5);
        mCallback18 = new com.chinamobile.watchassistant.generated.callback.OnClickListener(this, 8);
        mCallback11 = new com.chinamobile.watchassistant.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.chinamobile.watchassistant.generated.callback.OnClickListener(this, 2);
        // Must run after the listeners are built, because the first executeBindings pass attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x11, 0x12, 0x18, 0x10),
                // so this one bit makes the next pass refresh every view and attach the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter or observable change has marked work that executeBindings has
            // not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setMedal((com.chinamobile.watchassistant.ui.user.MedalBean) variable);
        }
        else if (15 == variableId) {
            setCallback((com.chinamobile.watchassistant.ui.user.PersonalCenterFragment.Callback) variable);
        }
        else if (2 == variableId) {
            setData((com.chinamobile.watchassistant.ui.user.UserBean) variable);
        }
        else if (7 == variableId) {
            setLoginOuting((android.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMedal(@Nullable com.chinamobile.watchassistant.ui.user.MedalBean Medal) {
        this.mMedal = Medal;
        synchronized(this) {
            // Only the medal count text depends on bit 0x2, so a new medal re-renders mboundView5
            // alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.chinamobile.watchassistant.ui.user.PersonalCenterFragment.Callback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No view update tests 0x4. The click handlers read mCallback when clicked, so a new
            // callback takes effect on the next click without any view change.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setData(@Nullable com.chinamobile.watchassistant.ui.user.UserBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setLoginOuting(@Nullable android.databinding.ObservableBoolean LoginOuting) {
        // Moves the change listener from any previous ObservableBoolean to this one in slot 0, so
        // later set() calls on it reach onFieldChange.
        updateRegistration(0, LoginOuting);
        this.mLoginOuting = LoginOuting;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other id is ignored and returns
                // false.
                return onChangeLoginOuting((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginOuting(android.databinding.ObservableBoolean LoginOuting, int fieldId) {
        // Field id 0 means the whole observable changed, which is what ObservableBoolean reports
        // when its value is set. Returning true tells the base class a rebind is needed.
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
        // Reads and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.chinamobile.watchassistant.ui.user.MedalBean medal = mMedal;
        java.lang.String medalCountMboundView5MedalResultMedalTotalTextViewStringAndroidStringMedalCountJavaLangObjectMedalResultMedalTotal = null;
        com.chinamobile.watchassistant.ui.user.PersonalCenterFragment.Callback callback = mCallback;
        com.chinamobile.watchassistant.ui.user.UserBean data = mData;
        java.lang.String dataResultNickName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoginOuting = false;
        android.databinding.ObservableBoolean loginOuting = mLoginOuting;
        java.lang.String dataResultUserHead = null;
        com.chinamobile.watchassistant.ui.user.UserBean.ResultBean dataResult = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoginOutingViewDisable = false;

        // Runs on a medal change (0x2) or a full refresh (0x10). A null medal or null result
        // leaves the total at 0, so the text is formatted as the zero count rather than skipped.
        if ((dirtyFlags & 0x12L) != 0) {
                com.chinamobile.watchassistant.ui.user.MedalBean.ResultBean medalResult = null;
                int medalResultMedalTotal = 0;

                if (medal != null) {
                    // read medal.result
                    medalResult = medal.result;
                }


                if (medalResult != null) {
                    // read medal.result.medal_total
                    medalResultMedalTotal = medalResult.medal_total;
                }
                // read @{@string/medal_count(medal.result.medal_total)}
                medalCountMboundView5MedalResultMedalTotalTextViewStringAndroidStringMedalCountJavaLangObjectMedalResultMedalTotal = mboundView5.getResources().getString(R.string.medal_count, medalResultMedalTotal);
        }
        // Runs on a data change (0x8) or a full refresh. If data or its result is null, both the
        // nickname and the avatar URL stay null and are still applied below. For example, after
        // setData alone the flags are 0x8, so only this block and the matching view update run.
        if ((dirtyFlags & 0x18L) != 0) {



                if (data != null) {
                    // read data.result
                    dataResult = data.getResult();
                }


                if (dataResult != null) {
                    // read data.result.nick_name
                    dataResultNickName = dataResult.nick_name;
                    // read data.result.user_head
                    dataResultUserHead = dataResult.user_head;
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {



                // A null observable is treated as false, which hides the progress bar and enables
                // the logout button.
                if (loginOuting != null) {
                    // read loginOuting.get()
                    androidxDatabindingViewDataBindingSafeUnboxLoginOuting = loginOuting.get();
                }
            if((dirtyFlags & 0x11L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLoginOuting) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read !loginOuting.get()
                androidxDatabindingViewDataBindingSafeUnboxLoginOutingViewDisable = !androidxDatabindingViewDataBindingSafeUnboxLoginOuting;
        }

        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView11.setEnabled(androidxDatabindingViewDataBindingSafeUnboxLoginOutingViewDisable);
            // Shows the progress bar only while the flag is true, and uses GONE rather than
            // INVISIBLE so it takes up no layout space.
            this.progress.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoginOuting ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Listeners are attached only on a full refresh, because their objects never change after
        // construction.
        if ((dirtyFlags & 0x10L) != 0) {

            // View-to-id map: leftAction 1, avatar 2, nickName 3, medalIcon 4, syncContacts 5,
            // mboundView7 6, mboundView8 7, mboundView9 8, mboundView10 9, mboundView11 10.
            this.avatar.setOnClickListener(mCallback12);
            this.leftAction.setOnClickListener(mCallback11);
            this.mboundView10.setOnClickListener(mCallback19);
            this.mboundView11.setOnClickListener(mCallback20);
            this.mboundView7.setOnClickListener(mCallback16);
            this.mboundView8.setOnClickListener(mCallback17);
            this.mboundView9.setOnClickListener(mCallback18);
            this.medalIcon.setOnClickListener(mCallback14);
            this.nickName.setOnClickListener(mCallback13);
            this.syncContacts.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both placeholder and error drawables are passed as null. Whatever loadImage does
            // with a null URL applies when no user data is set.
            com.chinamobile.watchassistant.base.BindingAdapters.loadImage(this.avatar, dataResultUserHead, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, dataResultNickName);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, medalCountMboundView5MedalResultMedalTotalTextViewStringAndroidStringMedalCountJavaLangObjectMedalResultMedalTotal);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mCallback fresh and does nothing when it is null, so a click before
        // setCallback is silently dropped. Unknown ids fall to default and do nothing.
        switch (sourceId) {
            case 1: {
                com.chinamobile.watchassistant.ui.user.PersonalCenterFragment.Callback callback = mCallback;
                if ((callback) != (null)) {
                    callback.finishActivity();
                }
                break;
            }
            case 2: {
                com.chinamobile.watchassistant.ui.user.PersonalCenterFragment.Callback callback = mCallback;
                if ((callback) != (null)) {
                    callback.modifyAvatar();
                }
                break;
            }
            case 3: {
                com.chinamobile.watchassistant.ui.user.PersonalCenterFragment.Callback callback = mCallback;
                if ((callback) != (null)) {
                    callback.modifyNickname();
                }
                break;
            }
            case 4: {
                com.chinamobile.watchassistant.ui.user.PersonalCenterFragment.Callback callback = mCallback;
                if ((callback) != (null)) {
                    callback.enterMedal();
                }
                break;
            }
            case 5: {
                com.chinamobile.watchassistant.ui.user.PersonalCenterFragment.Callback callback = mCallback;
                if ((callback) != (null)) {
                    callback.enterContact();
                }
                break;
            }
            case 6: {
                com.chinamobile.watchassistant.ui.user.PersonalCenterFragment.Callback callback = mCallback;
                if ((callback) != (null)) {
                    callback.enterVoiceRecordManage();
                }
                break;
            }
            case 7: {
                com.chinamobile.watchassistant.ui.user.PersonalCenterFragment.Callback callback = mCallback;
                if ((callback) != (null)) {
                    callback.userProtocol();
                }
                break;
            }
            case 8: {
                com.chinamobile.watchassistant.ui.user.PersonalCenterFragment.Callback callback = mCallback;
                if ((callback) != (null)) {
                    callback.questions();
                }
                break;
            }
            case 9: {
                com.chinamobile.watchassistant.ui.user.PersonalCenterFragment.Callback callback = mCallback;
                if ((callback) != (null)) {
                    callback.about();
                }
                break;
            }
            case 10: {
                com.chinamobile.watchassistant.ui.user.PersonalCenterFragment.Callback callback = mCallback;
                if ((callback) != (null)) {
                    callback.logout();
                }
                break;
            }
            default:
                break;
        }
    }
}
