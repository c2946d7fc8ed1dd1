package com.chinamobile.watchassistant.ui.medal;

import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.TestSupport;
import com.chinamobile.watchassistant.base.utils.SPUtils;
import com.chinamobile.watchassistant.data.entity.baas.ZYUser;
import com.chinamobile.watchassistant.server.ApiServer;
import com.chinamobile.watchassistant.ui.user.UserBean;
import com.ixvirex.sdk.core.DroiUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.chinamobile.watchassistant.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MedalActivityTest {

    private static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
    }

    /** Each category row of the fragment as "row name: medal, medal, ...". */
    private static List<String> rows(Fragment fragment) {
        RecyclerView rv = fragment.getView().findViewById(R.id.recyclerView);
        layout(rv);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = rv.findViewHolderForAdapterPosition(i).itemView;
            RecyclerView medals = row.findViewById(R.id.rv);
            layout(medals);
            StringBuilder text = new StringBuilder(((TextView) row.findViewById(R.id.second_type_name)).getText() + ":");
            for (int j = 0; j < medals.getAdapter().getItemCount(); j++) {
                text.append(j == 0 ? " " : ", ").append(((TextView) medals.findViewHolderForAdapterPosition(j)
                        .itemView.findViewById(R.id.tv)).getText());
            }
            rows.add(text.toString());
        }
        return rows;
    }

    private static List<Fragment> medalFragments(MedalActivity activity) {
        List<Fragment> list = new ArrayList<>();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MedalsFragment) {
                list.add(fragment);
            }
        }
        return list;
    }

    @Test
    public void countAvatarAndBothCategoriesSwitched() {
        ApiServer server = TestSupport.server();
        TestSupport.network(true);
        UserBean user = TestSupport.signIn(true);
        user.result.user_head = "http://127.0.0.1:" + server.getPort() + "/medal/111.png";
        SPUtils.putString(TestSupport.context(), "user_info", user.toString());
        ZYUser zyUser = DroiUser.getCurrentUser(ZYUser.class);
        zyUser.watchImei = TestSupport.IMEI;
        zyUser.watchPushId = TestSupport.WATCH_CID;
        zyUser.save();

        final MedalActivity activity = Robolectric.buildActivity(MedalActivity.class).setup().get();
        final ImageView avatar = activity.findViewById(R.id.avatar);
        // the layout's default is a plain shape
        assertFalse(activity.getResources().getDrawable(R.drawable.ic_medal) instanceof BitmapDrawable);
        waitUntil(() -> medalFragments(activity).size() == 2
                && activity.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        // the watch holds five of the catalogue's medals
        assertEquals("已获得 5 枚勋章", ((TextView) activity.findViewById(R.id.medal_count)).getText().toString());
        // the stored user's picture, loaded from its address
        waitUntil(() -> avatar.getDrawable() instanceof BitmapDrawable);

        List<Fragment> fragments = medalFragments(activity);
        Fragment sports = fragments.get(0);
        Fragment steps = fragments.get(1);
        assertTrue(sports.isVisible());
        assertFalse(steps.isVisible());
        assertEquals(Arrays.asList("跑步: 初次跑步, 跑步5公里, 半程马拉松, 全程马拉松", "骑行: 初次骑行, 骑行20公里, 骑行50公里",
                "登山: 初次登山, 爬升500米, 爬升1000米"), rows(sports));
        TextView sportsTab = activity.findViewById(R.id.tab_sports_expedition);
        TextView stepsTab = activity.findViewById(R.id.tab_steps_man);
        int white = sportsTab.getCurrentTextColor();
        assertNotEquals(white, stepsTab.getCurrentTextColor());

        stepsTab.performClick();
        waitUntil(() -> steps.isVisible());
        assertFalse(sports.isVisible());
        assertEquals(white, stepsTab.getCurrentTextColor());
        assertEquals(Arrays.asList("单日步数: 单日一万步, 单日两万步, 单日三万步", "累计步数: 累计十万步, 累计百万步"), rows(steps));

        sportsTab.performClick();
        waitUntil(() -> sports.isVisible());
        assertFalse(steps.isVisible());
        assertEquals(white, sportsTab.getCurrentTextColor());
    }

    @Test
    public void tabsWithoutTheMedalList_doNothing() {
        TestSupport.server();
        TestSupport.signIn(true);
        // nothing listens there, so the list request fails
        System.setProperty("watch.api.url", "http://127.0.0.1:1/");
        MedalActivity activity = Robolectric.buildActivity(MedalActivity.class).setup().get();
        waitUntil(() -> activity.findViewById(R.id.progress_bar).getVisibility() == View.GONE);

        activity.findViewById(R.id.tab_steps_man).performClick();
        activity.findViewById(R.id.tab_sports_expedition).performClick();
        assertTrue(medalFragments(activity).isEmpty());
        assertFalse(activity.isFinishing());
    }
}
