/*
 * Loads every favorite flag that the episode list screens store in the private "Prefs" file into
 * favorites, one slot per subject in episode order.
 */
package com.example.lotfanbafarhangtarshavim;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;

public class Prefs extends PreferenceActivity {

    /**
     * A plain Global instance, whose field initializers supply the counts used below.
     */
    public Global global = new Global();

    public int Subject_total_number;
    public Boolean[] favorites;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences("Prefs", MODE_PRIVATE);
        String each_subject;
        Subject_total_number = global.Subject_total_number;
        favorites = new Boolean[Subject_total_number];
        // Reads the 231 flags that the episodes write, in episode order: subject_1 to subject_18,
        // then subject_2_1 to subject_16_9. An absent key reads as false.
        int[] counts = {global.Subject_total_number18, global.Subject_total_number14, global.Subject_total_number15,
                global.Subject_total_number15, global.Subject_total_number15, global.Subject_total_number13,
                global.Subject_total_number14, global.Subject_total_number14, global.Subject_total_number16,
                global.Subject_total_number14, global.Subject_total_number15, global.Subject_total_number14,
                global.Subject_total_number15, global.Subject_total_number15, global.Subject_total_number15,
                global.Subject_total_number9};
        int episode = 1, n = 0;
        for (int x = 0; x < Subject_total_number; x++) {
            // The counts sum to 231, the array length, so episode never passes 16. For example, x
            // = 17 gives n = 18 and the key subject_18; at x = 18, n rises to 19, which is past
            // 18, so episode becomes 2 and the key is subject_2_1.
            if (++n > counts[episode - 1]) { episode++; n = 1; }
            each_subject = (episode == 1 ? "subject_" : "subject_" + episode + "_") + String.valueOf(n);
            favorites[x] = prefs.getBoolean(each_subject, false);
        }

    }

}
