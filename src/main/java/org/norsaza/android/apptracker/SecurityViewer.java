/*
 * Compares the permissions an app requests now with a set recorded earlier, and shows both in an
 * expandable list grouped by permission group. onCreate reads the intent extras "app_name",
 * "app_pkg" and "security". It merges the requested permissions of every package sharing the
 * target's uid, and parses the recorded set from the "security" text. Each side is bucketed by
 * group with groupPermissionsByGroup and then formatted by buildPermissionRows, which colors
 * entries absent from the other side. The flags returned add a title marker: "<!>" for recorded
 * permissions no longer requested, "<#>" for newly requested ones, "<!#>" for both. The static
 * helpers hasMissingPermission, hasExtraPermission and getPackagePermissions do the same
 * comparison on flat sets for other callers.
 */
package org.norsaza.android.apptracker;

import android.app.ExpandableListActivity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;

import com.flurry.android.FlurryAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**************************************************************************************************
 * An expandable list viewer shows the security details of the status diff for one app.
 */
public final class SecurityViewer extends ExpandableListActivity
{
    protected final void onCreate(Bundle savedInstanceState)
    {
        // The theme is applied before super.onCreate and setContentView so the views are built
        // with it.
        SettingsUtils.applyTheme(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.exp_lst_view);

        setTitle(getIntent().getStringExtra("app_name"));
        SettingsUtils.setAdVisible(this, SettingsUtils.getBooleanPref(this,
                "show_ad"));
        getExpandableListView().setFastScrollEnabled(true);
        getExpandableListView().setOnChildClickListener(new PermissionClickListener(this));
        setListAdapter(new PermissionExpandableAdapter(this));

        // parsing data
        
        PackageManager pm = getPackageManager();

        // If "app_pkg" is absent, permissionGroups and currentPermissions stay null, so no current
        // rows are built and nothing is highlighted as missing.
        String pkg = getIntent().getStringExtra("app_pkg");

        HashMap permissionGroups = null;
        HashSet currentPermissions = null;

        if(pkg != null)
        {
            try
            {
                PackageInfo info = pm.getPackageInfo(pkg, PackageManager.GET_PERMISSIONS);
                // Created only once the target package resolves. If info is null or the uid is -1,
                // it stays empty, currentPermissions becomes an empty set, and every recorded
                // permission is then colored as missing.
                permissionGroups = new HashMap();

                if(info != null && info.applicationInfo != null
                        && info.applicationInfo.uid != -1)
                {
                    // Packages sharing one uid share its permissions, so the requests of all of
                    // them are merged into the same group map.
                    String[] pkgs = pm.getPackagesForUid(info.applicationInfo.uid);
                    if(pkgs != null)
                    {
                        PackageInfo pkgInfo;

                        for(String pkgName : pkgs)
                        {
                            try
                            {
                                pkgInfo = pm.getPackageInfo(pkgName, PackageManager.GET_PERMISSIONS);

                                if(pkgInfo != null && pkgInfo.requestedPermissions != null)
                                {
                                    groupPermissionsByGroup(pm, pkgInfo.requestedPermissions,
                                            permissionGroups);
                                }
                            }
                            catch(NameNotFoundException ex)
                            {
                                Log.w(SecurityViewer.class.getName(), "Package ["
                                        + pkgName + "] not resolved.");
                            }
                        }
                    }
                }

                // collect all current permissions

                currentPermissions = new HashSet();
                
                HashSet curPerm;
                // Flattens the per-group sets into one set, which is what buildPermissionRows
                // checks recorded permissions against.
                for(Map.Entry item : (Set<Map.Entry>)permissionGroups.entrySet())
                {
                    curPerm = (HashSet)item.getValue();
                    if(curPerm != null)
                    {
                        currentPermissions.addAll(curPerm);
                    }
                }
            }
            catch(NameNotFoundException ex)
            {
                Log.w(SecurityViewer.class.getName(), "Package [" + pkg + "] not resolved.");
            }
        }

        HashMap knownPermissionGroups = null;
        ArrayList knownRows = null;

        boolean hasMissing = false;
        
        HashSet knownPermission = AppListActivity.parseToSet(getIntent().getStringExtra(
                "security"));

        String[] buffer;
        
        if(knownPermission != null)
        {
            knownPermissionGroups = new HashMap();
            
            buffer = new String[knownPermission.size()];
            buffer = (String[])knownPermission.toArray(buffer);
            
            groupPermissionsByGroup(pm, buffer, knownPermissionGroups);
            
            knownRows = new ArrayList();
            // Recorded permissions not in the current set are drawn in blue; a true result means
            // something recorded is no longer requested.
            hasMissing = buildPermissionRows(pm, knownPermissionGroups, knownRows,
                    currentPermissions, "#2196de");
        }
        
        boolean hasExtra = false;
        
        ArrayList currentRows = null;
        
        if(permissionGroups != null)
        {
            currentRows = new ArrayList();
            
            // Current permissions not in the recorded set are drawn in pink; a true result means
            // new requests have appeared. With a null recorded set, nothing is colored and this
            // stays false.
            hasExtra = buildPermissionRows(pm, permissionGroups, currentRows,
                    knownPermission, "#f183bd");
        }

        PermissionExpandableAdapter adapter = (PermissionExpandableAdapter)getExpandableListAdapter();
        // The current rows are passed first and the recorded rows second; both groups are expanded
        // right after.
        adapter.setItems(currentRows, knownRows);
        adapter.notifyDataSetChanged();

        getExpandableListView().expandGroup(0);
        getExpandableListView().expandGroup(1);
        
        // The most specific marker is picked first, so having both kinds of difference shows
        // "<!#>" and not one of the single markers.
        if(hasMissing && hasExtra)
        {
            setTitle(getIntent().getStringExtra("app_name") + " <!#>");
        }
        else if(hasMissing)
        {
            setTitle(getIntent().getStringExtra("app_name") + " <!>");
        }
        else if(hasExtra)
        {
            setTitle(getIntent().getStringExtra("app_name") + " <#>");
        }
    }

