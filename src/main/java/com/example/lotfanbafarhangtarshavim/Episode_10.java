/*
 * Shows the 14 subjects of episode 10 in a full-screen list, with a share button and a favorite
 * toggle on each row. onCreate builds Subjects from the strings Subject_10_1 to Subject_10_14,
 * found by name, and getView reads that array by row position. Favorite state is stored per row in
 * the "Prefs" SharedPreferences under keys prefixed subject_10_. The state is read when a row is
 * drawn and toggled on tap. Sharing sends the row's text as plain text through an app chooser.
 */
package com.example.lotfanbafarhangtarshavim;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

@SuppressWarnings("ALL")
public class Episode_10 extends ListActivity {


    /**
     * Reassigned in every getView call. All calls open the same "Prefs" file, so the listeners of
     * every row see the same data.
     */
    public SharedPreferences shared;
    public SharedPreferences.Editor editor;


    /**
     * Index i holds the string resource Subject_10_(i+1), filled in onCreate.
     */
    public String[] Subjects;
    public ListView lv;
    public int subject_total_number;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

// Getting screen Full Size ------------------------------------------------------------------

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Reuses the episode_1 layout, which supplies the list this screen fills.
        setContentView(R.layout.episode_1);

        // Must match the number of Subject_10_N strings. A missing name makes getIdentifier return
        // 0, and getString then throws Resources.NotFoundException.
        int subject_total_number = 14;
        Subjects = new String[subject_total_number];

        for (int x = 1; x < subject_total_number + 1; x++) {
            // For example, x = 14 builds "Subject_10_14", which is stored at index 13.
            String this_subject = "Subject_10_" + String.valueOf(x);
            int resID = getResources().getIdentifier(this_subject, "string", getPackageName());
            Subjects[x - 1] = getResources().getString(resID);

        }

// Fill the ListView by String from Array--------------------------------------------------------------------------------

        setListAdapter(new MyAdapter(this, R.layout.list_items, R.id.list_Txt, Subjects));

    }


    /**
     * ArrayAdapter gets Subjects, so there are 14 rows. getView is overridden to add the share and
     * favorite buttons to each row.
     */
    private class MyAdapter extends ArrayAdapter<String> {


        public MyAdapter(Context context, int layot_item, int item_list_Txt, String[] objects) {
            super(context, layot_item, item_list_Txt, objects);


        }


        /**
         * Inflates a new row on every call, with attachToRoot false so the list parent only
         * supplies layout params.
         */
        public View getView(final int position, View convertView, ViewGroup parent) {

            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View row = inflater.inflate(R.layout.list_items, parent, false);

            // Final local so the anonymous listener below can capture it.
            final String[] items = Subjects;


            ImageView iv = (ImageView) row.findViewById(R.id.share_Btn);
            final TextView tv = (TextView) row.findViewById(R.id.list_Txt);
            tv.setText(items[position]);


            iv.setOnClickListener(new View.OnClickListener() {
                // Puts the row's string in EXTRA_TEXT of a text/plain ACTION_SEND and shows a
                // chooser titled "Share via...".
                public void share(View view) {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    String my_String = items[position];
                    share.putExtra(Intent.EXTRA_TEXT, my_String);
                    startActivity(Intent.createChooser(share, "Share via..."));
                }


                // Cases 0 to 13 match the 14 rows, and each one calls share, so any row shares its
                // own text.
                public void onClick(View v) {
                    switch (position) {
                        case 0:
                            share(tv);
                            break;
                        case 1:
                            share(tv);
                            break;
                        case 2:
                            share(tv);
                            break;
                        case 3:
                            share(tv);
                            break;
                        case 4:
                            share(tv);
                            break;
                        case 5:
                            share(tv);
                            break;
                        case 6:
                            share(tv);
                            break;
                        case 7:
                            share(tv);
                            break;
                        case 8:
                            share(tv);
                            break;
                        case 9:
                            share(tv);
                            break;
                        case 10:
                            share(tv);
                            break;
                        case 11:
                            share(tv);
                            break;
                        case 12:
                            share(tv);
                            break;
                        case 13:
                            share(tv);
                            break;

                    }


                }
            });

            // Favorite toggle. The icon shown reflects the stored boolean for this row's key.
            final ImageView iv_fav = (ImageView) row.findViewById(R.id.fav_Btn);

            // Every episode screen uses the same "Prefs" file, and the subject_10_ prefix keeps
            // this screen's keys separate from the others.
            shared = getSharedPreferences("Prefs", Context.MODE_PRIVATE);
            editor = shared.edit();

            // 1-based key, e.g. position 0 gives "subject_10_1".
            final String this_subject = "subject_10_" + String.valueOf(position + 1);

            // An absent key reads as false, so rows never toggled start unselected.
            Boolean b1 = shared.getBoolean(this_subject, false);

            if (b1) {
                iv_fav.setImageResource(R.drawable.favorite_sel);


            } else {
                iv_fav.setImageResource(R.drawable.favorite_not_sel);

            }

            iv_fav.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {

                    // Reads the value fresh on each tap instead of trusting b1 from bind time, so
                    // the toggle stays correct after earlier taps.
                    Boolean b2 = shared.getBoolean(this_subject, false);

                    if (b2) {
                        // apply commits to memory right away and persists to disk in the
                        // background.
                        editor.putBoolean(this_subject, false);
                        editor.apply();
                        iv_fav.setImageResource(R.drawable.favorite_not_sel);
                        Toast.makeText(getApplicationContext(), "\u0627\u0632 \u0644\u06cc\u0633\u062a \u0645\u0648\u0631\u062f\u0639\u0644\u0627\u0642\u0647 \u0647\u0627 \u062d\u0630\u0641 \u0634\u062f", Toast.LENGTH_SHORT).show();
                    } else {
                        // This branch marks the row as a favorite and switches to the selected
                        // icon before showing its toast.
                        editor.putBoolean(this_subject, true);
                        editor.apply();
                        iv_fav.setImageResource(R.drawable.favorite_sel);
                        Toast.makeText(getApplicationContext(), "\u0628\u0647 \u0644\u06cc\u0633\u062a \u0645\u0648\u0631\u062f\u0639\u0644\u0627\u0642\u0647 \u0647\u0627 \u0627\u0636\u0627\u0641\u0647 \u0634\u062f", Toast.LENGTH_SHORT).show();
                    }
                }
            });





            // The row is newly built, so its captured position and key always belong to the text
            // it displays.
            return row;
        }
    }
}
