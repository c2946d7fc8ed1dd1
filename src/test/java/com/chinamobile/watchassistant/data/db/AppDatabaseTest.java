package com.chinamobile.watchassistant.data.db;

import com.chinamobile.watchassistant.Injector;
import com.chinamobile.watchassistant.data.entity.room.ContactRoom;
import com.chinamobile.watchassistant.data.entity.room.SportRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    private static SportRecord record(String id, String imei, long startTime) {
        SportRecord record = new SportRecord();
        record.id = id;
        record.watchImei = imei;
        record.startTime = startTime;
        record.endTime = startTime + 600;
        record.distance = 1.5f;
        return record;
    }

    @Test
    public void sportRecordsSavedAndNewestReadBackPerWatch() {
        SportRecordDao dao = Injector.getAppDatabase().sportRecordDao();
        dao.saveSportRecord(Arrays.asList(record("a", "111", 1000), record("b", "111", 3000),
                record("c", "222", 5000)));
        // the same id again replaces the row
        dao.saveSportRecord(Arrays.asList(record("a", "111", 2000)));

        SportRecord newest = dao.localNewestSportRecord("111");
        assertEquals("b", newest.id);
        assertEquals(3600, newest.endTime);
        assertEquals(1.5f, newest.distance, 0f);
        assertNull(dao.localNewestSportRecord("333"));
    }

    @Test
    public void contactsKeptPerWatchAndCleared() {
        ContactsDao dao = Injector.getAppDatabase().contactsDao();
        ContactRoom room = new ContactRoom();
        room.watchImei = "111";
        room.contacts = "[{\"id\":1,\"nm\":\"张三\"}]";
        dao.insertContact(room);

        List<ContactRoom> all = dao.getAll("111");
        assertEquals(1, all.size());
        assertEquals(room.contacts, all.get(0).contacts);
        assertEquals(0, dao.getAll("222").size());

        assertEquals(1, dao.clearAllContacts(all));
        assertEquals(0, dao.getAll("111").size());
    }
}