    protected final void onDestroy()
    {
        // The ad view is removed before the activity is torn down by super.onDestroy.
        SettingsUtils.removeAd(this);
        super.onDestroy();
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
    
    // --------------------------------------------------------------- Helper methods

    static boolean hasMissingPermission(HashSet allPerm, HashSet curPerm)
    {
        // True as soon as one entry of allPerm is absent from curPerm; an empty allPerm gives
        // false. For example, {A,B} against {A} gives true.
        for(String perm : (HashSet<String>)allPerm)
        {
            if(!curPerm.contains(perm))
            {
                return true;
            }
        }
    
        return false;
    }
    
    static boolean hasExtraPermission(HashSet allPerm, HashSet curPerm)
    {
        // The mirror check: true when curPerm holds something allPerm lacks. For example, {A}
        // against {A,C} gives true.
        for(String perm : (HashSet<String>)curPerm)
        {
            if(!allPerm.contains(perm))
            {
                return true;
            }
        }
    
        return false;
    }
    
    /**
     * Returns the union of requested permissions across all packages sharing the target's uid, or
     * null if pkg is null, does not resolve, has no application info, has uid -1, or has no
     * package list. An empty set means the packages resolved but request nothing.
     */
    static HashSet getPackagePermissions(PackageManager pm, String pkg)
    {
        try
        {
            HashSet currentPermissions;
            if(pkg != null)
            {
                PackageInfo info = pm.getPackageInfo(pkg, PackageManager.GET_PERMISSIONS);
    
                if(info != null && info.applicationInfo != null
                        && info.applicationInfo.uid != -1)
                {
                    String[] pkgs = pm.getPackagesForUid(info.applicationInfo.uid);
                    if(pkgs != null)
                    {
                        PackageInfo pkgInfo;
    
                        currentPermissions = new HashSet();
                        for(String pkgName : pkgs)
                        {
                            try
                            {
                                pkgInfo = pm.getPackageInfo(pkgName, PackageManager.GET_PERMISSIONS);
    
                                if(pkgInfo != null && pkgInfo.requestedPermissions != null)
                                {
                                    for(String perm : pkgInfo.requestedPermissions)
                                    {
                                        currentPermissions.add(perm);
                                    }
                                }
                            }
                            catch(NameNotFoundException ex)
                            {
                                // A sibling package that fails to resolve is skipped; the others
                                // still contribute.
                                Log.w(SecurityViewer.class.getName(), "Package ["
                                        + pkgName + "] not resolved.");
                            }
                        }
    
                        return currentPermissions;
                    }
                }
            }
        }
        catch(NameNotFoundException ex)
        {
            Log.w(SecurityViewer.class.getName(), "Package [" + pkg + "] not resolved.");
        }
        
        return null;
    }

    /**
     * Adds each permission to the set stored under its group name in collector, creating the set
     * on first use. Because existing sets are reused, repeated calls accumulate across packages
     * and duplicates collapse. Permissions with no group and permissions the system cannot resolve
     * both end up under the null key.
     */
    private static void groupPermissionsByGroup(PackageManager pm, String[] permissions,
            HashMap collector)
    {
        HashSet curPerm;
        PermissionInfo pi;

        for(String perm : permissions)
        {
            try
            {
                pi = pm.getPermissionInfo(perm, 0);
                if(pi != null)
                {
                    curPerm = (HashSet)collector.get(pi.group);
                    if(curPerm == null)
                    {
                        curPerm = new HashSet();
                        collector.put(pi.group, curPerm);
                    }

                    curPerm.add(perm);
                }
            }
            catch(NameNotFoundException ex)
            {
                curPerm = (HashSet)collector.get(null);
                if(curPerm == null)
                {
                    curPerm = new HashSet();
                    collector.put(null, curPerm);
                }

                curPerm.add(perm);
            }
        }
    }

    /**
     * Turns each group entry into a row {group label, styled permission list, comma-joined raw
     * names} and returns true if any permission is missing from compare. Group and permission
     * names fall back to their raw strings when no label can be loaded. Order within a row follows
     * HashSet iteration and is not fixed.
     */
    private static boolean buildPermissionRows(PackageManager pm, HashMap permissionGroups,
            ArrayList rows, HashSet compare, String color)
    {
        PermissionInfo pi;
        PermissionGroupInfo pgi;
        
        CharSequence label;
        String pglabel;
        
        HashSet groupPermission;
        
        boolean hasDiff = false;

        for(Map.Entry item : (Set<Map.Entry>)permissionGroups.entrySet())
        {
            pglabel = (String)item.getKey();
            if(pglabel != null)
            {
                try
                {
                    pgi = pm.getPermissionGroupInfo(pglabel, 0);
                    if(pgi != null)
                    {
                        label = pgi.loadLabel(pm);
                        if(label != null)
                        {
                            pglabel = label.toString();
                        }
                    }
                }
                catch(NameNotFoundException ex)
                {
                    Log.w(SecurityViewer.class.getName(),
                            "Permission group [" + pglabel + "] not resolved during format.");
                }
            }
            
            // label still holds the group label from above. It is reset so that a group with no
            // permission set does not show the group label as its description.
            label = null;

            // comma-joined raw permission names of this group
            String tokenText = null;
            
            groupPermission = (HashSet)item.getValue();
            if(groupPermission != null)
            {
                String text;
                StringBuilder desc = new StringBuilder();

                ArrayList tokens = new ArrayList();

                for(String next : (HashSet<String>)groupPermission)
                {
                    tokens.add(next);

                    text = null;
                    try
                    {
                        pi = pm.getPermissionInfo(next, 0);
                        if(pi != null)
                        {
                            label = pi.loadLabel(pm);
                            if(label != null)
                            {
                                text = label.toString();
                            }
                        }
                    }
                    catch(NameNotFoundException ex)
                    {
                        Log.w(SecurityViewer.class.getName(),
                                "Permission [" + next + "] not resolved during format.");
                    }
                    
                    if(text == null)
                    {
                        text = next;
                    }
                    
                    if(desc.length() > 0)
                    {
                        desc.append(", ");
                    }

                    // Example: with compare = {A} and a group {A, x.y.B} where B has no label, the
                    // text becomes "A's label, <font color=...>x.y.B</font>" and hasDiff becomes
                    // true. Text is HTML-encoded before wrapping, so labels cannot inject markup.
                    if(compare != null && !compare.contains(next))
                    {
                        desc.append("<font color=\"" + color + "\">")
                            .append(TextUtils.htmlEncode(text)).append("</font>");
                        hasDiff = true;
                    }
                    else
                    {
                        desc.append(TextUtils.htmlEncode(text));
                    }
                }

                if(desc.length() > 0)
                {
                    label = Html.fromHtml(desc.toString());
                }
                else
                {
                    label = null;
                }

                tokenText = AppListActivity.joinTokens(tokens);
            }

            // A row is skipped only when it has no group label and no permission text, such as an
            // entry under the null key whose set is empty.
            if(pglabel != null || label != null)
            {
                rows.add(new CharSequence[] { pglabel, label, tokenText });
            }
        }
        
        return hasDiff;
    }
}
