/*
 * Dialog button handler that stores the trimmed device/SDK text as the device_and_sdk extra of the
 * settings intent, then dismisses the dialog and refreshes the settings summary.
 */
package org.norsaza.android.apptracker;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

final class DeviceIdDialogListener implements DialogInterface.OnClickListener {

	private final EditText input;
	private final Intent intent;
	final AppTrackerSettings settings;

	DeviceIdDialogListener(AppTrackerSettings settings, EditText input, Intent intent) {
		this.settings = settings;
		this.input = input;
		this.intent = intent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		String deviceAndSdk = input.getText().toString();
		if (deviceAndSdk != null) {
			deviceAndSdk = deviceAndSdk.trim();
			// Blank or whitespace-only input is stored as null rather than as an empty string.
			if (deviceAndSdk.length() == 0) {
				deviceAndSdk = null;
			}
		}

		intent.putExtra("device_and_sdk", deviceAndSdk);
		dialog.dismiss();

		settings.updateDeviceSdkSummary();
	}
}
