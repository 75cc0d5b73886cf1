/*
 * Static helpers for the app's settings and the data around them. Preferences live in one private
 * SharedPreferences file named by TAG. Changes are staged through a PreferenceEditor in a fixed
 * order: createPrefsEditor, then any set*Pref calls (each stages a value only when it differs from
 * the stored one), then a single commitPrefsEditor. exportBackup and importBackup move tracker
 * database tables and these preferences to and from fixed-name files in a folder, using the same
 * keys and defaults in both directions. The rest are small helpers for locales, comment presets,
 * ads, themes, a shared wake lock, crash handling and error reporting, whose reflection handles a
 * static initializer resolves once.
 */
package org.norsaza.android.apptracker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.norsaza.android.apptracker.serialize.ObjectSerializer;
import org.norsaza.android.apptracker.serialize.SerialList;
import org.norsaza.android.apptracker.serialize.SerialLoader;
import org.norsaza.android.apptracker.serialize.SerialMap;
import org.norsaza.android.apptracker.serialize.SerialReader;
import org.norsaza.android.apptracker.serialize.SerializationException;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Every member is static and no instance is created here; callers use the class only through its
 * static methods.
 */
final class SettingsUtils
{
    /**
     * Every preference read and write in this class opens the SharedPreferences file named by TAG
     * in private mode, so changing this value points them all at a different, empty file.
     */
    static final String TAG = AppTracker.class.getSimpleName();

    /**
     * Assigned once in the static initializer and 0 when the platform string cannot be parsed;
     * applyTheme treats 0 like any level of 10 or below.
     */
    static final int sdkVersion;

    /**
     * Holds the lock taken by acquireWakeLock, or null when none is held; only the
     * class-synchronized acquireWakeLock and releaseWakeLock touch it.
     */
    private static PowerManager.WakeLock wakeLock = null;
    /**
     * Cached reflective handle for TextView's selectable-text setter; while it stays null the
     * lookup is tried again on every enableTextSelection call.
     */
    private static Method textSelectableMethod = null;

    // Flurry reflection
    private static Field flurryBlockField = null;
    /**
     * Each handle is filled in the static initializer; if a lookup fails, that handle and the ones
     * after it stay null and reportFlurryError does nothing.
     */
    private static Field flurryNField = null;
    private static Method flurryInternalMethod = null;

    /**
     * Reads SDK version from system
     * 
     * @return version code, 0 if unknown
     */
    private static int readSdkVersion()
    {
        // Stays 0 when the parse below fails.
        int sdkVersion = 0;
        try
        {
            // Build.VERSION.SDK is the string form of the API level, so it has to be parsed; a bad
            // value throws and the catch keeps the 0.
            sdkVersion = Integer.parseInt( android.os.Build.VERSION.SDK );
        }
        catch ( Exception e )
        {
            // ignore
        }
        return sdkVersion;
    }

    /**
     * Runs once, when the class is first used. sdkVersion is set first so every static method sees
     * it, then the agent's uncaught-exception capture is switched off, then the three reflective
     * handles are looked up in order.
     */
    static
    {
        sdkVersion = readSdkVersion();

        // Turned off here, before the handles are looked up; installUncaughtExceptionHandler sets
        // up the app's own default handler separately.
        FlurryAgent.setCaptureUncaughtExceptions( false );
        try
        {
            // Declared members are looked up by name and made accessible. If any lookup throws,
            // the later assignments are skipped, and reportFlurryError checks all three handles
            // before it uses any of them.
            flurryBlockField = FlurryAgent.class.getDeclaredField( "b" );
            flurryBlockField.setAccessible( true );

            flurryNField = FlurryAgent.class.getDeclaredField( "n" );
            flurryNField.setAccessible( true );

            // The method is matched on the exact parameter types Context and primitive boolean.
            flurryInternalMethod = FlurryAgent.class.getDeclaredMethod( "b", new Class[]{
                    Context.class, boolean.class
            } );
            flurryInternalMethod.setAccessible( true );
        }
        catch ( Exception e )
        {
            // The failure is only logged, so the class still loads and sdkVersion is still valid.
            Log.e( SettingsUtils.class.getName(), e.getLocalizedMessage(), e );
        }
    }

    /**
     * Returns at once unless all three reflective handles were found. Otherwise it passes the
     * three strings to FlurryAgent.onError, reads static field b, clears the Map held in that
     * object's n field, and then invokes method b on it with a null Context and true. Any
     * exception along the way is logged and never reaches the caller.
     */
    static void reportFlurryError( String msg, String stringifyException, String throwLocation )
    {
        if ( flurryBlockField == null || flurryNField == null || flurryInternalMethod == null )
        {
            return;
        }

        try
        {
            FlurryAgent.onError( msg, stringifyException, throwLocation );

            // get(null) reads the field as static; the object c it returns is the target for both
            // the field read and the method call that follow.
            Object c = flurryBlockField.get( null );
            @SuppressWarnings( "unchecked" )
            Map<String, String> n = (Map<String, String>) flurryNField.get( c );
            // The map is emptied before the method is invoked, so the call runs with no entries
            // present.
            n.clear();
            // The Object[] supplies a null Context and a boxed true for the (Context, boolean)
            // signature looked up earlier.
            flurryInternalMethod.invoke( c, new Object[]{
                    null, true
            } );
        }
        catch ( Exception e )
        {
            Log.e( SettingsUtils.class.getName(), e.getLocalizedMessage(), e );
        }
    }

    /**
     * Synchronized on the class, so the cached method is looked up by one thread at a time. If
     * TextView has no declared setTextIsSelectable method, the lookup throws, a debug line is
     * logged, and the view is left unchanged.
     */
    static synchronized void enableTextSelection( TextView textView )
    {
        if ( textSelectableMethod == null )
        {
            try
            {
                textSelectableMethod = TextView.class.getDeclaredMethod( "setTextIsSelectable",
                        new Class[]{
                            boolean.class
                        } );
            }
            catch ( Exception e )
            {
                // Logged at debug level only; the method then returns without touching the view.
                Log.d( SettingsUtils.class.getName(), "Current SDK version do not support "
                        + "'setTextIsSelectable' method." );
            }
        }

        if ( textSelectableMethod != null )
        {
            try
            {
                // Invocation errors are caught below, so a failure only leaves the text
                // unselectable.
                textSelectableMethod.invoke( textView, new Object[]{
                    true
                } );
            }
            catch ( Exception e )
            {
                Log.e( SettingsUtils.class.getName(), e.getLocalizedMessage(), e );
            }
        }
    }

    /**
     * The underlying SharedPreferences.Editor is not created here; the first set call that changes
     * something creates it. A session that changes nothing therefore opens no editor and commits
     * nothing.
     */
    static PreferenceEditor createPrefsEditor( Context context )
    {
        PreferenceEditor editor = new PreferenceEditor();
        editor.context = context;
        editor.dirty = false;

        return editor;
    }

