/*
 * Shows app search results in a list, with an autocomplete search box whose suggestions come from
 * a history of past queries. The history is read from the "search_history" preference in onCreate
 * and written back in onPause as a Base64-encoded serialized String array. startSearch runs one
 * search at a time on a background SearchRunnable thread and shows a progress dialog while it
 * runs. onAdapterChanged appends the moreItem sentinel row after a batch of exactly 10 results. If
 * no Google account is present, the user is sent to settings, and onActivityResult refreshes the
 * list when that screen returns.
 */
package org.norsaza.android.apptracker;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import com.flurry.android.FlurryAgent;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**************************************************************************************************
 * A list viewer to show and manage app search results.
 */
public final class SearchViewer extends AppListActivity
{
    /**
     * Volatile because the search thread and the UI thread both touch these flags and counters.
     */
    volatile String lastQuery;

    /**
     * Set in startSearch; while it stays true, further startSearch calls do nothing, so two
     * requests never overlap.
     */
    volatile boolean searching;
    
    /**
     * A non-zero value makes startSearch pass the rows already shown to the new search so they are
     * kept.
     */
    volatile int resultOffset;

    /**
     * Reset to 0 when a search starts; onAdapterChanged compares it with 10 to decide on the
     * "more" row.
     */
    volatile int resultCount;

    /**
     * The same list instance is handed to each SearchSuggestionAdapter, so clearing it in onResume
     * also clears the suggestions.
     */
    ArrayList searchHistory;

    /**
     * Sentinel row, matched by identity rather than equality, both when it is appended and when
     * rows are copied.
     */
    AppItem moreItem;

    // --------------------------------------------------------------- Overriding methods

    protected final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        moreItem = new AppItem();
        // loadHistory never returns null, so later size() and clear() calls are always valid.
        searchHistory = loadHistory(this);

        AutoCompleteTextView search = (AutoCompleteTextView)findViewById(R.id.txt_search);
        // A threshold of 1 shows suggestions from the first typed character.
        search.setThreshold(1);
        search.setTextColor(Color.BLACK);
        search.setAdapter(new SearchSuggestionAdapter(this, this, searchHistory));
        
        ImageView searchBtn = (ImageView)findViewById(R.id.img_search);
        searchBtn.setOnClickListener(new SearchClickListener(this, search));
        
