/*
 * Presents fifteen Subject_5_N strings as a fullscreen list, each row with share and favourite
 * buttons. onCreate resolves the string resources by name into Subjects. MyAdapter's getView turns
 * each entry into a row, showing the favourite icon stored in the "Prefs" file under an
 * episode-and-row key. The share listener passes the row text to a system chooser. The favourite
 * listener inverts the stored flag, updates the icon and shows a toast.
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

public class Episode_5 extends ListActivity{

    /**
     * Replaced on every getView; the listeners read these fields at click time, using the most
     * recently fetched instances of the shared "Prefs" file.
     */
    public SharedPreferences shared;
    public SharedPreferences.Editor editor;
    public String Subjects[];
    public ListView lv;
    public int subject_total_number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.episode_1);

        // Controls the array length and the row count; each of Subject_5_1 to Subject_5_15 must
        // exist, or getIdentifier returns 0 and getString throws.
        int subject_total_number = 15;
        Subjects = new String[subject_total_number];

        for (int x = 1; x < subject_total_number+1; x++) {
            final String this_subject = "Subject_5_" + String.valueOf(x);
            // With x = 7 this resolves "Subject_5_7", whose text goes to Subjects[6].
            int resID = getResources().getIdentifier(this_subject, "string", getPackageName());
            Subjects[x-1] = getResources().getString(resID);
        }

        // The adapter is given Subjects itself, giving a list of 15 rows.
        setListAdapter(new MyAdapter(this, R.layout.list_items, R.id.list_Txt, Subjects));
    }


    private class MyAdapter extends ArrayAdapter<String> {
        public MyAdapter(Context context, int layout, int TextViewID, String[] items) {
            super(context, layout, TextViewID, items);
        }

        /**
         * Each call inflates a fresh row, leaving convertView unused, and binds it to the entry at
         * this position.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
            View row = inflater.inflate(R.layout.list_items, parent, false);
            final String[] items = Subjects;

            // Get a pointer to the ImageView
            ImageView iv = (ImageView)row.findViewById(R.id.share_Btn);
            final TextView tv = (TextView)row.findViewById(R.id.list_Txt);
            tv.setText(items[position]);

            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The fifteen cases all share the row text the same way; a position past 14
                    // would skip the switch with no effect.
                    switch (position) {
                        case 0: share(tv); break;
                        case 1: share(tv); break;
                        case 2: share(tv); break;
                        case 3: share(tv); break;
                        case 4: share(tv); break;
                        case 5: share(tv); break;
                        case 6: share(tv); break;
                        case 7: share(tv); break;
                        case 8: share(tv); break;
                        case 9: share(tv); break;
                        case 10: share(tv); break;
                        case 11: share(tv); break;
                        case 12: share(tv); break;
                        case 13: share(tv); break;
                        case 14: share(tv); break;
                    }
                }

                // Sends items[position] as plain text via a chooser titled "Share via..."; the
                // view argument is ignored.
                public void share(View view) {
                    final Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    String my_String = items[position];
                    share.putExtra(Intent.EXTRA_TEXT, my_String);
                    startActivity(Intent.createChooser(share, "Share via..."));
                }
            });

            final ImageView iv_fav = (ImageView)row.findViewById(R.id.fav_Btn);

            shared = getSharedPreferences("Prefs", MODE_PRIVATE);
            editor = shared.edit();

            // The key uses the 1-based row number, so position 9 gives "subject_5_10". The "5"
            // prefix separates it from other episodes' favourites in "Prefs".
            final String this_subject = "subject_5_" + String.valueOf(position+1);

            // A key never written returns false, so the row shows the not-selected icon.
            Boolean b1 = shared.getBoolean(this_subject, false);
            if(b1){
                iv_fav.setImageResource(R.drawable.favorite_sel);
            }else {
                iv_fav.setImageResource(R.drawable.favorite_not_sel);
            }

            iv_fav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Checks the stored flag at click time, as taps since the row was built may
                    // have changed it from b1.
                    Boolean b2 = shared.getBoolean(this_subject, false);
                    if(b2) {
                        editor.putBoolean(this_subject, false);
                        // apply updates the in-memory map before writing to disk, so a following
                        // tap reads the toggled value.
                        editor.apply();
                        iv_fav.setImageResource(R.drawable.favorite_not_sel);
                        Toast.makeText(getApplicationContext(),"از لیست موردعلاقه ها حذف شد",Toast.LENGTH_SHORT).show();
                    }else {
                        editor.putBoolean(this_subject, true);
                        editor.apply();
                        iv_fav.setImageResource(R.drawable.favorite_sel);
                        Toast.makeText(getApplicationContext(),"به لیست موردعلاقه ها اضافه شد",Toast.LENGTH_SHORT).show();

                    }
                }
            });
            // The row carries no cached state; when it is rebuilt, its favourite icon is read from
            // preferences again.
            return(row);
        }

    }
}
