package com.chinamobile.watchassistant.ui.user;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.TestSupport;
import com.chinamobile.watchassistant.base.utils.SPUtils;
import com.chinamobile.watchassistant.data.entity.baas.ZYUser;
import com.chinamobile.watchassistant.ui.account.LoginActivity;
import com.chinamobile.watchassistant.ui.contacts.ContactsSyncActivity;
import com.chinamobile.watchassistant.ui.medal.MedalActivity;
import com.chinamobile.watchassistant.ui.voicerecord.VoiceRecordActivity;
import com.google.gson.Gson;
import com.ixvirex.sdk.core.DroiUser;
import com.ixvirex.sdk.feedback.DroiFeedbackActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineActivityTest {

    private Application app;

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.network(true);
        TestSupport.signIn(true);
        app = (Application) TestSupport.context();
    }

    /** Clicks the row showing this text (the view itself or the nearest parent with a listener). */
    private static void click(View root, String text) {
        TestSupport.waitUntil(() -> true);
        View v = TestSupport.findByText(root, text);
        assertNotNull(text, v);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        assertTrue(text + " enabled", v.isEnabled());
        v.performClick();
        TestSupport.waitUntil(() -> true);
    }

    private static Fragment top(MineActivity activity) {
        TestSupport.waitUntil(() -> true);
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static String startedClass(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static UserBean savedUser() {
        return new Gson().fromJson(SPUtils.getString(TestSupport.context(), "user_info"), UserBean.class);
    }

    @Test
    public void personalCenterShowsTheUserAndOpensItsPages() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS);
        MineActivity activity = Robolectric.buildActivity(MineActivity.class).setup().get();
        PersonalCenterFragment center = (PersonalCenterFragment) top(activity);
        View page = center.getView();
        assertEquals("小明", center.binding.nickName.getText().toString());
        // medal count from the server's medal_list of the bound watch
        TestSupport.waitUntil(() -> TestSupport.findByText(page, "5枚勋章") != null);

        center.binding.medalIcon.performClick();
        assertEquals(MedalActivity.class.getName(), startedClass(activity));
        center.binding.syncContacts.performClick();
        TestSupport.waitUntil(() -> true);
        assertEquals(ContactsSyncActivity.class.getName(), startedClass(activity));
        click(page, "录音管理");
        assertEquals(VoiceRecordActivity.class.getName(), startedClass(activity));
        click(page, "用户协议");
        assertTrue(top(activity) instanceof UserProtocolFragment);
        activity.back();
        click(page, "常见问题");
        assertTrue(top(activity) instanceof QuestionsFragment);
        activity.back();
        click(page, "关于");
        Fragment about = top(activity);
        assertTrue(about instanceof AboutFragment);
        click(about.getView(), "检查更新");
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        activity.back();

        click(page, "退出登录");
        assertEquals("", SPUtils.getString(app, "user_info"));
        assertEquals(LoginActivity.class.getName(), startedClass(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void nicknameAndAvatarChangesAreSavedAndShown() throws Exception {
        MineActivity activity = Robolectric.buildActivity(MineActivity.class).setup().get();
        PersonalCenterFragment center = (PersonalCenterFragment) top(activity);

        center.binding.nickName.performClick();
        Fragment dialog = top(activity);
        assertTrue(dialog instanceof ModifyInfoDialog);
        EditText input = (EditText) findEditText(dialog.getView());
        input.setText("小明同学");
        click(dialog.getView(), "确定");
        TestSupport.waitUntil(() -> "小明同学".contentEquals(center.binding.nickName.getText()));
        assertEquals("小明同学", DroiUser.getCurrentUser(ZYUser.class).nickName);
        assertEquals("小明同学", savedUser().result.nick_name);
        assertTrue(top(activity) instanceof PersonalCenterFragment);

        // the avatar: the picker's answer is a content Uri whose DATA column is an image file
        center.binding.avatar.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File image = new File(app.getCacheDir(), "picked.png");
        ImageIO.write(new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB), "png", image);
        Robolectric.setupContentProvider(PickedImages.class, PickedImages.AUTHORITY);
        PickedImages.path = image.getPath();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://" + PickedImages.AUTHORITY + "/images/7")));
        TestSupport.waitUntil(() -> DroiUser.getCurrentUser(ZYUser.class).avatar != null);
        String avatar = DroiUser.getCurrentUser(ZYUser.class).avatar;
        assertTrue(new File(Uri.parse(avatar).getPath()).isFile());
        TestSupport.waitUntil(() -> avatar.equals(savedUser().result.user_head));
    }

    /** The gallery's side of the pick: one row whose DATA column is the picked file. */
    public static class PickedImages extends ContentProvider {
        static final String AUTHORITY = "com.chinamobile.watchassistant.test.gallery";
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void nicknameNeedsFourCharactersWithoutSpaces() {
        MineActivity activity = Robolectric.buildActivity(MineActivity.class).setup().get();
        ((PersonalCenterFragment) top(activity)).binding.nickName.performClick();
        Fragment dialog = top(activity);
        EditText input = (EditText) findEditText(dialog.getView());
        View confirm = TestSupport.findByText(dialog.getView(), "确定");
        assertFalse(confirm.isEnabled());
        input.setText("小明明");
        TestSupport.waitUntil(() -> true);
        assertFalse(confirm.isEnabled());
        input.setText("小明 同学");
        click(dialog.getView(), "确定");
        assertEquals("不能包含空格", ShadowToast.getTextOfLatestToast());
        assertTrue(top(activity) instanceof ModifyInfoDialog);
        assertEquals("小明", savedUser().result.nick_name);
    }

    @Test
    public void withoutAWatchMedalsAndContactsAskForBinding() {
        TestSupport.signIn(false);
        MineActivity activity = Robolectric.buildActivity(MineActivity.class).setup().get();
        PersonalCenterFragment center = (PersonalCenterFragment) top(activity);
        assertNotNull(TestSupport.findByText(center.getView(), "0枚勋章"));
        center.binding.medalIcon.performClick();
        assertEquals("请先绑定手表", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        center.binding.syncContacts.performClick();
        assertEquals("请先绑定手表", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    private static View findEditText(View view) {
        if (view instanceof EditText) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void settingPageFeedbackCacheAboutAndLogout() throws Exception {
        MineActivity activity = Robolectric.buildActivity(MineActivity.class).setup().get();
        click(top(activity).getView(), "设置");
        Fragment setting = top(activity);
        assertTrue(setting instanceof SettingFragment);
        View page = setting.getView();

        click(page, "帮助与反馈");
        assertEquals(DroiFeedbackActivity.class.getName(), startedClass(activity));
        File cached = new File(app.getCacheDir(), "old/cached.bin");
        cached.getParentFile().mkdirs();
        assertTrue(cached.createNewFile());
        click(page, "清除缓存");
        assertFalse(cached.exists());
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
        click(page, "关于");
        assertTrue(top(activity) instanceof AboutFragment);
        activity.back();

        click(page, "退出登录");
        assertEquals("", SPUtils.getString(app, "user_info"));
        assertEquals(LoginActivity.class.getName(), startedClass(activity));
        assertTrue(activity.isFinishing());
    }
}
