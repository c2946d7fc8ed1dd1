/*
 * Static entry point for the feedback feature, backed by one DroiFeedbackImpl kept in core.
 * initialize must run first: it creates core, and most other calls forward submits, reply lookups,
 * the feedback screen and image-engine settings to it. Appearance and user ID settings are written
 * into the shared FeedbackConfig statics instead. When core is still null, the guarded methods log
 * an error and then do nothing, return false or return null.
 */
package com.ixvirex.sdk.feedback;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import com.ixvirex.sdk.DroiError;
import com.ixvirex.sdk.feedback.util.ButtonDrawables;

import java.io.File;
import java.util.List;

/**
 * 反馈SDK工具类
 */
public class DroiFeedback {
    /**
     * Assigned only by initialize and null until then, which is the condition the guarded methods
     * below test.
     */
    private static DroiFeedbackImpl core;

    /**
     * 初始化反馈SDK。
     * @param context 应用的Context
     * @param apiKey 应用的Apikey
     */
    public static void initialize(Context context, String apiKey) {
        // Each call reassigns core from getInstance with the given context and apiKey.
        core = DroiFeedbackImpl.getInstance(context, apiKey);
    }

    /**
     * 设置新的apikey。
     * @param apiKey apikey
     */
    public static void setApiKey(String apiKey) {
        if (core != null) {
            core.setApiKey(apiKey);
        } else {
            FeedbackLog.e("DroiFeedback", "Please initialize DroiFeedback!");
        }
    }

    /**
     * 设置加载图片的引擎。
     * @param engine ImageEngine
     */
    public static void setImageEngine(ImageEngine engine) {
        if (core != null) {
            core.setImageEngine(engine);
        } else {
            FeedbackLog.e("DroiFeedback", "Please initialize DroiFeedback!");
        }
    }

    public static ImageEngine getImageEngine() {
        return core.getImageEngine();
    }

    /**
     * 设置用户ID。
     * @param id ID
     */
    public static void setUserId(String id) {
        // Unlike the other setters, this has no initialization guard and writes straight to the
        // shared config.
        FeedbackConfig.userId = id;
    }

    /**
     * 设置标题栏颜色
     * @param color 标题栏颜色，为0时清除设置
     */
    public static void setTitleBarColor(int color) {
        if (core != null) {
            // A value of 0 resets the tint to null, so a fully transparent ARGB color (also 0)
            // can't be requested through this method.
            if (color == 0) {
                FeedbackConfig.titleBarColor = null;
            } else {
                // ColorStateList.valueOf yields a list holding this one color for every view
                // state.
                FeedbackConfig.titleBarColor = ColorStateList.valueOf(color);
            }
        } else {
            FeedbackLog.e("DroiFeedback", "Please initialize DroiFeedback!");
        }
    }

    /**
     * 设置发送按钮颜色。
     * @param backgroundNormal 按钮正常状态下颜色
     * @param backgroundPressed 按钮按下状态下的颜色
     */
    public static void setSendButtonColor(int backgroundNormal, int backgroundPressed) {
        if (core != null) {
            // Builds a normal/pressed state drawable into the same sendButtonBackground slot that
            // setButtonBackground writes, so whichever of these calls runs last decides the button
            // background.
            FeedbackConfig.sendButtonBackground = ButtonDrawables.createStateDrawable(backgroundNormal,
                    backgroundPressed);
        } else {
            FeedbackLog.e("DroiFeedback", "Please initialize DroiFeedback!");
        }
    }

    /**
     * 设置按钮背景
     * @param background Drawable
     */
    public static void setButtonBackground(Drawable background) {
        if (core != null) {
            FeedbackConfig.sendButtonBackground = background;
        } else {
            FeedbackLog.e("DroiFeedback", "Please initialize DroiFeedback!");
        }
    }

