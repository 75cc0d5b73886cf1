/*
 * Kills the current app process when run, ending every activity and thread in it.
 */
package org.norsaza.android.apptracker;

import android.os.Process;

final class KillProcessRunnable implements Runnable {
    final ExitClickListener owner;

    KillProcessRunnable(ExitClickListener owner) {
	this.owner = owner;
    }

    @Override
    public final void run() {
	Process.killProcess(Process.myPid());
    }
}
