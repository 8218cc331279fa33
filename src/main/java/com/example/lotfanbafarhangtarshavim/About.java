/*
 * Shows a full-screen list built from the about_items string array and maps taps on the first four
 * rows to actions. Rows 0 and 1 open alert dialogs whose text comes from string resources, and row
 * 1's dialog adds a button that opens a web page. Rows 2 and 3 open web pages directly through
 * ACTION_VIEW intents. The switch has no default, so a tap on any later row does nothing. The
 * adapter is a plain ArrayAdapter with one text view per row.
 */
package com.example.lotfanbafarhangtarshavim;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

@SuppressWarnings("ALL")
public class About extends ListActivity {

    ListView lv;



    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The window is made fullscreen before the layout is attached, so the list is drawn
        // without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.about);

        // ListActivity requires its layout to hold a ListView with id android.R.id.list, so this
        // finds the same list that setListAdapter would fill.
        lv = (ListView) findViewById(android.R.id.list);
        // Each string in about_items becomes one row, and the third argument names the TextView
        // inside list_items_about that receives it.
        lv.setAdapter(new MyAdapter(this, R.layout.list_items_about, R.id.list_About_txt, getResources().getStringArray(R.array.about_items)));


        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the zero-based row index, so actions follow the order of
                // about_items, and reordering that array changes which action a row triggers.
                switch (position) {
                    case 0:
                        // The dialog is created first and then configured. This one has no buttons
                        // of its own.
                        AlertDialog about = new AlertDialog.Builder(About.this).create();
                        about.setTitle("\u062f\u0631\u0628\u0627\u0631\u0647 \u0628\u0631\u0646\u0627\u0645\u0647");
                        about.setMessage(getResources().getString(R.string.about_alert));
                        about.show();
                        break;

                    case 1:

                        AlertDialog about_mahak = new AlertDialog.Builder(About.this).create();
                        about_mahak.setTitle("\u062f\u0631\u0628\u0627\u0631\u0647 \u0645\u062d\u06a9");
                        about_mahak.setMessage(getResources().getString(R.string.about_mahak));
                        // This two-argument setButton form attaches the listener to the dialog's
                        // positive button.
                        about_mahak.setButton("\u0645\u0634\u0627\u0647\u062f\u0647 \u0633\u0627\u06cc\u062a", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // ACTION_VIEW with an http URI lets the system choose a browser.
                                // If no app can handle it, startActivity throws
                                // ActivityNotFoundException.
                                Intent mahak_site = new Intent(Intent.ACTION_VIEW);
                                mahak_site.setData(Uri.parse("http://www.mahak-charity.org"));
                                startActivity(mahak_site);
                            }
                        });
                        about_mahak.show();
                        break;
                    case 2:
                        // Same pattern as the dialog button, except the page opens at once with no
                        // dialog in between.
                        Intent other = new Intent(Intent.ACTION_VIEW);
                        other.setData(Uri.parse("http://cafebazaar.ir/developer/example_dev/"));
                        startActivity(other);
                        break;
                    case 3:
                        Intent main = new Intent(Intent.ACTION_VIEW);
                        // The path is already percent-encoded, so Uri.parse keeps it as given.
                        main.setData(Uri.parse("http://www.iranvij.ir/category/iranvij/%D8%A8%D8%A7-%D9%81%D8%B1%D9%87%D9%86%DA%AF-%D8%A8%D8%A7%D8%B4%DB%8C%D9%85/"));
                        startActivity(main);
                        break;
                }
            }
        });
    }

    /**
     * Adds nothing to ArrayAdapter beyond forwarding the row layout, the text view id and the
     * items.
     */
    private class MyAdapter extends ArrayAdapter<String> {
        public MyAdapter(Context context, int layot_item, int item_list_Txt, String[] about_items) {
            super(context, layot_item, item_list_Txt, about_items);
        }
    }
}
