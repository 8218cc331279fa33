/*
 * Drives About's four-row list under Robolectric. Each row click is checked for either an alert
 * dialog message or an ACTION_VIEW intent to an expected host.
 */
package com.example.lotfanbafarhangtarshavim;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    /**
     * Builds a fresh row view from the adapter and clicks it with the position as both position
     * and id.
     */
    static void clickRow(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    static void assertOpensLink(About about, String host) {
        // Pops the next recorded start from the shadow's queue, so each call checks one start and
        // the clicks must happen in this order.
        Intent view = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(host, view.getData().getHost());
    }

    @Test
    public void rowsOpenTheirDialogsAndLinks() {
        About about = Robolectric.buildActivity(About.class).setup().get();
        ListView list = (ListView) about.findViewById(android.R.id.list);
        assertEquals(4, list.getAdapter().getCount());

        // Row 0 only shows a dialog, so no start is checked after it.
        clickRow(list, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(about.getString(R.string.about_alert), shadowOf(dialog).getMessage().toString());

        clickRow(list, 1);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(about.getString(R.string.about_mahak), shadowOf(dialog).getMessage().toString());
        // The link for row 1 opens only after the dialog's positive button is pressed.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs whatever the click posted to the main looper, so the start is recorded
        // before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertOpensLink(about, "www.mahak-charity.org");

        // Rows 2 and 3 start their link directly, with no dialog.
        clickRow(list, 2);
        assertOpensLink(about, "cafebazaar.ir");
        clickRow(list, 3);
        assertOpensLink(about, "www.iranvij.ir");
    }
}
