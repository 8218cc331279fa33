/*
 * Checks that the Prefs screen opens. It also checks that its favorites array, indexed over all
 * subjects in episode order, is true for exactly the keys the episode screens set.
 */
package com.example.lotfanbafarhangtarshavim;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrefsTest {

    @Test
    public void opens() {
        Prefs prefs = Robolectric.buildActivity(Prefs.class).setup().get();
        // Not finishing means Prefs stayed open after setup.
        assertFalse(prefs.isFinishing());
    }

    @Test
    public void readsTheFavouritesTheEpisodesMarked() {
        // Episode 1's last subject is the 18th of all 231, episode 2's first the 19th.
        Activity episode1 = EpisodeTest.open(Episode_1.class);
        EpisodeTest.row(episode1, 17).findViewById(R.id.fav_Btn).performClick();
        Activity episode2 = EpisodeTest.open(Episode_2.class);
        EpisodeTest.row(episode2, 0).findViewById(R.id.fav_Btn).performClick();

        Prefs prefs = Robolectric.buildActivity(Prefs.class).setup().get();
        // Every one of the Subject_total_number slots is checked, so any extra true entry fails,
        // as well as a missing one.
        for (int x = 0; x < prefs.Subject_total_number; x++) {
            assertTrue("subject " + x, prefs.favorites[x] == (x == 17 || x == 18));
        }
    }
}
