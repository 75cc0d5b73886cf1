package org.norsaza.android.apptracker;

import android.content.Intent;
import android.view.View;

/**
 * The listener to open the security details
 * 
 */
final class OpenSecurityViewerListener implements View.OnClickListener {

    final DetailsViewer viewer;

    private final String packageName;

    private final String appName;

    private final String security;

    /**
     * Constructor
     * 
     * @param viewer
     *            The DetailsViewer
     * @param packageName
     *            The application package name
     * @param appName
     *            The application name
     * @param security
     *            The security text
     */
    OpenSecurityViewerListener(final DetailsViewer viewer, final String packageName,
            final String appName, final String security) {
        this.viewer = viewer;
        this.packageName = packageName;
        this.appName = appName;
        this.security = security;
    }

    /**
     * The extra keys app_pkg, app_name and security must match the names SecurityViewer reads.
     */
    @Override
    public final void onClick(final View v) {
        final Intent intent = new Intent(this.viewer, SecurityViewer.class);
        intent.putExtra("app_pkg", this.packageName);
        intent.putExtra("app_name", this.appName);
        intent.putExtra("security", this.security);
        this.viewer.startActivity(intent);
    }

}