    /**
     * Writes only when some set call marked the editor dirty. commit() writes synchronously, and
     * staged changes are dropped if this method is never called.
     */
    static void commitPrefsEditor( PreferenceEditor editor )
    {
        if ( editor.dirty && editor.editor != null )
        {
            editor.editor.commit();
        }
    }

    /**
     * Returns defValue when the key is absent; SharedPreferences throws ClassCastException if the
     * key holds a non-int value.
     */
    static int getIntPref( Context context, String name, int defValue )
    {
        return context.getSharedPreferences( TAG, Context.MODE_PRIVATE ).getInt( name, defValue );
    }

    /**
     * The two-argument form treats an absent key as true.
     */
    static boolean getBooleanPref( Context context, String name )
    {
        return getBooleanPref( context, name, true );
    }

    static boolean getBooleanPref( Context context, String name, boolean defvalue )
    {
        return context.getSharedPreferences( TAG, Context.MODE_PRIVATE )
                .getBoolean( name, defvalue );
    }

    static String getStringPref( Context context, String name )
    {
        // Returns null when the key is absent, which every string setter below compares against.
        return context.getSharedPreferences( TAG, Context.MODE_PRIVATE ).getString( name, null );
    }

    /**
     * Opens the editor on first use and marks it dirty without checking for a change, so callers
     * compare first. A null value removes the key instead of storing anything.
     */
    private static void putStringPref( PreferenceEditor editor, String name, String value )
    {
        if ( editor.editor == null )
        {
            editor.editor = editor.context.getSharedPreferences( TAG, Context.MODE_PRIVATE ).edit();
        }

        editor.dirty = true;

        if ( value == null )
        {
            editor.editor.remove( name );
        }
        else
        {
            editor.editor.putString( name, value );
        }
    }

    /**
     * A missing extra falls back to defValue, and the comparison uses the same default, so an
     * absent extra with an absent preference stages nothing.
     */
    static boolean setIntPrefFromIntent( Intent intent, PreferenceEditor editor, String name,
            int defValue )
    {
        return setIntPref( intent.getIntExtra( name, defValue ), editor, name, defValue );
    }

    static boolean setIntPref( int value, PreferenceEditor editor, String name, int defValue )
    {
        // The stored value is read with the same default. For example, with the key absent, a
        // default of 1 and a value of 1 the result is false and the key stays absent.
        boolean changed = value != SettingsUtils.getIntPref( editor.context, name, defValue );
        if ( changed )
        {
            // The editor is created on the first real change only.
            if ( editor.editor == null )
            {
                editor.editor = editor.context
                        .getSharedPreferences( TAG, Context.MODE_PRIVATE )
                        .edit();
            }

            editor.dirty = true;

            editor.editor.putInt( name, value );
        }

        return changed;
    }

    /**
     * An absent extra counts as true, the same default getBooleanPref uses.
     */
    static boolean setBooleanPrefFromIntent( Intent intent, PreferenceEditor editor, String name )
    {
        return setBooleanPrefFromIntent( intent, editor, name, true );
    }

    static boolean setBooleanPrefFromIntent( Intent intent, PreferenceEditor editor, String name,
            boolean def )
    {
        // The extra's default and the comparison default are the same value, so a missing extra
        // never stages a change when the key is also missing.
        return setBooleanPref( intent.getBooleanExtra( name, def ), editor, name, def );
    }

    /**
     * Same rule as setIntPref: the value is staged and the editor marked dirty only when it
     * differs from the stored value read with default def.
     */
    static boolean setBooleanPref( boolean value, PreferenceEditor editor, String name, boolean def )
    {
        boolean changed = value != SettingsUtils.getBooleanPref( editor.context, name, def );
        if ( changed )
        {
            if ( editor.editor == null )
            {
                editor.editor = editor.context.getSharedPreferences( TAG, Context.MODE_PRIVATE )
                        .edit();
            }

            editor.dirty = true;

            editor.editor.putBoolean( name, value );
        }

        return changed;
    }

    /**
     * getStringExtra gives null for a missing extra, which setStringPref turns into removing the
     * key if one is stored.
     */
    static boolean setStringPrefFromIntent( Intent intent, PreferenceEditor editor, String name )
    {
        return setStringPref( intent.getStringExtra( name ), editor, name );
    }

    /**
     * The value is trimmed and a blank result becomes null before it is compared with
     * TextUtils.equals, which accepts nulls. For example "  en " against a stored "en" stages
     * nothing, while "   " against a stored "x" removes the key.
     */
    static boolean setStringPref( String value, PreferenceEditor editor, String name )
    {
        if ( value != null )
        {
            value = value.trim();

            if ( value.length() == 0 )
            {
                value = null;
            }
        }

        boolean changed = false;
        if ( !TextUtils.equals( value, getStringPref( editor.context, name ) ) )
        {
            putStringPref( editor, name, value );
            changed = true;
        }

        return changed;
    }

    /**
     * Joins the elements with single spaces and stores the result when it differs; a null or empty
     * collection removes the key if it is set. Each element is cast to String, so any other type
     * throws ClassCastException, and an element that contains a space cannot be told apart from
     * two elements once joined.
     */
    static boolean setStringCollectionPref( Collection values, PreferenceEditor editor, String name )
    {
        String value = getStringPref( editor.context, name );
        if ( values == null || values.isEmpty() )
        {
            if ( value != null )
            {
                putStringPref( editor, name, null );
                return true;
            }

            return false;
        }

        StringBuffer str = new StringBuffer();
        int i = 0;
        // i counts the elements so a separator goes only between them: a, b and c give "a b c".
        for ( Iterator iter = values.iterator(); iter.hasNext(); i++ )
        {
            if ( i > 0 )
            {
                str.append( ' ' );
            }

            str.append( (String) iter.next() );
        }

        String newValue = str.toString();
        boolean changed = false;
        if ( !TextUtils.equals( value, newValue ) )
        {
            putStringPref( editor, name, newValue );
            changed = true;
        }

        return changed;
    }

    /**
     * Both overloads use the short duration; this one takes a string resource id.
     */
    static void showToast( Context context, int msgID )
    {
        Toast.makeText( context, msgID, Toast.LENGTH_SHORT ).show();
    }

    static void showToast( Context context, String msg )
    {
        Toast.makeText( context, msg, Toast.LENGTH_SHORT ).show();
    }

