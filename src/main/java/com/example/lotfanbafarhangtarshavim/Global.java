package com.example.lotfanbafarhangtarshavim;

import android.app.Application;

/**
 * Fixed subject counts. Prefs uses Subject_total_number as its number of keys, and the others as
 * each episode's count.
 */
public class Global extends Application {
    public int Subject_total_number9  = 9;
    public int Subject_total_number13  = 13;
    public int Subject_total_number14  = 14;
    public int Subject_total_number15  = 15;
    public int Subject_total_number16 = 16;
    public int Subject_total_number18 = 18;
    public int Subject_total_number = 231;
}
