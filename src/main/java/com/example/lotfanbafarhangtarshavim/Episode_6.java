/*
 * Shows the thirteen episode 6 subjects as a full-screen list, and each row carries a share button
 * and a favorite toggle. onCreate fills Subjects from the string resources Subject_6_1 to
 * Subject_6_13 before it sets the adapter, and the adapter then reads that array by row position.
 * Favorite flags live in the private "Prefs" file under the keys subject_6_1 to subject_6_13,
 * which the Prefs screen reads back in episode order.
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

public class Episode_6 extends ListActivity {

    /**
     * getView reassigns both fields for every row, and the favorite listeners read them only at
     * click time, so a tap uses the latest pair; every pair comes from the same "Prefs" file.
     */
    public SharedPreferences shared;
    public SharedPreferences.Editor editor;
    public String [] Subjects;
    public ListView lv;
    public int subject_total_number ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.episode_1);
        // The size 13 and the loop bound 14 must agree: x runs from 1 to 13 and fills indexes 0 to
        // 12, one per subject.
        int subject_total_number = 13;
        Subjects = new String[subject_total_number];
        for(int x=1; x<14; x++) {
            String this_subject = "Subject_6_"+String.valueOf(x);
            // If a Subject_6_n name is missing, getIdentifier returns 0 and getString then throws,
            // so all thirteen strings must exist.
            int resID= getResources().getIdentifier(this_subject,"string",getPackageName());
            Subjects[x-1] = getResources().getString(resID);
        }
        setListAdapter(new MyAdapter(this,R.layout.list_items,R.id.list_Txt,Subjects));
    }

    private class MyAdapter extends ArrayAdapter<String>
    {
        public MyAdapter(Context context, int resource, int textViewResourceId, String[] objects) {
            super(context, resource, textViewResourceId, objects);
        }
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            LayoutInflater i = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View row = i.inflate(R.layout.list_items, parent, false);
            final String [] items = Subjects;
            final ImageView iv = (ImageView)row.findViewById(R.id.share_Btn);
            final TextView tv = (TextView)row.findViewById(R.id.list_Txt);
            tv.setText(items[position]);
            iv.setOnClickListener(new View.OnClickListener() {
                // The View argument is ignored. The shared text is items[position], sent as plain
                // text through a chooser, so row 2 shares the text of Subject_6_3.
                public void share (View v){
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    String my_String = items[position];
                    share.putExtra(Intent.EXTRA_TEXT, my_String);
                    startActivity(Intent.createChooser(share, "Share via..."));
                }
                @Override
                public void onClick(View v) {
                    // Each case from 0 to 12 shares. A position beyond 12 would do nothing, so a
                    // new subject also needs a new case here.
                    switch(position){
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
                    }
                }
            });
            final ImageView iv_fav = (ImageView)row.findViewById(R.id.fav_Btn);
            shared = getSharedPreferences("Prefs",MODE_PRIVATE);
            editor = shared.edit();
            // Keys are lower-case and 1-based, so row 0 is stored under subject_6_1, and Prefs
            // rebuilds the same names. An unset key reads as false, which shows the unselected
            // icon.
            final String this_subject = "subject_6_"+String.valueOf(position+1);
            final Boolean b1 = shared.getBoolean(this_subject,false);
            if(b1) iv_fav.setImageResource(R.drawable.favorite_sel);
            else iv_fav.setImageResource(R.drawable.favorite_not_sel);
            iv_fav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is read again at tap time instead of reusing b1, which was fixed
                    // when the row was drawn, so repeated taps keep alternating.
                    Boolean b2 = shared.getBoolean(this_subject,false);
                    if(b2){
                        editor.putBoolean(this_subject, false);
                        // apply updates the in-memory value at once and writes to disk later, so
                        // the next getBoolean already sees the new state.
                        editor.apply();
                        iv_fav.setImageResource(R.drawable.favorite_not_sel);
                        Toast.makeText(Episode_6.this.getApplicationContext(),"از لیست موردعلاقه ها حذف شد",Toast.LENGTH_SHORT).show();
                    }else{
                        editor.putBoolean(this_subject,true);
                        editor.apply();
                        iv_fav.setImageResource(R.drawable.favorite_sel);
                        Toast.makeText(Episode_6.this.getApplicationContext(),"به لیست موردعلاقه ها اضافه شد",Toast.LENGTH_SHORT).show();
                    }

                }
            });
            return row;
        }
    }

}