    /**
     * Does blocking network I/O on the calling thread. The URL comes from the system property
     * translate.languages.url, with a built-in default. The whole body is read as UTF-8. It
     * returns {source list, target list} as comma-joined strings, returns null when the body lacks
     * the 1(...) wrapper, and throws SerializationException when the parsed root does not have
     * exactly four items.
     */
    static String[] fetchSupportedLanguages() throws IOException, SerializationException
    {
        InputStream input = null;
        // Read server data
        try
        {
            URLConnection con = new URL( System.getProperty( "translate.languages.url",
                    "http://translate.google.com/translate_a/l?client=at&cb=1&hl=en&ie=UTF-8&oe=UTF-8" ) )
                    .openConnection();
            // The header value is Locale.toString(), for example en_US.
            con.setRequestProperty( "Accept-language", Locale.getDefault().toString() );
            con.setRequestProperty( "User-Agent", "AndroidTranslate/1.1.1" );
            con.setDoOutput( true );
            con.setDoInput( true );
            input = con.getInputStream();
            BufferedReader reader = new BufferedReader( new InputStreamReader( input, "UTF-8" ) );

            StringBuffer buffer = new StringBuffer();
            // Each line gets its newline back; the trim below removes the last one along with
            // surrounding whitespace.
            for ( String line = reader.readLine(); line != null; line = reader.readLine() )
            {
                buffer.append( line ).append( '\n' );
            }

            String data = buffer.toString().trim();
            // A body that fails this check skips parsing and falls through to the null return.
            if ( data.startsWith( "1(" ) && data.endsWith( ")" ) )
            {
                // strip the "1(...)" wrapper and turn maps into flat lists
                data = data.substring( 2, data.length() - 1 ).replace( '{', '[' ).replace( '}',
                        ']' ).replace( ':', ',' );

                // The replacement is character by character, so it also changes braces and colons
                // inside string values. For example, the wrapped body {a:1} becomes the list
                // [a,1]. Root items 0 and 2 are never read.
                SerialList root = new SerialList( data );
                if ( root.items.size() != 4 )
                {
                    throw new SerializationException( "Unexpected server response: " + data );
                }

                SerialList sourceList = root.getList( 1 ); // source languages
                // One builder serves both lists and is emptied between them.
                StringBuilder builder = new StringBuilder();
                for ( int i = 0; i < sourceList.items.size(); i++ )
                {
                    if ( i > 0 )
                    {
                        builder.append( ',' );
                    }
                    // Each item is appended in its string form, with a comma before every item but
                    // the first.
                    builder.append( sourceList.get( i ) );
                }

                String sourceLocales = builder.toString();
                // Without this reset the target string would begin with the source codes.
                builder.delete( 0, builder.length() );

                SerialList targetList = root.getList( 3 ); // target languages
                for ( int i = 0; i < targetList.items.size(); i++ )
                {
                    if ( i > 0 )
                    {
                        builder.append( ',' );
                    }
                    builder.append( targetList.get( i ) );
                }
                // Source list first, then target; both are comma-joined, the shape splitCommaList
                // and parseLocaleList read.
                return new String[]{
                        sourceLocales, builder.toString()
                };
            }
        }
        finally
        {
            // Runs on success and on any exception, including the SerializationException thrown
            // above.
            if ( input != null )
            {
                input.close();
            }
        }

        // Reached only when the wrapper check fails.
        return null;
    }

    /**
     * Everything depends on the ad_stub view: when it is missing, neither visibility nor the ad
     * changes. GONE also removes the stub from layout. Each call with visible true builds a new
     * AdRequest and passes it to the AdView's Ἰ method, if the ad view is an AdView.
     */
    static void setAdVisible( Activity activity, boolean visible )
    {
        final View adStub = activity.findViewById( R.id.ad_stub );
        if ( adStub != null )
        {
            adStub.setVisibility( visible ? View.VISIBLE : View.GONE );

            if ( visible )
            {
                final View ad = activity.findViewById( R.id.ad );
                if ( ad instanceof AdView )
                {
                    ( (AdView) ad ).Ἰ( new AdRequest.Builder().build() );
                }
            }
        }
    }

    /**
     * The ad view is detached from its parent ViewGroup first, and only then is its no-argument Ἰ
     * method called. If the view is missing or is not an AdView, nothing happens.
     */
    static void removeAd( Activity activity )
    {
        final View ad = activity.findViewById( R.id.ad );
        if ( ad instanceof AdView )
        {
            final ViewParent parent = ad.getParent();
            if ( parent instanceof ViewGroup )
            {
                ( (ViewGroup) parent ).removeView( ad );
            }

            ( (AdView) ad ).Ἰ();
        }
    }

    /**
     * Appends the title and a blank line, then the collector_head text formatted with the app name
     * and version name, then one Key: value line per build property, then a blank line and the
     * text of /proc/version. For example the model appears as "Model: " followed by Build.MODEL.
     * If /proc/version cannot be opened, the error is logged and the buffer keeps everything
     * appended before it.
     */
    static void appendDeviceInfo( Context context, StringBuffer buffer, String title )
    {
        buffer.append( title ).append( "\n\n" );
        buffer.append( context.getString( R.string.collector_head, context.getString( R.string.app_name ),
                SettingsUtils.getVersionName( context.getPackageManager(),
                        context.getPackageName() ) ) );
        // LinkedHashMap keeps insertion order, so the lines always come out in the order they are
        // put here.
        Map<String, String> properties = new LinkedHashMap<String, String>();
        properties.put( "Device", android.os.Build.DEVICE );
        properties.put( "Model", android.os.Build.MODEL );
        properties.put( "Board", android.os.Build.BOARD );
        properties.put( "Product", android.os.Build.PRODUCT );
        properties.put( "Brand", android.os.Build.BRAND );
        properties.put( "Manufacture", android.os.Build.MANUFACTURER );
        properties.put( "Release", android.os.Build.VERSION.RELEASE );
        // Build.VERSION.SDK is the string form of the API level.
        properties.put( "SDK", android.os.Build.VERSION.SDK );
        properties.put( "Type", android.os.Build.TYPE );

        properties.put( "CPU+ABI", android.os.Build.CPU_ABI );
        properties.put( "Build", android.os.Build.DISPLAY );
        properties.put( "Locale", Locale.getDefault().toString() );

        for ( Iterator<Map.Entry<String, String>> iter = properties.entrySet().iterator(); iter
                .hasNext(); )
        {
            final Map.Entry<String, String> entry = iter.next();
            buffer.append( entry.getKey() ).append( ": " ).append( entry.getValue() ).append(
                    '\n' );
        }

        buffer.append( '\n' );
        try
        {
            // Opening the file can throw FileNotFoundException, which the catch below logs;
            // appendStreamContent closes the stream it is given.
            SettingsUtils.appendStreamContent( buffer, new FileInputStream( "/proc/version" ) );
            // Added whenever the file opened, even if reading it failed partway, because
            // appendStreamContent only logs its own errors.
            buffer.append( '\n' );
        }
        catch ( Exception e )
        {
            Log.e( SettingsUtils.class.getName(), e.getLocalizedMessage(), e );
        }
    }

