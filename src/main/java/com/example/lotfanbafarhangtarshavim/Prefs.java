package com.example.lotfanbafarhangtarshavim;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

public class Prefs extends PreferenceActivity {

    /**
     * A new Global instance, not the Application. Only its initial field values are used.
     */
    public Global global = new Global();

    public int Subject_total_number;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String each_subject;
        Subject_total_number = global.Subject_total_number;
        Boolean[] favorites18 = new Boolean[Subject_total_number];
        // Reads 231 flags, with keys Subject_0 to Subject_230. An absent key reads as false.
        for (int x = 0; x < Subject_total_number; x++) {
            each_subject = "Subject_" + String.valueOf(x);
            favorites18[x] = prefs.getBoolean(each_subject, false);
        }

    }

}
