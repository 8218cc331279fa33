/*
 * Shows a full-screen list of fifteen text items read from string resources, each row with a share
 * button and a favourite toggle. onCreate fills the Subjects array and passes it to MyAdapter,
 * whose getView builds each row from that array by position. Sharing sends the row text through an
 * ACTION_SEND chooser. The favourite button flips a boolean in the "Prefs" SharedPreferences, so
 * marks persist across launches. getView sets the shared and editor fields before the favourite
 * listeners read them.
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
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

public class Episode_13 extends ListActivity {
    public ListView lv;
    public String[] Subjects;
    public int subject_total_number;
    /**
     * Reassigned on every getView call; the favourite click handlers read this field at the moment
     * they are tapped.
     */
    public SharedPreferences shared ;
    public SharedPreferences.Editor editor ;

    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.episode_1);
        // Sets both the array size and the loop bound; the switch in getView has one case for each
        // index from 0 to 14 to match.
        int subject_total_number=15;
        Subjects = new String[subject_total_number];
        // Resource names are one-based and array slots are zero-based: x=1 loads Subject_13_1 into
        // Subjects[0], and x=15 loads Subject_13_15 into Subjects[14].
        for (int x=1; x < subject_total_number+1 ; x++ ){
            String this_subject="Subject_13_"+String.valueOf(x);
            // getIdentifier returns 0 for a name that does not exist, and getString(0) then throws
            // Resources.NotFoundException, so every name in the range must be defined.
            int id = getResources().getIdentifier(this_subject, "string", getPackageName()) ;
            Subjects[x-1]=getResources().getString(id);
        }
        ListAdapter adapter = new MyAdapter(this,R.layout.list_items,R.id.list_Txt,Subjects);
        setListAdapter(adapter);

    }
    private class MyAdapter extends ArrayAdapter<String>
    {
        public MyAdapter(Context context,int resource,int textViewResourceId,String[] objects)
        {
            super(context,resource,textViewResourceId,objects);
        }
        /**
         * Inflates a new list_items row on each call, without reusing convertView, and labels it
         * with Subjects[position]. position is final so both listeners can capture it.
         */
        public View getView(final int position,View convertView,ViewGroup parent)
        {

            LayoutInflater inflater=(LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View row=inflater.inflate(R.layout.list_items,parent,false);
            final String items[]=Subjects;
            ImageView iv=(ImageView)row.findViewById(R.id.share_Btn);
            final TextView tv=(TextView)row.findViewById(R.id.list_Txt);
            tv.setText(items[position]);
            iv.setOnClickListener(new View.OnClickListener() {
                // Sends items[position] as plain text through the system chooser; the view
                // argument is not read.
                public void share(View view) {
                    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    String my_String = items[position];
                    intent.putExtra(Intent.EXTRA_TEXT, my_String);
                    startActivity(Intent.createChooser(intent,"Share via..."));
                }

                @Override
                public void onClick(View v) {

                    // Every position this list can produce, 0 to 14, has a case, and each case
                    // calls share, so any row's button shares that row's text.
                    switch (position)
                    {
                        case 0 :
                            share(tv) ;
                            break ;
                        case 1 :
                            share(tv) ;
                            break ;
                        case 2 :
                            share(tv) ;
                            break ;
                        case 3 :
                            share(tv) ;
                            break ;
                        case 4 :
                            share(tv) ;
                            break ;
                        case 5 :
                            share(tv) ;
                            break ;
                        case 6 :
                            share(tv) ;
                            break ;
                        case 7 :
                            share(tv) ;
                            break ;
                        case 8 :
                            share(tv) ;
                            break ;
                        case 9 :
                            share(tv) ;
                            break ;
                        case 10 :
                            share(tv) ;
                            break ;
                        case 11 :
                            share(tv) ;
                            break ;
                        case 12 :
                            share(tv) ;
                            break ;
                        case 13 :
                            share(tv) ;
                            break ;
                        case 14 :
                            share(tv) ;
                            break ;
                    }

                }
            });

            final ImageView iv_fav = (ImageView) row.findViewById(R.id.fav_Btn) ;
            shared = getSharedPreferences("Prefs", MODE_PRIVATE);
            editor = shared.edit() ;
            // The key uses a lower-case prefix with a one-based index: position 0 gives
            // subject_13_1 and position 14 gives subject_13_15. A missing key reads as false,
            // which shows the unselected icon.
            final String this_subject="subject_13_"+String.valueOf(position+1);
            Boolean b1 = shared.getBoolean(this_subject,false) ;
            if (b1) iv_fav.setImageResource(R.drawable.favorite_sel);
            else iv_fav.setImageResource(R.drawable.favorite_not_sel);



            iv_fav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the stored value again rather than reusing b1, so repeated taps
                    // alternate the state instead of writing the same value each time.
                    Boolean b2 = shared.getBoolean(this_subject,false) ;
                    if(b2){
                        editor.putBoolean(this_subject, false);
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background, so the next getBoolean already sees the new value.
                        editor.apply();
                        iv_fav.setImageResource(R.drawable.favorite_not_sel);
                        Toast.makeText(getApplicationContext(), "از لیست موردعلاقه ها حذف شد", Toast.LENGTH_SHORT).show();
                    }
                    else{
                        editor.putBoolean(this_subject, true);
                        editor.apply();
                        iv_fav.setImageResource(R.drawable.favorite_sel);
                        Toast.makeText(getApplicationContext(), "به لیست موردعلاقه ها اضافه شد", Toast.LENGTH_SHORT).show();
                    }
                }
            });


            return(row);
        }

    }
}