    /**
     * Returns "" when the package is not found or has no version name, so the formatted header
     * never shows the word null.
     */
    private static String getVersionName( PackageManager pm, String packageName )
    {
        String versionName;
        try
        {
            PackageInfo info = pm.getPackageInfo( packageName, 0 );
            versionName = info.versionName;
        }
        catch ( PackageManager.NameNotFoundException e )
        {
            Log.e( SettingsUtils.class.getName(), e.getLocalizedMessage(), e );
            versionName = null;
        }

        return versionName == null ? "" : versionName;
    }

    /**
     * Reads with a 1024-character buffer in the platform default charset and ends each line with a
     * newline. Read errors are logged, not thrown, and lines already appended stay in the buffer.
     * Closing the reader also closes the stream passed in.
     */
    private static void appendStreamContent( StringBuffer buffer, InputStream in )
    {
        BufferedReader reader = null;
        try
        {
            reader = new BufferedReader( new InputStreamReader( in ), 1024 );
            for ( String line = reader.readLine(); line != null; line = reader.readLine() )
            {
                buffer.append( line ).append( '\n' );
            }
        }
        catch ( Exception e )
        {
            Log.e( SettingsUtils.class.getName(), e.getLocalizedMessage(), e );
        }
        finally
        {
            if ( reader != null )
            {
                try
                {
                    reader.close();
                }
                catch ( IOException e )
                {
                    Log.e( SettingsUtils.class.getName(), e.getLocalizedMessage(), e );
                }
            }
        }
    }

    /**
     * Safe to call more than once. It leaves the current default alone when that is already a
     * CrashReportHandler or a class whose name starts with com.flurry.android. Otherwise it
     * installs a new CrashReportHandler and gives it the previous default, which may be null.
     */
    static void installUncaughtExceptionHandler( Context context )
    {
        Thread.UncaughtExceptionHandler chained = Thread.getDefaultUncaughtExceptionHandler();
        if ( chained != null )
        {
            if ( chained instanceof CrashReportHandler )
            {
                // already installed
                return;
            }

            // Flurry's handler is recognized by package prefix, by comparing the class name
            // string.
            final String name = chained.getClass().getName();
            if ( name.startsWith( "com.flurry.android" ) )
            {
                // keep Flurry intact
                return;
            }
        }

        Thread.setDefaultUncaughtExceptionHandler( new CrashReportHandler( context, chained ) );
    }

    /**
     * Returns null for null or blank input. Only the whole string is trimmed, not each token.
     * StringTokenizer drops empty tokens, so "a,,b" gives [a, b], ",,," gives no tokens and null,
     * and "en, fr" gives "en" and " fr".
     */
    private static ArrayList splitCommaList( String value )
    {
        if ( value != null && value.trim().length() > 0 )
        {
            ArrayList list = new ArrayList();
            StringTokenizer tok = new StringTokenizer( value.trim(), "," );
            while ( tok.hasMoreTokens() )
            {
                list.add( tok.nextToken() );
            }

            if ( list.size() > 0 )
            {
                return list;
            }
        }

        return null;
    }

    /**
     * Never returns null: null or blank input gives an empty list. Each token becomes a
     * language-only Locale through toLocale, so "en,de" gives two locales with no country.
     */
    static ArrayList parseLocaleList( String locales )
    {
        ArrayList list = new ArrayList();
        ArrayList items = splitCommaList( locales );
        if ( items != null )
        {
            for ( Iterator iter = items.iterator(); iter.hasNext(); )
            {
                String tag = (String) iter.next();
                list.add( toLocale( tag ) );
            }
        }

        return list;
    }

    /**
     * Null-safe; a null locale gives null.
     */
    static String getLanguageCode( Locale locale )
    {
        return locale != null ? locale.getLanguage() : null;
    }

    /**
     * The whole string becomes the language code with no split on '_', so "en_US" does not yield a
     * country; parseLocaleTag does that split.
     */
    static Locale toLocale( String localeStr )
    {
        return localeStr != null ? new Locale( localeStr ) : null;
    }

    /**
     * Needs both language and country to be non-empty; any variant is dropped. Locale("en", "US")
     * gives "en_US", while Locale("en") gives null.
     */
    static String toLocaleTag( Locale locale )
    {
        return locale != null && !TextUtils.isEmpty( locale.getLanguage() )
                && !TextUtils.isEmpty( locale.getCountry() ) ? locale.getLanguage() + '_'
                + locale.getCountry()
                : null;
    }

    /**
     * Splits at the first underscore only: "en_US" gives language en and country US, "pt_BR_x"
     * gives country "BR_x", and a tag with no underscore, null or empty gives null. It reverses
     * toLocaleTag for two-part tags.
     */
    static Locale parseLocaleTag( String localeTag )
    {
        if ( !TextUtils.isEmpty( localeTag ) )
        {
            int split = localeTag.indexOf( '_' );
            if ( split != -1 )
            {
                return new Locale( localeTag.substring( 0, split ),
                        localeTag.substring( split + 1 ) );
            }
        }

        return null;
    }

    /**
     * Any held lock is released first, so at most one is held through the static field. A new one
     * is taken only when keep_screen is true, which it is by default. It dims but keeps the screen
     * on and is held with no timeout until releaseWakeLock runs.
     */
    static synchronized void acquireWakeLock( Context context )
    {
        releaseWakeLock();

        if ( SettingsUtils.getBooleanPref( context, "keep_screen", true ) )
        {
            PowerManager pm = (PowerManager) context.getSystemService( Context.POWER_SERVICE );
            // The lock's tag is AppTracker's class name.
            wakeLock = pm.newWakeLock( PowerManager.SCREEN_DIM_WAKE_LOCK, AppTracker.class.getName() );

            wakeLock.acquire();
        }
    }

    /**
     * Clearing the field makes a second call a no-op and lets acquireWakeLock run again.
     */
    static synchronized void releaseWakeLock()
    {
        if ( wakeLock != null )
        {
            wakeLock.release();
            wakeLock = null;
        }
    }

    /**
     * Entries are split on any whitespace. An absent, empty or all-whitespace value gives null,
     * never an empty list.
     */
    static ArrayList getIgnoreList( Context context )
    {
        String ignoreListRaw = context.getSharedPreferences( TAG, Context.MODE_PRIVATE ).getString(
                "ignore_list", null );
        if ( ignoreListRaw == null || ignoreListRaw.length() == 0 )
        {
            return null;
        }

        StringTokenizer tok = new StringTokenizer( ignoreListRaw );
        ArrayList list = new ArrayList();
        while ( tok.hasMoreTokens() )
        {
            list.add( tok.nextToken() );
        }

        return list.size() == 0 ? null : list;
    }