    /**
     * 设置按钮背景
     * @param resID 背景资源ID
     */
    public static void setButtonBackground(int resID) {
        if (core != null) {
            // A resID of 0 clears the background to null; any other ID is resolved through core's
            // context and then stored through the Drawable overload.
            setButtonBackground(resID == 0 ? null : core.context.getResources().getDrawable(resID));
        } else {
            FeedbackLog.e("DroiFeedback", "Please initialize DroiFeedback!");
        }
    }

    /**
     * 提交用户反馈
     * @param title 用户反馈标题
     * @param content 用户反馈内容
     * @param error 错误信息
     * @return 提交结果
     */
    public static boolean submitFeedback(String title, String content, DroiError error) {
        if (core != null) {
            // Passes null as the file list, so this overload sends no attachments.
            return core.submitFeedback(title, content, null, error);
        }
        // If not initialized, returns false without writing anything into error, so error alone
        // can't tell the caller why the submit failed.
        FeedbackLog.e("DroiFeedback", "Please initialize DroiFeedback!");
        return false;
    }

    /**
     * 异步提交用户反馈
     * @param title 用户反馈标题
     * @param content 用户反馈内容
     * @param listener 提交结果回调
     */
    public static void submitFeedbackInBackground(String title, String content,
                                                  DroiFeedbackSendListener listener) {
        if (core != null) {
            // Like the synchronous overload, this passes null for the file list, and the listener
            // is never called when core is null.
            core.submitFeedbackAsync(title, content, null, listener);
        } else {
            FeedbackLog.e("DroiFeedback", "Please initialize DroiFeedback!");
        }
    }

    /**
     * 提交用户反馈
     * @param title 用户反馈标题
     * @param content 用户反馈内容
     * @param files 附件图片
     * @param error 错误信息
     * @return 提交结果
     */
    public static boolean submitFeedback(String title, String content, List<File> files, DroiError error) {
        if (core != null) {
            return core.submitFeedback(title, content, files, error);
        }
        FeedbackLog.e("DroiFeedback", "Please initialize DroiFeedback!");
        return false;
    }

    /**
     * 异步提交用户反馈
     * @param title 用户反馈标题
     * @param content 用户反馈内容
     * @param files 附件图片
     * @param listener 提交结果回调
     */
    public static void submitFeedbackInBackground(String title, String content, List<File> files,
                                                  DroiFeedbackSendListener listener) {
        if (core != null) {
            core.submitFeedbackAsync(title, content, files, listener);
        } else {
            FeedbackLog.e("DroiFeedback", "Please initialize DroiFeedback!");
        }
    }

    /**
     * 获取所有相关的回复。
     * @param error 错误信息
     * @return 回复列表信息
     */
    public static List<DroiFeedbackInfo> getReply(DroiError error) {
        if (core != null) {
            return core.getFeedbackList(error);
        }
        FeedbackLog.e("DroiFeedback", "Please initialize DroiFeedback!");
        // Here null signals missing initialization; otherwise the list comes from
        // core.getFeedbackList, which also receives error.
        return null;
    }

    /**
     * 异步获取所有相关的回复。
     * @param listener 获取结果回调
     */
    public static void getReplyInBackground(DroiFeedbackReplyListener listener) {
        if (core != null) {
            core.getFeedbackListAsync(listener);
        } else {
            FeedbackLog.e("DroiFeedback", "Please initialize DroiFeedback!");
        }
    }

    /**
     * 呼叫反馈界面。
     * @param activity Activity
     */
    public static void callFeedback(Activity activity) {
        if (core != null) {
            core.openFeedback(activity);
        } else {
            FeedbackLog.e("DroiFeedback", "Please initialize DroiFeedback!");
        }
    }

    /**
     * 获取用户ID。
     * @return 用户ID
     */
    public static String getUserId() {
        if (core != null) {
            return core.getUserId();
        } else {
            FeedbackLog.e("DroiFeedback", "Please initialize DroiFeedback!");
            // Returns null when uninitialized even if setUserId already stored an ID, because it
            // asks core rather than reading FeedbackConfig.
            return null;
        }
    }
}
