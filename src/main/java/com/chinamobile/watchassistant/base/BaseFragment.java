/*
 * Base fragment that wraps the subclass's view in a shared layout with a tip banner. It slides
 * that banner in and out, shows short toasts and reports resume and pause to the Umeng analytics
 * agent. createContentView is called once per onCreateView.
 */
package com.chinamobile.watchassistant.base;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.view.animation.FastOutLinearInInterpolator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.databinding.FragmentBaseBinding;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseFragment extends Fragment{
    /**
     * Offset in pixels below the resting place: the tip sits there while hidden, and slides start
     * and end there.
     */
    private static final int MAX_TRANSLATION_Y = 200;
    /**
     * Set in onCreateView. Each tip method reads it, so they work only after the view has been
     * created.
     */
    protected FragmentBaseBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_base, container, false);
        View contentView = createContentView(inflater, container, savedInstanceState);
        // Index 0 places the content before any children the shared container already holds.
        binding.container.addView(contentView, 0);
        return binding.getRoot();
    }

    protected abstract View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected void showTips(@StringRes int stringResId){
        // A visible tip changes its text and stops any running slide, returning to its place.
        // Otherwise it starts 200 px down and slides up over 200 ms.
        if(binding.tips.getVisibility() == View.VISIBLE){
            binding.tips.setText(stringResId);
            binding.tips.animate().cancel();
            binding.tips.animate().translationY(0).setInterpolator(new FastOutLinearInInterpolator()).setDuration(200).start();
        }else{
            binding.tips.setText(stringResId);
            binding.tips.setTranslationY(MAX_TRANSLATION_Y);
            binding.tips.setVisibility(View.VISIBLE);

            binding.tips.animate().translationY(0).setInterpolator(new FastOutLinearInInterpolator()).setDuration(200).start();
        }
    }

    /**
     * Same steps as the resource-id version, but with literal text.
     */
    protected void showTips(String tips){
        if(binding.tips.getVisibility() == View.VISIBLE){
            binding.tips.setText(tips);
            binding.tips.animate().cancel();
            binding.tips.animate().translationY(0).setInterpolator(new FastOutLinearInInterpolator()).setDuration(200).start();
        }else{
            binding.tips.setText(tips);
            binding.tips.setTranslationY(MAX_TRANSLATION_Y);
            binding.tips.setVisibility(View.VISIBLE);

            binding.tips.animate().translationY(0).setInterpolator(new FastOutLinearInInterpolator()).setDuration(200).start();
        }
    }

    protected void showTips(@StringRes int stringResId, long time){
        // Hides with animation after time milliseconds. Each call posts its own hide, and hides
        // posted earlier are not removed.
        showTips(stringResId);
        binding.tips.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideTips(true);
            }
        }, time);
    }

    protected void hideTips(boolean animation){
        if(binding.tips.getVisibility() != View.VISIBLE){
            return;
        }
        if(!animation){
            binding.tips.setVisibility(View.GONE);
            // Resets the offset so the hidden state matches the end position of the animated hide.
            binding.tips.setTranslationY(MAX_TRANSLATION_Y);
        }else{

            // The tip stays VISIBLE during the slide, so a showTips call in the meantime cancels
            // the slide and moves it back up. A cancelled animation skips its end action, so the
            // tip is not then hidden.
            binding.tips.animate().translationY(MAX_TRANSLATION_Y).setInterpolator(new FastOutLinearInInterpolator()).setDuration(200).withEndAction(new Runnable() {
                @Override
                public void run() {
                    binding.tips.setVisibility(View.GONE);
                }
            }).start();
        }
    }

    public void showToast(String msg){
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    public void showToast(@StringRes int msg_id){
        Toast.makeText(getActivity(), msg_id, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }
}