    /**
     * Tokens are split on whitespace and have the form comment|rating or comment|rating|range.
     * Each becomes Object[]{String, Integer, Integer}, with range 0 when the form has no range.
     * Tokens without '|' are skipped. For example "great|5|10 ok|3" gives {great,5,10} and
     * {ok,3,0}, while "a|1|2|3" throws NumberFormatException because "2|3" is parsed as the range.
     */
    static ArrayList getCommentPresets( Context context )
    {
        final String presetsRaw = context.getSharedPreferences( TAG, Context.MODE_PRIVATE )
                .getString( "comment_presets", null );
        if ( presetsRaw == null || presetsRaw.length() == 0 )
        {
            return null;
        }

        StringTokenizer tok = new StringTokenizer( presetsRaw );
        ArrayList list = new ArrayList();
        while ( tok.hasMoreTokens() )
        {
            String str = tok.nextToken();
            int delimit = str.indexOf( '|' );
            if ( delimit == -1 )
            {
                // A token with no delimiter carries no rating and is dropped without error.
                continue;
            }

            int delimit2 = str.indexOf( '|', delimit + 1 );
            if ( delimit2 == -1 )
            {
                // The rating is everything after the first '|'; a non-numeric rating throws
                // NumberFormatException out of this method.
                list.add( new Object[]{
                        str.substring( 0, delimit ),
                        Integer.parseInt( str.substring( delimit + 1 ) ), 0
                } );
            }
            else
            {
                list.add( new Object[]{
                        str.substring( 0, delimit ),
                        Integer.parseInt( str.substring( delimit + 1, delimit2 ) ),
                        Integer.parseInt( str.substring( delimit2 + 1 ) )
                } );
            }
        }

        // Null, not an empty list, when every token was skipped.
        return list.size() == 0 ? null : list;
    }

    /**
     * A null comment is ignored. A preset counts as a duplicate only when comment, rating and
     * range all match. Otherwise the whole list is rewritten and committed at once, bypassing
     * PreferenceEditor. A comment that contains whitespace or '|' will not be read back as one
     * preset by getCommentPresets.
     */
    static void addCommentPreset( Context context, String comment, int rating, int ratingRange )
    {
        if ( comment == null )
        {
            return;
        }

        ArrayList list = getCommentPresets( context );
        boolean exist = false;
        if ( list != null )
        {
            for ( Iterator iter = list.iterator(); iter.hasNext(); )
            {
                Object[] item = (Object[]) iter.next();
                // item[1] and item[2] are unboxed from Integer, as getCommentPresets builds them.
                if ( comment.equals( item[0] ) && rating == ( (Integer) item[1] ).intValue()
                        && ratingRange == ( (Integer) item[2] ).intValue() )
                {
                    exist = true;
                    break;
                }
            }
        }
        else
        {
            list = new ArrayList();
        }

        if ( !exist )
        {
            // rating and ratingRange are autoboxed to Integer, matching the items parsed from
            // storage.
            list.add( new Object[]{
                    comment, rating, ratingRange
            } );
            StringBuffer buffer = new StringBuffer();
            int c = 0;
            for ( Iterator iter = list.iterator(); iter.hasNext(); c++ )
            {
                Object[] item = (Object[]) iter.next();
                if ( c > 0 )
                {
                    buffer.append( ' ' );
                }
                // Writes the same space-separated comment|rating|range tokens that
                // getCommentPresets parses.
                buffer.append( item[0] ).append( '|' ).append( item[1] ).append( '|' ).append(
                        item[2] );
            }

            SharedPreferences pref = context.getSharedPreferences( TAG, Context.MODE_PRIVATE );
            SharedPreferences.Editor editor = pref.edit();
            editor.putString( "comment_presets", buffer.toString() );
            // commit() writes synchronously before returning.
            editor.commit();
        }
    }

    /**
     * Writes comment|rating|range tokens, as addCommentPreset does. A null or empty list removes
     * the key.
     */
    static void saveCommentPresets( Context context, ArrayList presetList )
    {
        SharedPreferences pref = context.getSharedPreferences( TAG, Context.MODE_PRIVATE );
        SharedPreferences.Editor editor = pref.edit();
        if ( presetList != null && !presetList.isEmpty() )
        {
            StringBuffer buffer = new StringBuffer();
            int c = 0;
            for ( Iterator iter = presetList.iterator(); iter.hasNext(); c++ )
            {
                // Every element must be an Object[] with at least three entries; each entry is
                // appended in its string form.
                Object[] item = (Object[]) iter.next();
                if ( c > 0 )
                {
                    buffer.append( ' ' );
                }
                buffer.append( item[0] ).append( '|' ).append( item[1] ).append( '|' ).append(
                        item[2] );
            }

            editor.putString( "comment_presets", buffer.toString() );
        }
        else
        {
            editor.remove( "comment_presets" );
        }

        // Committed in both branches, so removing the key also reaches storage at once.
        editor.commit();
    }

    /**
     * Uses the Holo themes from API 11 upward and the older themes otherwise, including when
     * sdkVersion is 0 because the level was unknown. The light or dark choice comes from
     * use_light_theme. setTheme has to run before the activity creates its views to take effect.
     */
    static void applyTheme( Activity activity )
    {
        if ( useLightTheme( activity ) )
        {
            activity.setTheme( sdkVersion > 10 ? android.R.style.Theme_Holo_Light
                    : android.R.style.Theme_Light );
        }
        else
        {
            activity.setTheme( sdkVersion > 10 ? android.R.style.Theme_Holo
                    : android.R.style.Theme );
        }
    }

    /**
     * Off unless the preference has been set.
     */
    static boolean useLightTheme( Context context )
    {
        return SettingsUtils.getBooleanPref( context, "use_light_theme", false );
    }

