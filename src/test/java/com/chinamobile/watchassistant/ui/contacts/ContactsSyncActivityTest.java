package com.chinamobile.watchassistant.ui.contacts;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chinamobile.watchassistant.R;
import com.chinamobile.watchassistant.TestSupport;
import com.chinamobile.watchassistant.base.utils.SPUtils;
import com.chinamobile.watchassistant.business.contacts.ContactSyncService;
import com.chinamobile.watchassistant.server.ApiServer;
import com.chinamobile.watchassistant.ui.user.MineActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ContactsSyncActivityTest {

    /** The phone's contacts provider: phone rows {display_name, number, raw_contact_id}. */
    public static class PhoneContacts extends ContentProvider {
        static final List<String[]> ROWS = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] row : ROWS) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    if (projection[i].equals(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)) values[i] = row[0];
                    if (projection[i].equals(ContactsContract.CommonDataKinds.Phone.NUMBER)) values[i] = row[1];
                    if (projection[i].equals(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID)) values[i] = row[2];
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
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

    private ApiServer server;
    private Application app;

    @Before
    public void setUp() {
        server = TestSupport.server();
        TestSupport.network(true);
        app = (Application) TestSupport.context();
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.WRITE_CONTACTS", "android.permission.READ_CONTACTS");
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        PhoneContacts.ROWS.clear();
        PhoneContacts.ROWS.add(new String[]{"张三", "13511112222", "1"});
        PhoneContacts.ROWS.add(new String[]{"张三", "01088886666", "1"});
        PhoneContacts.ROWS.add(new String[]{"李四", "13633334444", "2"});
        PhoneContacts.ROWS.add(new String[]{"王五", "13755556666", "3"});
    }

    /** The watch's contacts on the server, as name -> phones. */
    private JsonArray cloudContacts() {
        for (JsonElement w : server.data().getAsJsonArray("watches")) {
            if (w.getAsJsonObject().get("imei").getAsString().equals(TestSupport.IMEI)) {
                return w.getAsJsonObject().getAsJsonArray("contacts");
            }
        }
        throw new AssertionError("watch missing");
    }

    private static JsonObject byName(JsonArray contacts, String name) {
        for (JsonElement e : contacts) {
            if (e.getAsJsonObject().get("name").getAsString().equals(name)) return e.getAsJsonObject();
        }
        return null;
    }

    /** Opens the screen as the user does: MineActivity's contacts entry, with the permissions granted. */
    private ActivityController<ContactsSyncActivity> openFromMine() {
        Activity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        mine.findViewById(R.id.sync_contacts).performClick();
        TestSupport.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ContactsSyncActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ContactsSyncActivity.class, intent).setup();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsCountsSyncsPhoneListAndOpensContactsApp() {
        TestSupport.signIn(true);
        ActivityController<ContactsSyncActivity> controller = openFromMine();
        ContactsSyncActivity activity = controller.get();

        // phone: 3 raw contacts over 4 rows; cloud: the server's 2
        TestSupport.waitUntil(() -> text(activity, R.id.cloud_count).equals("2"));
        assertEquals("3", text(activity, R.id.local_count));
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());

        activity.findViewById(R.id.sync_now).performClick();
        TestSupport.waitUntil(() -> "同步成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("3", text(activity, R.id.cloud_count));
        JsonArray cloud = cloudContacts();
        assertEquals(3, cloud.size());
        assertEquals("[\"13511112222\",\"01088886666\"]", byName(cloud, "张三").getAsJsonArray("phones").toString());
        assertEquals("[\"13755556666\"]", byName(cloud, "王五").getAsJsonArray("phones").toString());
        assertNull(byName(cloud, "妈妈"));

        // back on the screen, the cloud count is read from the server again
        controller.pause().resume();
        TestSupport.waitUntil(() -> text(activity, R.id.cloud_count).equals("3")
                && activity.findViewById(R.id.progress_bar).getVisibility() == View.GONE);

        activity.findViewById(R.id.local_contacts).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent contacts = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_MAIN, contacts.getAction());
        assertTrue(contacts.hasCategory(Intent.CATEGORY_APP_CONTACTS));
    }

    @Test
    public void autoSyncSwitchRunsServiceThatUploadsOnContactChanges() {
        TestSupport.signIn(true);
        ContactsSyncActivity activity = openFromMine().get();
        TestSupport.waitUntil(() -> text(activity, R.id.cloud_count).equals("2"));
        shadowOf(app).clearStartedServices();

        // switching on saves the choice, starts the service and syncs at once
        activity.findViewById(R.id.check_box).performClick();
        assertTrue(SPUtils.getBoolean(app, "auto_sync_contacts"));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ContactSyncService.class.getName(), started.getComponent().getClassName());
        TestSupport.waitUntil(() -> cloudContacts().size() == 3);
        // the screen opened again shows the switch on
        assertTrue(Robolectric.buildActivity(ContactsSyncActivity.class).setup().get().<CheckBox>findViewById(R.id.check_box).isChecked());

        ServiceController<ContactSyncService> service = Robolectric.buildService(ContactSyncService.class, started).create();
        PhoneContacts.ROWS.add(new String[]{"赵六", "13899990000", "4"});
        app.getContentResolver().notifyChange(ContactsContract.Contacts.CONTENT_URI, null);
        TestSupport.waitUntil(() -> cloudContacts().size() == 4);
        assertEquals("[\"13899990000\"]", byName(cloudContacts(), "赵六").getAsJsonArray("phones").toString());

        // switching off saves the choice and stops the service, which stops listening
        activity.findViewById(R.id.check_box).performClick();
        assertFalse(SPUtils.getBoolean(app, "auto_sync_contacts"));
        assertEquals(ContactSyncService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        assertTrue(shadowOf(app.getContentResolver()).getContentObservers(ContactsContract.Contacts.CONTENT_URI).isEmpty());
    }

    @Test
    public void emptiedPhoneBookShowsZeroAndClearsCloudOnSync() {
        TestSupport.signIn(true);
        ActivityController<ContactsSyncActivity> controller = openFromMine();
        ContactsSyncActivity activity = controller.get();
        TestSupport.waitUntil(() -> text(activity, R.id.cloud_count).equals("2"));
        assertEquals("3", text(activity, R.id.local_count));

        // the user deletes every contact while the screen is away
        PhoneContacts.ROWS.clear();
        controller.pause().resume();
        TestSupport.waitUntil(() -> activity.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        assertEquals("0", text(activity, R.id.local_count));

        activity.findViewById(R.id.sync_now).performClick();
        TestSupport.waitUntil(() -> "同步成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, cloudContacts().size());
        assertEquals("0", text(activity, R.id.cloud_count));
    }

    @Test
    public void mineEntryNeedsBoundWatchAndContactsPermissions() {
        TestSupport.signIn(false);
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        mine.findViewById(R.id.sync_contacts).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先绑定手表", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        // with a watch but no permissions yet, the system is asked; a refusal only tells so
        TestSupport.signIn(true);
        String[] asked = {"android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.WRITE_CONTACTS", "android.permission.READ_CONTACTS"};
        shadowOf(app).denyPermissions(asked);
        mine.findViewById(R.id.sync_contacts).performClick();
        assertEquals(Arrays.asList(asked),
                Arrays.asList(shadowOf(mine).getLastRequestedPermission().requestedPermissions));
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app).getNextStartedActivity().getAction());
        int denied = PackageManager.PERMISSION_DENIED;
        mine.onRequestPermissionsResult(1001, asked, new int[]{denied, denied, denied});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("权限被拒绝", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        // granted, the sync screen opens
        shadowOf(app).grantPermissions(asked);
        mine.onRequestPermissionsResult(1001, asked, new int[]{0, 0, 0});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ContactsSyncActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
