/*
 * Starts MainActivity twice and checks that each start raises the launch counter in the default
 * preferences, while the built-in study lists are seeded only once, at version 13.
 */
package com.zenvalia.conjuu;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;

import androidx.room.Room;

import com.zenvalia.conjuu.data.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Opens its own Room handle on "vocabularies" and counts category 100 lists with raw SQL; the
     * handle is closed in finally so it does not stay open into the next start.
     */
    private static int studyListCount(Context context) {
        AppDatabase db = Room.databaseBuilder(context, AppDatabase.class, "vocabularies").allowMainThreadQueries().build();
        try (Cursor cursor = db.query("SELECT COUNT(*) FROM studyList WHERE categoryID = 100", null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            db.close();
        }
    }

    @Test
    public void startSeedsTheDatabaseOnceAndCountsLaunches() {
        Robolectric.buildActivity(MainActivity.class).setup();
        Context context = RuntimeEnvironment.getApplication();
        // The package name plus "_preferences" is the default shared preferences file.
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
        assertEquals(1, prefs.getInt("numberOfLaunches", 0));
        assertEquals(13, prefs.getInt("vocabularyVersion", 0));
        assertEquals(8, studyListCount(context));

        // A second activity on the same application raises launches to 2 while the list count
        // stays at 8.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(2, prefs.getInt("numberOfLaunches", 0));
        assertEquals(8, studyListCount(context));
    }
}