    /**
     * Categories run in order: states (which also imports the resources file), then comments, then
     * settings. Each database file loads in its own transaction, so a failure in a later category
     * leaves earlier categories already committed. File names match those exportBackup writes.
     */
    static void importBackup( Context context, String backupPath, boolean states,
            boolean comments, boolean settings ) throws IOException, SerializationException
    {
        File file = new File( backupPath );
        // Checked before anything is read, so a bad folder changes nothing.
        if ( !file.exists() || !file.isDirectory() )
        {
            throw new IOException( context.getString( R.string.target_folder_error,
                    file.getAbsolutePath() ) );
        }

        if ( states )
        {
            // state
            file = new File( backupPath, "qapptracker.states" );
            // Each file is checked before its database is opened, so a missing file throws before
            // that category's rows are touched.
            if ( !file.exists() || !file.isFile() || !file.canRead() )
            {
                throw new IOException( context.getString( R.string.read_file_error,
                        file.getAbsolutePath() ) );
            }
            FileInputStream in = new FileInputStream( file );
            Reader reader = new BufferedReader( new InputStreamReader( in, "UTF-8" ), 2048 );

            // Each category opens its own helper and closes it in the finally block.
            TrackerDatabase db = new TrackerDatabase( context );
            SQLiteDatabase database = db.getWritableDatabase();
            database.beginTransaction();
            try
            {
                // Every state row is deleted before the import runs. The delete and the rows read
                // are committed only when the whole file loads; a parse failure rolls them back.
                TrackerDatabase.deleteState( database, null );

                SerialReader serialReader = new SerialReader( reader, new RecordImporter( db, database ) );
                // The loader is built and discarded. setTransactionSuccessful runs only if
                // building it returns without throwing.
                new SerialLoader( serialReader );
                database.setTransactionSuccessful();
            }
            finally
            {
                // endTransaction commits only when the transaction was marked successful;
                // otherwise it rolls back both the delete and any rows read.
                database.endTransaction();
                db.close();
                reader.close();
            }
            // ~state

            // resources
            file = new File( backupPath, "qapptracker.resources" );
            if ( !file.exists() || !file.isFile() || !file.canRead() )
            {
                throw new IOException( context.getString( R.string.read_file_error,
                        file.getAbsolutePath() ) );
            }
            in = new FileInputStream( file );
            reader = new BufferedReader( new InputStreamReader( in, "UTF-8" ), 2048 );

            db = new TrackerDatabase( context );
            database = db.getWritableDatabase();
            database.beginTransaction();
            try
            {
                // Every resource row is removed first and then replaced from the file. As with
                // states, a failure partway rolls both back.
                TrackerDatabase.deleteResources( database, null );

                // Resource rows go through DatabaseRecordReader, a different handler from the
                // RecordImporter used for states.
                SerialReader serialReader = new SerialReader( reader,
                        new DatabaseRecordReader( db, database ) );
                new SerialLoader( serialReader );
                database.setTransactionSuccessful();
            }
            finally
            {
                database.endTransaction();
                db.close();
                reader.close();
            }
            // ~resources
        }

        if ( comments )
        {
            file = new File( backupPath, "qapptracker.comments" );
            if ( !file.exists() || !file.isFile() || !file.canRead() )
            {
                throw new IOException( context.getString( R.string.read_file_error,
                        file.getAbsolutePath() ) );
            }
            FileInputStream in = new FileInputStream( file );
            Reader reader = new BufferedReader( new InputStreamReader( in, "UTF-8" ), 2048 );

            TrackerDatabase db = new TrackerDatabase( context );
            SQLiteDatabase database = db.getWritableDatabase();
            database.beginTransaction();
            try
            {
                // Every comment row is cleared before loading. The delete is rolled back if the
                // loader throws.
                TrackerDatabase.deleteComments( database, null );

                // Comment rows go through DatabaseWriterHandler inside their own transaction.
                SerialReader serialReader = new SerialReader( reader,
                        new DatabaseWriterHandler( db, database ) );
                new SerialLoader( serialReader );
                database.setTransactionSuccessful();
            }
            finally
            {
                database.endTransaction();
                db.close();
                reader.close();
            }
        }

        if ( settings )
        {
            file = new File( backupPath, "qapptracker.preferences" );
            if ( !file.exists() || !file.isFile() || !file.canRead() )
            {
                throw new IOException( context.getString( R.string.read_file_error,
                        file.getAbsolutePath() ) );
            }
            // The whole file is buffered as bytes and decoded once, so a multi-byte UTF-8
            // character split across two 2048-byte reads is still decoded correctly.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            InputStream in = new BufferedInputStream( new FileInputStream( file ), 2048 );
            try
            {
                byte[] buffer = new byte[2048];
                // Copies until read returns -1 at end of file.
                for ( int size = in.read( buffer ); size != -1; size = in.read( buffer ) )
                {
                    out.write( buffer, 0, size );
                }
            }
            finally
            {
                in.close();
            }

            // All settings are parsed from one text before any preference is staged.
            SerialMap map = new SerialMap( new String( out.toByteArray(), "UTF-8" ) );
            // Every key below is only staged, and only when it differs from the stored value; the
            // single commit at the end writes all changes together.
            PreferenceEditor editor = SettingsUtils.createPrefsEditor( context );
            // Each default matches the one exportBackup used to read the value, for example 1 for
            // last_active_tab and 10 for fetch_count, so a value equal to an absent preference's
            // default is not stored.
            setIntPref( map.getInt( "last_active_tab" ), editor,
                    "last_active_tab", 1 );
            setBooleanPref( map.getBoolean( "agreement" ), editor,
                    "agreement", false );
            // String values pass through nullIfLiteralNull, so the text null removes the key
            // instead of storing those four letters.
            setStringPref( nullIfLiteralNull( map.getString( "default_account" ) ), editor,
                    "default_account" );
            setIntPref( map.getInt( "newwork_operator" ), editor,
                    "newwork_operator", 0 );
            setStringPref( nullIfLiteralNull( map.getString( "android_id" ) ), editor,
                    "android_id" );
            setIntPref( map.getInt( "market_version" ), editor,
                    "market_version", 0 );
            setStringPref( nullIfLiteralNull( map.getString( "device_and_sdk" ) ), editor,
                    "device_and_sdk" );
            setStringPref( nullIfLiteralNull( map.getString( "session_locale" ) ), editor,
                    "session_locale" );
            setIntPref( map.getInt( "default_tab" ), editor, "default_tab", 0 );
            setIntPref( map.getInt( "filter_app_type" ), editor,
                    "filter_app_type", 0 );
            setIntPref( map.getInt( "sort_order_type" ), editor, "sort_order_type", 0 );
            setIntPref( map.getInt( "sort_direction" ), editor, "sort_direction",
                    1 );
            setIntPref( map.getInt( "secondary_sort_order_type" ), editor,
                    "secondary_sort_order_type", 0 );
            setIntPref( map.getInt( "secondary_sort_direction" ), editor,
                    "secondary_sort_direction", 1 );
            setBooleanPref( map.getBoolean( "show_ad" ), editor,
                    "show_ad", true );
            setBooleanPref( map.getBoolean( "keep_screen" ), editor,
                    "keep_screen", true );
            setBooleanPref( map.getBoolean( "use_light_theme" ), editor,
                    "use_light_theme", false );
            setBooleanPref( map.getBoolean( "show_size" ), editor,
                    "show_size", true );
            setBooleanPref( map.getBoolean( "show_date" ), editor,
                    "show_date", false );
            setBooleanPref( map.getBoolean( "show_icon" ), editor,
                    "show_icon", true );
            setBooleanPref( map.getBoolean( "use_tag_view" ), editor,
                    "use_tag_view", true );
            setBooleanPref( map.getBoolean( "show_count" ), editor,
                    "show_count", true );
            setIntPref( map.getInt( "recent_scope" ), editor, "recent_scope", 3 );
            setStringPref( nullIfLiteralNull( map.getString( "fetch_locales" ) ), editor,
                    "fetch_locales" );
            setIntPref( map.getInt( "fetch_count" ), editor,
                    "fetch_count", 10 );
            setStringPref( nullIfLiteralNull( map.getString( "target_language" ) ), editor,
                    "target_language" );
            setBooleanPref( map.getBoolean( "auto_fetch" ), editor,
                    "auto_fetch", true );
            setStringPref( nullIfLiteralNull( map.getString( "supported_target_langs" ) ),
                    editor, "supported_target_langs" );
            setStringPref( nullIfLiteralNull( map.getString( "supported_source_langs" ) ),
                    editor, "supported_source_langs" );
            setStringPref( nullIfLiteralNull( map.getString( "ignore_list" ) ), editor,
                    "ignore_list" );
            setStringPref( nullIfLiteralNull( map.getString( "comment_presets" ) ),
                    editor, "comment_presets" );

            // Writes nothing when no imported value differed from what was stored.
            SettingsUtils.commitPrefsEditor( editor );
        }
    }

