/*
 * Checks that Search lists all 231 subjects in episode order and narrows the same adapter as the
 * search box text changes. Shares from a narrowed row must send that row's text.
 */
package com.example.lotfanbafarhangtarshavim;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void typingNarrowsTheListCaseSensitivelyAndClearingShowsAll() {
        Search search = Robolectric.buildActivity(Search.class).setup().get();
        ListView list = (ListView) search.findViewById(android.R.id.list);
        EditText box = (EditText) search.findViewById(R.id.searchBox);
        // The adapter is read once and its count is checked after each setText, so the filter must
        // apply to this same adapter when the text changes.
        ListAdapter adapter = list.getAdapter();
        assertEquals(231, adapter.getCount());
        // Item 0 is Subject_1 and item 230 is Subject_16_9, confirming the full list runs from
        // episode 1's first subject to episode 16's last.
        assertEquals(search.getString(R.string.Subject_1), adapter.getItem(0));
        assertEquals(search.getString(R.string.Subject_16_9), adapter.getItem(230));

        box.setText("16.");
        // "16." must match exactly nine rows, the first being Subject_16_1's text.
        assertEquals(9, adapter.getCount());
        // Search rows use list_Txt2, not the episode rows' list_Txt.
        TextView first = (TextView) adapter.getView(0, null, list).findViewById(R.id.list_Txt2);
        assertEquals(search.getString(R.string.Subject_16_1), first.getText().toString());

        box.setText("subject");
        // The lowercase word matches no row at all.
        assertEquals(0, adapter.getCount());

        box.setText("");
        // An empty box restores all 231 rows.
        assertEquals(231, adapter.getCount());
    }

    @Test
    public void shareButtonOfAFoundRowSendsThatRowsText() {
        Search search = Robolectric.buildActivity(Search.class).setup().get();
        ListView list = (ListView) search.findViewById(android.R.id.list);
        ((EditText) search.findViewById(R.id.searchBox)).setText("16.");
        // Position 1 of the narrowed list must share Subject_16_2, not item 1 of the full list.
        View row = list.getAdapter().getView(1, null, list);
        row.findViewById(R.id.share_Btn2).performClick();
        EpisodeTest.assertSharedThroughChooser(search, search.getString(R.string.Subject_16_2));
    }
}
