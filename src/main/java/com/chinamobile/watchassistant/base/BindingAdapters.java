package com.chinamobile.watchassistant.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 布局绑定调用的适配方法
 */
public class BindingAdapters {

    /**
     * url 为纯数字时当作 drawable 资源 id，否则交给 Glide 加载
     */
    public static void loadImage(ImageView imageView, String url, Drawable placeholder, Drawable error) {
        if (TextUtils.isEmpty(url)) {
            Glide.with(imageView.getContext()).clear(imageView);
            // 没有地址时保留布局里的默认图片，除非给了替代图片
            if (error != null || placeholder != null) {
                imageView.setImageDrawable(error != null ? error : placeholder);
            }
            return;
        }
        if (TextUtils.isDigitsOnly(url)) {
            Glide.with(imageView.getContext()).clear(imageView);
            try {
                imageView.setImageResource(Integer.parseInt(url));
            } catch (RuntimeException e) {
                imageView.setImageDrawable(error);
            }
            return;
        }
        RequestOptions options = new RequestOptions();
        if (placeholder != null) {
            options = options.placeholder(placeholder);
        }
        if (error != null) {
            options = options.error(error);
        }
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }

    public static void clickToFinishActivity(View view, boolean finish) {
        if (!finish) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = getActivity(v.getContext());
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

    public static void popBackStack(View view, boolean pop) {
        if (!pop) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = getActivity(v.getContext());
                if (activity instanceof FragmentActivity) {
                    FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
                    if (fm.getBackStackEntryCount() > 0) {
                        fm.popBackStack();
                        return;
                    }
                }
                // 没有可返回的页面时关闭界面
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

    public static void setDividerDrawable(RecyclerView recyclerView, int color) {
        setDividerDrawable(recyclerView, new ColorDrawable(color) {
            @Override
            public int getIntrinsicHeight() {
                return 1;
            }

            @Override
            public int getIntrinsicWidth() {
                return 1;
            }
        });
    }

    public static void setDividerDrawable(RecyclerView recyclerView, Drawable drawable) {
        if (drawable == null) {
            return;
        }
        int orientation = DividerItemDecoration.VERTICAL;
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            orientation = ((LinearLayoutManager) recyclerView.getLayoutManager()).getOrientation();
        }
        DividerItemDecoration decoration = new DividerItemDecoration(recyclerView.getContext(), orientation);
        decoration.setDrawable(drawable);
        recyclerView.addItemDecoration(decoration);
    }

    /**
     * true 时图片持续转动（可动画的图片则启动其动画），false 时停止
     */
    public static void autoAnimate(ImageView imageView, boolean animate) {
        Drawable drawable = imageView.getDrawable();
        if (drawable instanceof Animatable) {
            if (animate) {
                ((Animatable) drawable).start();
            } else {
                ((Animatable) drawable).stop();
            }
            return;
        }
        if (animate) {
            RotateAnimation rotate = new RotateAnimation(0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(1500);
            rotate.setRepeatCount(Animation.INFINITE);
            rotate.setInterpolator(new LinearInterpolator());
            imageView.startAnimation(rotate);
        } else {
            imageView.clearAnimation();
        }
    }

    private static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