        ImageView settingBtn = (ImageView)findViewById(R.id.btn_setting);
        settingBtn.setOnClickListener(new OpenSearchSettingsListener(this));
    }
    
    protected final void onStart()
    {
        super.onStart();
        
        FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
    }

    protected final void onStop()
    {
        super.onStop();
        
        FlurryAgent.onEndSession(this);
    }
    
    protected final void onResume()
    {
        super.onResume();
        
        // onPause writes null when the history is empty. A null value here while the list still
        // holds entries therefore means the preference was removed while the screen was away, and
        // the in-memory copy is dropped to match.
        String history = SettingsUtils.getStringPref(this, "search_history");
        
        if(history == null)
        {
            searchHistory.clear();
            
            AutoCompleteTextView search = (AutoCompleteTextView)findViewById(R.id.txt_search);
            search.setAdapter(new SearchSuggestionAdapter(this, this, searchHistory));
        }
    }
    
    protected final void onPause()
    {
        if(searchHistory != null && searchHistory.size() != 0)
        {
            // The list is copied to a plain String[] because loadHistory reads back exactly a
            // String[]; the two formats must stay in step.
            String[] buffer = new String[searchHistory.size()];
            buffer = (String[])searchHistory.toArray(buffer);

            ObjectOutputStream outStream = null;

            try
            {
                ByteArrayOutputStream bufStream = new ByteArrayOutputStream();
                outStream = new ObjectOutputStream(bufStream);

                outStream.writeObject(buffer);
                outStream.close();

                String history = Base64Codec.encode(bufStream.toByteArray());

                PreferenceEditor editor = SettingsUtils.createPrefsEditor(this);
                SettingsUtils.setStringPref(history, editor, "search_history");
                SettingsUtils.commitPrefsEditor(editor);
            }
            catch(Exception ex)
            {
                // On failure the earlier stored value is left untouched.
                Log.e(SearchViewer.class.getName(), ex.getLocalizedMessage(), ex);
            }
        }
        else
        {
            PreferenceEditor editor = SettingsUtils.createPrefsEditor(this);
            // An empty history removes the stored value rather than saving an empty array.
            SettingsUtils.setStringPref(null, editor, "search_history");
            SettingsUtils.commitPrefsEditor(editor);
        }

        // The history is saved before super.onPause so it is written while the activity is still
        // fully paused-in.
        super.onPause();
    }

    protected final void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        super.onActivityResult(requestCode, resultCode, intent);
        
        switch(requestCode)
        {
            // Request code 1 is the one startSearch passes to openSettings, so this refreshes the
            // list after the account settings screen closes.
            case 1:
                
                ArrayAdapter adapter = (ArrayAdapter)getListView().getAdapter();
                adapter.notifyDataSetChanged();

                break;
        }
    }

    // --------------------------------------------------------------- Base class hooks

    final int getLayoutId()
    {
        return R.layout.search_view;
    }

    final boolean isSelectionEnabled()
    {
        return false;
    }

    final boolean canSync()
    {
        return false;
    }

    final ArrayList getAppItems()
    {
        // A fresh empty list, so the screen opens with no rows until a search fills it.
        return new ArrayList();
    }

    final ListAdapter createAdapter()
    {
        return new SearchResultAdapter(this, this);
    }

    final void onAdapterChanged(ArrayAdapter adapter)
    {
        // Only a batch of exactly 10 results adds the sentinel; a batch of 9 shows no "more" row.
        if(resultCount == 10)
        {
            adapter.add(moreItem);
        }
    }

    // --------------------------------------------------------------- Package-access methods

    final void startSearch()
    {
        if(!hasGoogleAccount(this))
        {
            SettingsUtils.showToast(this, R.string.account_required);
            openSettings(this, 1);
        }
        else if(!searching)
        {
            searching = true;
            resultCount = 0;
            
            // Any dialog left over from an earlier search is closed before a new one is shown, so
            // only one is visible.
            if(progressDialog != null)
            {
                progressDialog.dismiss();
            }
            
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.searching));
            progressDialog.setIndeterminate(true);
            progressDialog.show();

            ArrayList lastResult = new ArrayList();
            
            // With resultOffset set, current rows are carried into the new search, skipping the
            // moreItem sentinel so it is not duplicated.
            if(resultOffset != 0)
            {
                ListAdapter adapter = getListView().getAdapter();
                int len = adapter.getCount();
                
                for(int i = 0; i < len; i++)
                {
                    AppItem item = (AppItem)adapter.getItem(i);
                    if(item != moreItem)
                    {
                        lastResult.add(item);
                    }
                }
            }

            // The runnable receives the activity and the carried-over rows; the searching flag
            // stays true until that code clears it.
            new Thread(new SearchRunnable(this, lastResult),
                    "SearchRequester").start();
        }
    }

    // --------------------------------------------------------------- Private methods

    private static ArrayList loadHistory(Context ctx)
    {
        // Any missing preference or decoding error yields an empty list, never null.
        ArrayList history = new ArrayList();

        String prefs = SettingsUtils.getStringPref(ctx, "search_history");
        if(prefs != null)
        {
            ObjectInputStream inStream = null;

            try
            {
                inStream = new ObjectInputStream(
                        new ByteArrayInputStream(Base64Codec.decode(prefs)));
                // The cast requires the stored object to be a String[], which is what onPause
                // writes.
                String[] buffer = (String[])inStream.readObject();
                inStream.close();

                if(buffer != null)
                {
                    history.addAll(Arrays.asList(buffer));
                }
            }
            catch(Exception ex)
            {
                Log.e(SearchViewer.class.getName(), ex.getLocalizedMessage(), ex);
            }
        }

        return history;
    }
}
