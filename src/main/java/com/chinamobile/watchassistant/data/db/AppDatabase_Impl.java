/*
 * Concrete AppDatabase that RoomOpenHelper drives. createOpenHelper wires a delegate into the
 * SQLite open helper built from the supplied configuration; the delegate creates, drops and
 * validates the seven tables and carries the schema identity string. When the database opens,
 * onOpen stores the connection and prepares the invalidation tracker, whose table list comes from
 * createInvalidationTracker. Each DAO accessor builds its implementation on the first call,
 * passing this database, and returns that same instance afterwards. A schema change has to be
 * reflected consistently in createAllTables, dropAllTables, validateMigration, the tracker table
 * list and the version number.
 */
package com.chinamobile.watchassistant.data.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

public class AppDatabase_Impl extends AppDatabase {
  /**
   * Lazily created DAO instances, one per accessor; volatile so that a thread reading a non-null
   * reference outside the lock also sees a fully constructed object.
   */
  private volatile MedalDao _medalDao;

  private volatile HealthRecordDao _healthRecordDao;

  private volatile VoiceRecordDao _voiceRecordDao;

  private volatile ContactsDao _contactsDao;

  private volatile HeartRateDao _heartRateDao;

  private volatile SportRecordDao _sportRecordDao;

  private volatile DeviceDao _deviceDao;

