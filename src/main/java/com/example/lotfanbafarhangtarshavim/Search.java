/*
 * Shows a full-screen list of every entry in the all_items string array and narrows it as the user
 * types in the search box. Each text change calls simpleSearch, which empties the adapter and
 * refills it from the unchanging master list, temp_list. Rows come from MyAdapter, whose share
 * icon sends the row's text through a chooser.
 */
package com.example.lotfanbafarhangtarshavim;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class Search  extends ListActivity{
	   private ListView lv;
       EditText inputsearch;
       /**
        * Master copy of all entries; it is only read after onCreate, so every search starts from
        * the full set.
        */
       ArrayList<String> temp_list;
	   MyAdapter myAdapter;
	   ArrayAdapter<String> adapter;
	   ArrayList<HashMap<String, String>> productlist;
	   
       
	   @Override
	   protected void onCreate(Bundle savedInstanceState) {
	       super.onCreate(savedInstanceState);

	       getWindow().setFlags(
	               WindowManager.LayoutParams.FLAG_FULLSCREEN,
	               WindowManager.LayoutParams.FLAG_FULLSCREEN);
	       
	       setContentView(R.layout.search);
           
           temp_list = new ArrayList<String>();
          
           String[] ListData = getResources().getStringArray(R.array.all_items);
		   temp_list.addAll(Arrays.asList(ListData));
           
           // The adapter gets its own copy because ArrayAdapter edits the list it is given, so
           // clear() in simpleSearch would otherwise empty temp_list too.
           ArrayList<String> temp2_list = new ArrayList<String>();
           temp2_list.addAll(temp_list);

	       lv = (ListView) findViewById(android.R.id.list);
		
	       myAdapter = new MyAdapter(this,  R.layout.list_items_share_fav,  R.id.list_Txt2, temp2_list);
		   lv.setAdapter(myAdapter);
	       
        lv.setTextFilterEnabled(true);
        
        inputsearch = (EditText) findViewById(R.id.searchBox);
        inputsearch.addTextChangedListener(new TextWatcher() {
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When user changed the Text
                String txt_search = inputsearch.getText().toString();
        		// Runs on every keystroke and reads the whole box, so the filter always matches
        		// the full current text.
        		simpleSearch(txt_search);
            }
            
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {          
            }
            
            @Override
            public void afterTextChanged(Editable s) {
            }
        });	
       
    
    }
    
    /**
     * Matching is a case-sensitive substring test: "ab" keeps "cab" but drops "AB". An empty query
     * restores every entry in the original order.
     */
    public void simpleSearch(String str){
    	myAdapter.clear();
        if(str.length()>0){
        	for(String tmp_str : temp_list){
        		if(tmp_str.contains(str)) 
					myAdapter.add(tmp_str);
        	}
        }else{
        	myAdapter.addAll(temp_list);
        }
        
        myAdapter.notifyDataSetChanged();
    }

    /**
     * ArrayAdapter over a list, so simpleSearch can clear and refill it; each row's share button
     * sends that row's text through a chooser, as the episodes' rows do.
     */
    private class MyAdapter extends ArrayAdapter<String> {
        public MyAdapter(Context context, int layot_item, int item_list_Txt, ArrayList<String> items) {
            super(context, layot_item, item_list_Txt, items);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // super.getView reuses convertView when given and fills list_Txt2 with the item text.
            View row = super.getView(position, convertView, parent);
            ImageView iv = (ImageView) row.findViewById(R.id.share_Btn2);
            // A recycled row keeps its old listener until this replaces it, so the share always
            // uses the position bound now.
            iv.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.putExtra(Intent.EXTRA_TEXT, getItem(position));
                    startActivity(Intent.createChooser(share, "Share via..."));
                }
            });
            return row;
        }
    }
}