    /**
     * Matches only the exact lowercase text; "NULL" or " null" is returned unchanged.
     */
    private static String nullIfLiteralNull( String str )
    {
        return "null".equals( str ) ? null : str;
    }

    /**
     * @return the row value at the given index as string, null if missing or a null marker
     */
    static String getStringValue( ArrayList row, int index )
    {
        String value = null;
        if ( index < row.size() )
        {
            Object obj = row.get( index );
            // Three forms count as null: a Java null, the string "null", and the SerialMap.NULL
            // sentinel, which is compared by identity. A negative index passes the size check and
            // makes row.get throw IndexOutOfBoundsException.
            if ( obj != null && !"null".equals( obj ) && obj != SerialMap.NULL )
            {
                value = obj.toString();
            }
        }

        return value;
    }

    /**
     * @return the row value at the given index as int, 0 if missing or a null marker
     */
    static int getIntValue( ArrayList row, int index )
    {
        // Unlike getStringValue, the string "null" is not treated as null here: it reaches
        // Integer.parseInt and throws NumberFormatException. Types other than Number and String
        // throw ClassCastException.
        if ( index >= row.size() )
        {
            return 0;
        }

        Object obj = row.get( index );
        if ( obj == null || obj == SerialMap.NULL )
        {
            return 0;
        }

        if ( obj instanceof Number )
        {
            // Narrows with Number.intValue, so a Double 2.9 gives 2 and a Long above the int range
            // wraps.
            return ( (Number) obj ).intValue();
        }

        if ( obj instanceof String )
        {
            // Non-numeric text throws NumberFormatException.
            return Integer.parseInt( (String) obj );
        }

        throw new ClassCastException( "Cannot cast value to int type: " + obj );
    }

    /**
     * @return the row value at the given index as long, 0 if missing or a null marker
     */
    static long getLongValue( ArrayList row, int index )
    {
        // Same rules as getIntValue with a long result: Number.longValue truncates fractions, and
        // text goes through Long.parseLong.
        if ( index >= row.size() )
        {
            return 0L;
        }

        Object obj = row.get( index );
        if ( obj == null || obj == SerialMap.NULL )
        {
            return 0L;
        }

        if ( obj instanceof Number )
        {
            return ( (Number) obj ).longValue();
        }

        if ( obj instanceof String )
        {
            return Long.parseLong( (String) obj );
        }

        throw new ClassCastException( "Cannot cast value to long type: " + obj );
    }