  /**
   * Builds the SupportSQLiteOpenHelper the database opens through; the delegate below holds all
   * knowledge of the schema, tied to version 3 and the identity string passed with it.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 3 here must equal the version in the @Database annotation on AppDatabase; the open
    // helper compares it with the version stored in the file to decide whether to create, migrate
    // or just open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each table has a single-column primary key, and the NOT NULL flags here are exactly what
        // validateMigration expects; `index` is backquoted because INDEX is an SQL keyword.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Medal` (`id` TEXT NOT NULL, `firstType` INTEGER NOT NULL, `secondType` INTEGER NOT NULL, `icon` TEXT, `index` INTEGER NOT NULL, `name` TEXT, `darkIcon` TEXT, PRIMARY KEY(`id`))");
        // HealthRecord is keyed by primaryId, not id; id is an ordinary nullable column with no
        // unique constraint, so two rows may share the same id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HealthRecord` (`id` TEXT, `calorie` REAL NOT NULL, `steps` INTEGER NOT NULL, `t_calorie` REAL NOT NULL, `t_steps` INTEGER NOT NULL, `date` INTEGER NOT NULL, `watchImei` TEXT, `primaryId` TEXT NOT NULL, `distance` REAL NOT NULL, `restHeartRate` TEXT, `targetSteps` INTEGER NOT NULL, PRIMARY KEY(`primaryId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VoiceRecord` (`name` TEXT, `time` INTEGER NOT NULL, `file` TEXT, `watchImei` TEXT, `id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The table name is lowercase contacts rather than the entity class name, and watchImei is
        // the key, so there is at most one row per watchImei value; ContactsDao queries and the
        // invalidation tracker use this same name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`watchImei` TEXT NOT NULL, `contacts` TEXT, PRIMARY KEY(`watchImei`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HeartRate` (`id` TEXT NOT NULL, `rate` INTEGER NOT NULL, `time` INTEGER NOT NULL, `watchImei` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SportRecord` (`id` TEXT NOT NULL, `watchImei` TEXT, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `calorie` REAL NOT NULL, `distance` REAL NOT NULL, `locusImage` TEXT, `locusPoints` TEXT, `heartRatePoints` TEXT, `stepPoints` TEXT, `pacePoints` TEXT, `speedPoints` TEXT, `altitudePoints` TEXT, `timeLength` INTEGER NOT NULL, `type` INTEGER NOT NULL, `steps` INTEGER NOT NULL, `averageHeartRate` INTEGER NOT NULL, `maxAltitude` REAL NOT NULL, `minAltitude` REAL NOT NULL, `altitudeDrop` REAL NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Device` (`imei` TEXT NOT NULL, `mac` TEXT, `watchPushId` TEXT, `weight` REAL NOT NULL, `height` REAL NOT NULL, `sex` INTEGER NOT NULL, `birthday` TEXT, `targetSteps` INTEGER NOT NULL, `name` TEXT, `model` TEXT, `medal` TEXT, `batteryLevel` INTEGER NOT NULL, `useableMemory` INTEGER NOT NULL, `totalMemory` INTEGER NOT NULL, PRIMARY KEY(`imei`))");
        // room_master_table holds the schema identity; because the id is fixed, INSERT OR REPLACE
        // keeps it at one row even when the schema is created again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored string must equal the last argument given to RoomOpenHelper below;
        // RoomOpenHelper reads it back on open and refuses a file whose stored identity differs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"8ad58a702bebda1c0ea390f4d43fa51b\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used when the schema is recreated destructively, followed by createAllTables;
        // room_master_table is not dropped because its row is replaced on re-creation.
        _db.execSQL("DROP TABLE IF EXISTS `Medal`");
        _db.execSQL("DROP TABLE IF EXISTS `HealthRecord`");
        _db.execSQL("DROP TABLE IF EXISTS `VoiceRecord`");
        _db.execSQL("DROP TABLE IF EXISTS `contacts`");
        _db.execSQL("DROP TABLE IF EXISTS `HeartRate`");
        _db.execSQL("DROP TABLE IF EXISTS `SportRecord`");
        _db.execSQL("DROP TABLE IF EXISTS `Device`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs once the tables exist; mCallbacks is null when no RoomDatabase.Callback was
        // registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker is initialised, so the tracker and the callbacks
        // that follow work on this open connection; callbacks run last, after tracking is in
        // place.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Runs after migrations and compares each table against its actual metadata read from the
        // file; the first table that differs aborts opening with an IllegalStateException listing
        // the expected and found layouts, so every map here must match createAllTables exactly.
        final HashMap<String, TableInfo.Column> _columnsMedal = new HashMap<String, TableInfo.Column>(7);
        // Column(name, type, notNull, primary-key position): id is TEXT, NOT NULL and position 1
        // of the key, matching `id` TEXT NOT NULL with PRIMARY KEY(`id`); non-key columns use
        // position 0.
        _columnsMedal.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsMedal.put("firstType", new TableInfo.Column("firstType", "INTEGER", true, 0));
        _columnsMedal.put("secondType", new TableInfo.Column("secondType", "INTEGER", true, 0));
        _columnsMedal.put("icon", new TableInfo.Column("icon", "TEXT", false, 0));
        _columnsMedal.put("index", new TableInfo.Column("index", "INTEGER", true, 0));
        _columnsMedal.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsMedal.put("darkIcon", new TableInfo.Column("darkIcon", "TEXT", false, 0));
        // Empty sets, because no table here declares foreign keys or indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMedal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMedal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMedal = new TableInfo("Medal", _columnsMedal, _foreignKeysMedal, _indicesMedal);
        // Reads the table's actual shape from the database being opened.
        final TableInfo _existingMedal = TableInfo.read(_db, "Medal");
        if (! _infoMedal.equals(_existingMedal)) {
          throw new IllegalStateException("Migration didn't properly handle Medal(com.chinamobile.watchassistant.data.entity.room.Medal).\n"
                  + " Expected:\n" + _infoMedal + "\n"
                  + " Found:\n" + _existingMedal);
        }
        // For HealthRecord, key position 1 belongs to primaryId, while id is nullable with
        // position 0, mirroring the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsHealthRecord = new HashMap<String, TableInfo.Column>(11);
        _columnsHealthRecord.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsHealthRecord.put("calorie", new TableInfo.Column("calorie", "REAL", true, 0));
        _columnsHealthRecord.put("steps", new TableInfo.Column("steps", "INTEGER", true, 0));
        _columnsHealthRecord.put("t_calorie", new TableInfo.Column("t_calorie", "REAL", true, 0));
        _columnsHealthRecord.put("t_steps", new TableInfo.Column("t_steps", "INTEGER", true, 0));
        _columnsHealthRecord.put("date", new TableInfo.Column("date", "INTEGER", true, 0));
        _columnsHealthRecord.put("watchImei", new TableInfo.Column("watchImei", "TEXT", false, 0));
        _columnsHealthRecord.put("primaryId", new TableInfo.Column("primaryId", "TEXT", true, 1));
        _columnsHealthRecord.put("distance", new TableInfo.Column("distance", "REAL", true, 0));
        _columnsHealthRecord.put("restHeartRate", new TableInfo.Column("restHeartRate", "TEXT", false, 0));
        _columnsHealthRecord.put("targetSteps", new TableInfo.Column("targetSteps", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHealthRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHealthRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHealthRecord = new TableInfo("HealthRecord", _columnsHealthRecord, _foreignKeysHealthRecord, _indicesHealthRecord);
        final TableInfo _existingHealthRecord = TableInfo.read(_db, "HealthRecord");
        if (! _infoHealthRecord.equals(_existingHealthRecord)) {
          throw new IllegalStateException("Migration didn't properly handle HealthRecord(com.chinamobile.watchassistant.data.entity.room.HealthRecord).\n"
                  + " Expected:\n" + _infoHealthRecord + "\n"
                  + " Found:\n" + _existingHealthRecord);
        }
        final HashMap<String, TableInfo.Column> _columnsVoiceRecord = new HashMap<String, TableInfo.Column>(5);
        _columnsVoiceRecord.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsVoiceRecord.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        _columnsVoiceRecord.put("file", new TableInfo.Column("file", "TEXT", false, 0));
        _columnsVoiceRecord.put("watchImei", new TableInfo.Column("watchImei", "TEXT", false, 0));
        _columnsVoiceRecord.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVoiceRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVoiceRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVoiceRecord = new TableInfo("VoiceRecord", _columnsVoiceRecord, _foreignKeysVoiceRecord, _indicesVoiceRecord);
        final TableInfo _existingVoiceRecord = TableInfo.read(_db, "VoiceRecord");
        if (! _infoVoiceRecord.equals(_existingVoiceRecord)) {
          throw new IllegalStateException("Migration didn't properly handle VoiceRecord(com.chinamobile.watchassistant.data.entity.room.VoiceRecord).\n"
                  + " Expected:\n" + _infoVoiceRecord + "\n"
                  + " Found:\n" + _existingVoiceRecord);
        }
        // The expected table name is lowercase contacts; the exception message still names the
        // ContactRoom class, which maps the table back to its Java type.
        final HashMap<String, TableInfo.Column> _columnsContacts = new HashMap<String, TableInfo.Column>(2);
        _columnsContacts.put("watchImei", new TableInfo.Column("watchImei", "TEXT", true, 1));
        _columnsContacts.put("contacts", new TableInfo.Column("contacts", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContacts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContacts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContacts = new TableInfo("contacts", _columnsContacts, _foreignKeysContacts, _indicesContacts);
        final TableInfo _existingContacts = TableInfo.read(_db, "contacts");
        if (! _infoContacts.equals(_existingContacts)) {
          throw new IllegalStateException("Migration didn't properly handle contacts(com.chinamobile.watchassistant.data.entity.room.ContactRoom).\n"
                  + " Expected:\n" + _infoContacts + "\n"
                  + " Found:\n" + _existingContacts);
        }
        final HashMap<String, TableInfo.Column> _columnsHeartRate = new HashMap<String, TableInfo.Column>(4);
        _columnsHeartRate.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsHeartRate.put("rate", new TableInfo.Column("rate", "INTEGER", true, 0));
        _columnsHeartRate.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        _columnsHeartRate.put("watchImei", new TableInfo.Column("watchImei", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHeartRate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHeartRate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHeartRate = new TableInfo("HeartRate", _columnsHeartRate, _foreignKeysHeartRate, _indicesHeartRate);
        final TableInfo _existingHeartRate = TableInfo.read(_db, "HeartRate");
        if (! _infoHeartRate.equals(_existingHeartRate)) {
          throw new IllegalStateException("Migration didn't properly handle HeartRate(com.chinamobile.watchassistant.data.entity.room.HeartRate).\n"
                  + " Expected:\n" + _infoHeartRate + "\n"
                  + " Found:\n" + _existingHeartRate);
        }
        // Capacity 20 equals the SportRecord column count; the point-series columns from
        // locusPoints through altitudePoints are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsSportRecord = new HashMap<String, TableInfo.Column>(20);
        _columnsSportRecord.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsSportRecord.put("watchImei", new TableInfo.Column("watchImei", "TEXT", false, 0));
        _columnsSportRecord.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0));
        _columnsSportRecord.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0));
        _columnsSportRecord.put("calorie", new TableInfo.Column("calorie", "REAL", true, 0));
        _columnsSportRecord.put("distance", new TableInfo.Column("distance", "REAL", true, 0));
        _columnsSportRecord.put("locusImage", new TableInfo.Column("locusImage", "TEXT", false, 0));
        _columnsSportRecord.put("locusPoints", new TableInfo.Column("locusPoints", "TEXT", false, 0));
        _columnsSportRecord.put("heartRatePoints", new TableInfo.Column("heartRatePoints", "TEXT", false, 0));
        _columnsSportRecord.put("stepPoints", new TableInfo.Column("stepPoints", "TEXT", false, 0));
        _columnsSportRecord.put("pacePoints", new TableInfo.Column("pacePoints", "TEXT", false, 0));
        _columnsSportRecord.put("speedPoints", new TableInfo.Column("speedPoints", "TEXT", false, 0));
        _columnsSportRecord.put("altitudePoints", new TableInfo.Column("altitudePoints", "TEXT", false, 0));
        _columnsSportRecord.put("timeLength", new TableInfo.Column("timeLength", "INTEGER", true, 0));
        _columnsSportRecord.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsSportRecord.put("steps", new TableInfo.Column("steps", "INTEGER", true, 0));
        _columnsSportRecord.put("averageHeartRate", new TableInfo.Column("averageHeartRate", "INTEGER", true, 0));
        _columnsSportRecord.put("maxAltitude", new TableInfo.Column("maxAltitude", "REAL", true, 0));
        _columnsSportRecord.put("minAltitude", new TableInfo.Column("minAltitude", "REAL", true, 0));
        _columnsSportRecord.put("altitudeDrop", new TableInfo.Column("altitudeDrop", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSportRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSportRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSportRecord = new TableInfo("SportRecord", _columnsSportRecord, _foreignKeysSportRecord, _indicesSportRecord);
        final TableInfo _existingSportRecord = TableInfo.read(_db, "SportRecord");
        if (! _infoSportRecord.equals(_existingSportRecord)) {
          throw new IllegalStateException("Migration didn't properly handle SportRecord(com.chinamobile.watchassistant.data.entity.room.SportRecord).\n"
                  + " Expected:\n" + _infoSportRecord + "\n"
                  + " Found:\n" + _existingSportRecord);
        }
        // Device is keyed by imei; battery and memory values are NOT NULL INTEGER columns, so in
        // SQLite a migration that adds such a column to existing rows needs a default value.
        final HashMap<String, TableInfo.Column> _columnsDevice = new HashMap<String, TableInfo.Column>(14);
        _columnsDevice.put("imei", new TableInfo.Column("imei", "TEXT", true, 1));
        _columnsDevice.put("mac", new TableInfo.Column("mac", "TEXT", false, 0));
        _columnsDevice.put("watchPushId", new TableInfo.Column("watchPushId", "TEXT", false, 0));
        _columnsDevice.put("weight", new TableInfo.Column("weight", "REAL", true, 0));
        _columnsDevice.put("height", new TableInfo.Column("height", "REAL", true, 0));
        _columnsDevice.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0));
        _columnsDevice.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0));
        _columnsDevice.put("targetSteps", new TableInfo.Column("targetSteps", "INTEGER", true, 0));
        _columnsDevice.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsDevice.put("model", new TableInfo.Column("model", "TEXT", false, 0));
        _columnsDevice.put("medal", new TableInfo.Column("medal", "TEXT", false, 0));
        _columnsDevice.put("batteryLevel", new TableInfo.Column("batteryLevel", "INTEGER", true, 0));
        _columnsDevice.put("useableMemory", new TableInfo.Column("useableMemory", "INTEGER", true, 0));
        _columnsDevice.put("totalMemory", new TableInfo.Column("totalMemory", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDevice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDevice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDevice = new TableInfo("Device", _columnsDevice, _foreignKeysDevice, _indicesDevice);
        final TableInfo _existingDevice = TableInfo.read(_db, "Device");
        if (! _infoDevice.equals(_existingDevice)) {
          throw new IllegalStateException("Migration didn't properly handle Device(com.chinamobile.watchassistant.data.entity.room.Device).\n"
                  + " Expected:\n" + _infoDevice + "\n"
                  + " Found:\n" + _existingDevice);
        }
      }
    }, "8ad58a702bebda1c0ea390f4d43fa51b");
    // Combines the caller's context and database name with the callback above; the helper factory
    // taken from the configuration then builds the helper, so a different factory changes how
    // SQLite is opened without changes to this class.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper is returned without opening the database; the delegate methods run later, when a
    // connection is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // These must be the actual table names, including lowercase contacts; writes to these tables
    // notify observers registered through the tracker.
    return new InvalidationTracker(this, "Medal","HealthRecord","VoiceRecord","contacts","HeartRate","SportRecord","Device");
  }

  @Override
  public MedalDao medalDao() {
    // Double-checked lazy init: the unlocked read serves the common case, and the second null
    // check inside synchronized(this) stops two first callers from each building a MedalDao_Impl.
    if (_medalDao != null) {
      return _medalDao;
    } else {
      synchronized(this) {
        if(_medalDao == null) {
          _medalDao = new MedalDao_Impl(this);
        }
        return _medalDao;
      }
    }
  }

  @Override
  public HealthRecordDao healthRecordDao() {
    // Same pattern as medalDao; the lock is the database object itself, shared by all seven
    // accessors, so first-time creation of different DAOs is also serialised.
    if (_healthRecordDao != null) {
      return _healthRecordDao;
    } else {
      synchronized(this) {
        if(_healthRecordDao == null) {
          _healthRecordDao = new HealthRecordDao_Impl(this);
        }
        return _healthRecordDao;
      }
    }
  }

  @Override
  public VoiceRecordDao voiceRecordDao() {
    if (_voiceRecordDao != null) {
      return _voiceRecordDao;
    } else {
      synchronized(this) {
        if(_voiceRecordDao == null) {
          _voiceRecordDao = new VoiceRecordDao_Impl(this);
        }
        return _voiceRecordDao;
      }
    }
  }

  @Override
  public HeartRateDao heartRateDao() {
    if (_heartRateDao != null) {
      return _heartRateDao;
    } else {
      synchronized(this) {
        if(_heartRateDao == null) {
          _heartRateDao = new HeartRateDao_Impl(this);
        }
        return _heartRateDao;
      }
    }
  }

  @Override
  public ContactsDao contactsDao() {
    // ContactsDao_Impl builds its insert and delete adapters in its constructor, so that work
    // happens once, here.
    if (_contactsDao != null) {
      return _contactsDao;
    } else {
      synchronized(this) {
        if(_contactsDao == null) {
          _contactsDao = new ContactsDao_Impl(this);
        }
        return _contactsDao;
      }
    }
  }

  @Override
  public SportRecordDao sportRecordDao() {
    if (_sportRecordDao != null) {
      return _sportRecordDao;
    } else {
      synchronized(this) {
        if(_sportRecordDao == null) {
          _sportRecordDao = new SportRecordDao_Impl(this);
        }
        return _sportRecordDao;
      }
    }
  }

  @Override
  public DeviceDao deviceDao() {
    if (_deviceDao != null) {
      return _deviceDao;
    } else {
      synchronized(this) {
        if(_deviceDao == null) {
          _deviceDao = new DeviceDao_Impl(this);
        }
        return _deviceDao;
      }
    }
  }
}
