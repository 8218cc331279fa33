/*
 * Checks that the launcher intent resolves to MainActivity. It then checks that the grid has
 * sixteen cells with the right labels and backgrounds, and that grid clicks and the three buttons
 * start the expected activities.
 */
package com.example.lotfanbafarhangtarshavim;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static void assertStarted(MainActivity main, Class<?> screen) {
        // Pops one started intent and compares its component class, so the clicks below are
        // checked in order.
        assertEquals(screen.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void launcherOpensEpisodesSearchFavouritesAndAbout() {
        Context context = RuntimeEnvironment.getApplication();
        // Resolves the launcher entry from the manifest rather than building the activity
        // directly.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        GridView grid = (GridView) main.findViewById(R.id.grid_view);
        assertEquals(16, grid.getAdapter().getCount());
        // Position 15 is the last cell, so it should read "16" and use grid16.
        View cell16 = grid.getAdapter().getView(15, null, grid);
        assertEquals("16", ((TextView) cell16).getText().toString());
        assertEquals(R.drawable.grid16, shadowOf(cell16.getBackground()).getCreatedFromResId());

        // Clicking the first and last positions checks both ends of the index mapping into the
        // episodes array.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        assertStarted(main, Episode_1.class);
        // The cell16 view built above is reused for the click.
        grid.performItemClick(cell16, 15, 15);
        assertStarted(main, Episode_16.class);

        main.findViewById(R.id.search_btn).performClick();
        assertStarted(main, Search.class);
        main.findViewById(R.id.favorites_btn).performClick();
        assertStarted(main, Prefs.class);
        main.findViewById(R.id.about_btn).performClick();
        assertStarted(main, About.class);
    }
}
