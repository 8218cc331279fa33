/*
 * Builds a fullscreen start screen whose grid has one numbered cell per class in the episodes
 * array, and clicking the cell at position p starts episodes[p]. The static array is the only
 * shared state, and it sets the grid's length, its labels and its click targets. Three buttons are
 * each wired through opens to start their own activity.
 */
package com.example.lotfanbafarhangtarshavim;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

/**
 * Start screen: a grid of the sixteen episodes, and buttons that open Search, the favourites
 * (Prefs) and About.
 */
public class MainActivity extends Activity {

    /**
     * Order matters: index p is the cell labelled p + 1, with drawable "grid" + (p + 1). A class
     * added here adds a cell, which needs a matching drawable.
     */
    private static final Class<?>[] episodes = {Episode_1.class, Episode_2.class, Episode_3.class, Episode_4.class,
            Episode_5.class, Episode_6.class, Episode_7.class, Episode_8.class, Episode_9.class, Episode_10.class,
            Episode_11.class, Episode_12.class, Episode_13.class, Episode_14.class, Episode_15.class, Episode_16.class};

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        // Cell N shows drawable gridN with its number.
        String[] numbers = new String[episodes.length];
        // Fills labels 1-based, so with sixteen classes numbers[0] is "1" and numbers[15] is "16".
        for (int x = 1; x < episodes.length + 1; x++) {
            numbers[x - 1] = String.valueOf(x);
        }
        GridView grid = (GridView) findViewById(R.id.grid_view);
        // simple_list_item_1 makes each cell a TextView showing its number. The subclass only adds
        // the background.
        grid.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, numbers) {
            public View getView(int position, View convertView, ViewGroup parent) {
                View cell = super.getView(position, convertView, parent);
                // The drawable is looked up by name at runtime, so position 15 gives "grid16".
                // This runs for recycled convertViews too, so a reused cell gets its new
                // background. A missing name makes getIdentifier return 0.
                cell.setBackgroundResource(getResources().getIdentifier("grid" + (position + 1), "drawable", getPackageName()));
                return cell;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter position is used directly as the index into episodes.
                startActivity(new Intent(MainActivity.this, episodes[position]));
            }
        });

        opens(R.id.search_btn, Search.class);
        opens(R.id.favorites_btn, Prefs.class);
        opens(R.id.about_btn, About.class);
    }

    /**
     * screen is final so the anonymous listener can capture it. Each call replaces any click
     * listener the view already had.
     */
    private void opens(int button, final Class<?> screen) {
        findViewById(button).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}
