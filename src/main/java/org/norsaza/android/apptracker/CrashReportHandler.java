package org.norsaza.android.apptracker;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Builds a report of an uncaught exception, opens the report screen with it, then hands the
 * exception on to the handler that was installed before.
 */
final class CrashReportHandler implements Thread.UncaughtExceptionHandler
{
    final Context context;

    final Thread.UncaughtExceptionHandler chained;


    CrashReportHandler( Context context, Thread.UncaughtExceptionHandler chained )
    {
        this.context = context;
        this.chained = chained;
    }


    public void uncaughtException( Thread thread, Throwable ex )
    {
        // Any failure while building or showing the report is logged and dropped, so the earlier
        // handler still gets the exception.
        try
        {
            StringBuffer report = new StringBuffer();
            SettingsUtils.appendDeviceInfo( context, report, ex.toString() );
            report.append( Log.getStackTraceString( ex ) );

            // NEW_TASK is needed because the context need not be an activity.
            context.startActivity( new Intent( context, ErrorReportActivity.class )
                .addFlags( Intent.FLAG_ACTIVITY_NEW_TASK )
                .putExtra( "report", report.toString() )
                .putExtra( "error_class", ex.getClass().getName() ) );
        }
        catch ( Throwable t )
        {
            Log.e( CrashReportHandler.class.getName(), t.getLocalizedMessage(), t );
        }

        // With no earlier handler, the exception ends here once the report screen is started.
        if ( chained != null )
        {
            chained.uncaughtException( thread, ex );
        }
    }
}