    /**
     * Creates the folder when it is missing and fails when the path exists but is not a directory.
     * Files are written in the order states, resources, comments, settings, each under the fixed
     * name importBackup reads. An exception leaves earlier files complete and the current one
     * partial.
     */
    static void exportBackup( Context context, String backupPath, boolean states, boolean comments,
            boolean settings ) throws IOException, SerializationException
    {
        File folder = new File( backupPath );
        if ( !folder.exists() )
        {
            if ( !folder.mkdirs() )
            {
                throw new IOException( context.getString( R.string.create_folder_error,
                        folder.getAbsolutePath() ) );
            }
        }
        else if ( !folder.isDirectory() )
        {
            throw new IOException( context.getString( R.string.target_folder_error,
                    folder.getAbsolutePath() ) );
        }

        if ( states )
        {
            // states file
            File file = new File( folder, "qapptracker.states" );
            // FileOutputStream truncates an existing file, so an old backup under this name is
            // replaced.
            Writer writer = new BufferedWriter( new OutputStreamWriter( new FileOutputStream( file ),
                    "UTF-8" ), 2048 );
            try
            {
                ObjectSerializer serializer = new ObjectSerializer( writer );
                serializer.beginDocument();
                // Each document starts with VERSION 1, then a HEADER array of column names and a
                // DATA array of rows.
                serializer.key( "VERSION" ).value( 1L );

                // header
                serializer.key( "HEADER" ).beginArray();
                // The states header names eighteen columns in this order.
                serializer.value( "pkgName" );
                serializer.value( "appId" );
                serializer.value( "newVer" );
                serializer.value( "newVerCode" );
                serializer.value( "creator" );
                serializer.value( "price" );
                serializer.value( "rating" );
                serializer.value( "ratingCount" );
                serializer.value( "installSize" );
                serializer.value( "downloads" );
                serializer.value( "favorite" );
                serializer.value( "permission" );
                serializer.value( "recentChange" );
                serializer.value( "description" );
                serializer.value( "contactEmail" );
                serializer.value( "contactPhone" );
                serializer.value( "contactWebsite" );
                serializer.value( "screenshotCount" );
                serializer.endArray();

                // data
                serializer.key( "DATA" ).beginArray();
                // A fresh helper is opened for reading and closed once writeStates has passed
                // every row to the row writer.
                TrackerDatabase db = new TrackerDatabase( context );
                TrackerDatabase.writeStates( db.getReadableDatabase(), new StatesRowWriter( serializer ) );
                db.close();
                serializer.endArray();

                serializer.endDocument();
            }
            finally
            {
                // Closing flushes the 2048-character buffer; without it the end of the document
                // would not reach the file.
                writer.close();
            }
            // ~end of state

            // resource file
            file = new File( folder, "qapptracker.resources" );
            // The resources file is written whenever states is requested, as importBackup reads
            // both together.
            writer = new BufferedWriter( new OutputStreamWriter( new FileOutputStream( file ),
                    "UTF-8" ), 2048 );
            try
            {
                ObjectSerializer serializer = new ObjectSerializer( writer );
                serializer.beginDocument();
                serializer.key( "VERSION" ).value( 1L );

                // header
                serializer.key( "HEADER" ).beginArray();
                // The resources header names three columns.
                serializer.value( "pkgName" );
                serializer.value( "title" );
                serializer.value( "icon" );
                serializer.endArray();

                // data
                serializer.key( "DATA" ).beginArray();
                TrackerDatabase db = new TrackerDatabase( context );
                TrackerDatabase
                        .writeResources( db.getReadableDatabase(), new ResourcesRowWriter( serializer ) );
                db.close();
                serializer.endArray();

                serializer.endDocument();
            }
            finally
            {
                // cleanup
                writer.close();
            }
            // ~end of resource
        }

        if ( comments )
        {
            // comments file
            File file = new File( folder, "qapptracker.comments" );
            Writer writer = new BufferedWriter( new OutputStreamWriter( new FileOutputStream( file ),
                    "UTF-8" ), 2048 );
            try
            {
                ObjectSerializer serializer = new ObjectSerializer( writer );
                serializer.beginDocument();
                serializer.key( "VERSION" ).value( 1L );

                // header
                serializer.key( "HEADER" ).beginArray();
                // The comments header names six columns.
                serializer.value( "pkgName" );
                serializer.value( "author" );
                serializer.value( "rating" );
                serializer.value( "creationTime" );
                serializer.value( "text" );
                serializer.value( "locale" );
                serializer.endArray();

                // data
                serializer.key( "DATA" ).beginArray();
                TrackerDatabase db = new TrackerDatabase( context );
                TrackerDatabase.writeComments( db.getReadableDatabase(), new CommentsRowWriter(
                        serializer ) );
                db.close();
                serializer.endArray();

                serializer.endDocument();
            }
            finally
            {
                // cleanup
                writer.close();
            }
            // ~end of comments
        }

        if ( settings )
        {
            // settings file
            File file = new File( folder, "qapptracker.preferences" );
            Writer writer = new BufferedWriter( new OutputStreamWriter( new FileOutputStream( file ),
                    "UTF-8" ), 2048 );
            try
            {
                ObjectSerializer serializer = new ObjectSerializer( writer );
                serializer.beginDocument();
                // Unlike the table files, settings are written as flat key and value pairs after
                // VERSION, with no HEADER or DATA arrays.
                serializer.key( "VERSION" ).value( 1L );

                // Each key is read with the same default importBackup passes to its setter, so
                // exporting and then importing keeps the same effective values.
                serializer.key( "last_active_tab" ).value(
                        SettingsUtils.getIntPref( context, "last_active_tab", 1 ) );
                serializer.key( "agreement" ).value(
                        SettingsUtils.getBooleanPref( context, "agreement", false ) );
                // String preferences may be null when absent; importBackup turns a value read back
                // as the text null into a removed key.
                serializer.key( "default_account" ).value(
                        SettingsUtils.getStringPref( context, "default_account" ) );
                serializer.key( "newwork_operator" ).value(
                        SettingsUtils.getIntPref( context, "newwork_operator", 0 ) );
                serializer.key( "android_id" ).value(
                        SettingsUtils.getStringPref( context, "android_id" ) );
                serializer.key( "market_version" ).value(
                        SettingsUtils.getIntPref( context, "market_version", 0 ) );
                serializer.key( "device_and_sdk" ).value(
                        SettingsUtils.getStringPref( context, "device_and_sdk" ) );
                serializer.key( "session_locale" ).value(
                        SettingsUtils.getStringPref( context, "session_locale" ) );
                serializer.key( "default_tab" ).value(
                        SettingsUtils.getIntPref( context, "default_tab", 0 ) );
                serializer.key( "filter_app_type" ).value(
                        SettingsUtils.getIntPref( context, "filter_app_type", 0 ) );
                serializer.key( "sort_order_type" ).value(
                        SettingsUtils.getIntPref( context, "sort_order_type", 0 ) );
                serializer.key( "sort_direction" ).value(
                        SettingsUtils.getIntPref( context, "sort_direction", 1 ) );
                serializer.key( "secondary_sort_order_type" ).value(
                        SettingsUtils.getIntPref( context, "secondary_sort_order_type", 0 ) );
                serializer.key( "secondary_sort_direction" ).value(
                        SettingsUtils.getIntPref( context, "secondary_sort_direction", 1 ) );
                serializer.key( "show_ad" ).value(
                        SettingsUtils.getBooleanPref( context, "show_ad", true ) );
                serializer.key( "keep_screen" ).value(
                        SettingsUtils.getBooleanPref( context, "keep_screen", true ) );
                serializer.key( "use_light_theme" ).value(
                        SettingsUtils.getBooleanPref( context, "use_light_theme", false ) );
                serializer.key( "show_size" ).value(
                        SettingsUtils.getBooleanPref( context, "show_size", true ) );
                serializer.key( "show_date" ).value(
                        SettingsUtils.getBooleanPref( context, "show_date", false ) );
                serializer.key( "show_icon" ).value(
                        SettingsUtils.getBooleanPref( context, "show_icon", true ) );
                serializer.key( "use_tag_view" ).value(
                        SettingsUtils.getBooleanPref( context, "use_tag_view", true ) );
                serializer.key( "show_count" ).value(
                        SettingsUtils.getBooleanPref( context, "show_count", true ) );
                serializer.key( "recent_scope" ).value(
                        SettingsUtils.getIntPref( context, "recent_scope", 3 ) );
                serializer.key( "fetch_locales" ).value(
                        SettingsUtils.getStringPref( context, "fetch_locales" ) );
                serializer.key( "fetch_count" ).value(
                        SettingsUtils.getIntPref( context, "fetch_count", 10 ) );
                serializer.key( "target_language" ).value(
                        SettingsUtils.getStringPref( context, "target_language" ) );
                serializer.key( "auto_fetch" ).value(
                        SettingsUtils.getBooleanPref( context, "auto_fetch", true ) );
                serializer.key( "supported_target_langs" ).value(
                        SettingsUtils.getStringPref( context, "supported_target_langs" ) );
                serializer.key( "supported_source_langs" ).value(
                        SettingsUtils.getStringPref( context, "supported_source_langs" ) );
                serializer.key( "ignore_list" ).value(
                        SettingsUtils.getStringPref( context, "ignore_list" ) );
                serializer.key( "comment_presets" ).value(
                        SettingsUtils.getStringPref( context, "comment_presets" ) );

                // No entries follow the last preference; the document is closed and the finally
                // block flushes the file.
                serializer.endDocument();
            }
            finally
            {
                // cleanup
                writer.close();
            }
            // ~end of settings
        }
    }
}
