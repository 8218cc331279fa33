/*
 * Checks the sixteen episode activities under Robolectric. Each must list its subjects from string
 * resources in order, and its share buttons must send a row's text through a chooser. Its
 * favourite star must toggle a boolean in the "Prefs" shared preferences under the subject's
 * lowercase name, and the star must show that stored value when the episode is reopened. PrefsTest
 * and SearchTest reuse the static helpers here.
 */
package com.example.lotfanbafarhangtarshavim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EpisodeTest {

    /**
     * EPISODES and COUNTS are parallel: COUNTS[e] is the row count of EPISODES[e]. They sum to
     * 231, which the first test checks against Global.
     */
    static final Class<?>[] EPISODES = {Episode_1.class, Episode_2.class, Episode_3.class, Episode_4.class,
            Episode_5.class, Episode_6.class, Episode_7.class, Episode_8.class, Episode_9.class, Episode_10.class,
            Episode_11.class, Episode_12.class, Episode_13.class, Episode_14.class, Episode_15.class, Episode_16.class};
    static final int[] COUNTS = {18, 14, 15, 15, 15, 13, 14, 14, 16, 14, 15, 14, 15, 15, 15, 9};

    static Activity open(Class<?> episode) {
        // asSubclass rejects any class that is not an Activity. setup runs the activity through
        // create, start and resume.
        return Robolectric.buildActivity(episode.asSubclass(Activity.class)).setup().get();
    }

    /** The row the episode's own ListView asks its adapter for. */
    static View row(Activity activity, int position) {
        ListView list = (ListView) activity.findViewById(android.R.id.list);
        return list.getAdapter().getView(position, null, list);
    }

    /** Resource name of subject n (1-based) of the episode; its favourite key is this in lowercase. */
    static String subjectName(int episode, int n) {
        // Episode 1 has no episode number in its names, so subjectName(1, 3) is "Subject_3" while
        // subjectName(10, 1) is "Subject_10_1", with key "subject_10_1".
        return episode == 1 ? "Subject_" + n : "Subject_" + episode + "_" + n;
    }

    static int starOf(View row) {
        ImageView star = (ImageView) row.findViewById(R.id.fav_Btn);
        // Compares by the resource id the drawable was created from, so callers match it against
        // R.drawable ids.
        return shadowOf(star.getDrawable()).getCreatedFromResId();
    }

    static SharedPreferences prefs(Activity activity) {
        return activity.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
    }

    /** The activity's last start is a chooser of an ACTION_SEND carrying text. */
    static void assertSharedThroughChooser(Activity activity, String text) {
        // Consumes the next started activity, so each share click needs its own call.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.getClass().getSimpleName(), Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void everyEpisodeListsItsSubjectsInOrder() {
        int total = 0;
        for (int e = 0; e < EPISODES.length; e++) {
            Activity activity = open(EPISODES[e]);
            ListView list = (ListView) activity.findViewById(android.R.id.list);
            assertEquals(EPISODES[e].getSimpleName(), COUNTS[e], list.getAdapter().getCount());
            for (int n = 1; n <= COUNTS[e]; n++) {
                // A missing name gives id 0, and getString then throws, failing the test.
                int id = activity.getResources().getIdentifier(subjectName(e + 1, n), "string", activity.getPackageName());
                TextView text = (TextView) row(activity, n - 1).findViewById(R.id.list_Txt);
                assertEquals(activity.getString(id), text.getText().toString());
            }
            total += COUNTS[e];
        }
        assertEquals(new Global().Subject_total_number, total);
    }

    @Test
    public void shareButtonSendsThatRowsTextThroughAChooser() {
        for (int e = 0; e < EPISODES.length; e++) {
            Activity activity = open(EPISODES[e]);
            // The first and the last row: each position has its own case in the share switch.
            for (int position : new int[] {0, COUNTS[e] - 1}) {
                View row = row(activity, position);
                row.findViewById(R.id.share_Btn).performClick();
                assertSharedThroughChooser(activity, ((TextView) row.findViewById(R.id.list_Txt)).getText().toString());
            }
        }
    }

    @Test
    public void favouriteButtonTogglesItsOwnKeyAndTheStarIsKeptOnReopening() {
        for (int e = 0; e < EPISODES.length; e++) {
            Activity activity = open(EPISODES[e]);
            // last is the 1-based number of the final subject, and its row index is last - 1.
            int last = COUNTS[e];
            String key = subjectName(e + 1, last).toLowerCase();
            View row = row(activity, last - 1);
            assertEquals(R.drawable.favorite_not_sel, starOf(row));

            row.findViewById(R.id.fav_Btn).performClick();
            assertTrue(key, prefs(activity).getBoolean(key, false));
            // One entry proves the click wrote only its own key. This relies on the store being
            // empty at the start of each loop.
            assertEquals(1, prefs(activity).getAll().size());
            assertEquals(R.drawable.favorite_sel, starOf(row));
            // The toast text expected after the first click.
            assertEquals("\u0628\u0647 \u0644\u06cc\u0633\u062a \u0645\u0648\u0631\u062f\u0639\u0644\u0627\u0642\u0647 \u0647\u0627 \u0627\u0636\u0627\u0641\u0647 \u0634\u062f",
                    ShadowToast.getTextOfLatestToast());

            // A new instance has no view state from the first, so its star must come from the
            // stored preference. Row 0 must stay unlit.
            Activity reopened = open(EPISODES[e]);
            assertEquals(R.drawable.favorite_sel, starOf(row(reopened, last - 1)));
            assertEquals(R.drawable.favorite_not_sel, starOf(row(reopened, 0)));

            // Clicks the original activity's row again, not the reopened one's.
            row.findViewById(R.id.fav_Btn).performClick();
            assertFalse(prefs(activity).getBoolean(key, true));
            assertEquals(R.drawable.favorite_not_sel, starOf(row));
            assertEquals("\u0627\u0632 \u0644\u06cc\u0633\u062a \u0645\u0648\u0631\u062f\u0639\u0644\u0627\u0642\u0647 \u0647\u0627 \u062d\u0630\u0641 \u0634\u062f",
                    ShadowToast.getTextOfLatestToast());
            // commit writes synchronously, so the next episode starts with an empty store.
            prefs(activity).edit().clear().commit();
        }
    }

    @Test
    public void episode10AndEpisode3KeepTheirFavouritesApart() {
        Activity episode10 = open(Episode_10.class);
        // Marking episode 10's first row must set only "subject_10_1", leaving episode 3's first
        // key absent and its star unlit.
        row(episode10, 0).findViewById(R.id.fav_Btn).performClick();
        assertTrue(prefs(episode10).getBoolean("subject_10_1", false));
        assertFalse(prefs(episode10).contains("subject_3_1"));
        assertEquals(R.drawable.favorite_not_sel, starOf(row(open(Episode_3.class), 0)));
    }
}
