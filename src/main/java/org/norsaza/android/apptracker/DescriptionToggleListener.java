/*
 * Click handler that switches a details screen's description between its full wrapped height and a
 * short fixed height, keeping the current state in the toggle view's tag.
 */
package org.norsaza.android.apptracker;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

final class DescriptionToggleListener implements View.OnClickListener {

	final DetailsViewer viewer;

	private final TextView toggleView;

	DescriptionToggleListener(DetailsViewer viewer, TextView toggleView) {
		this.viewer = viewer;
		this.toggleView = toggleView;
	}

	@Override
	public final void onClick(View v) {
		TextView descView = (TextView) viewer.findViewById(R.id.txt_desc);

		// A null tag means collapsed, so the first click expands; Boolean.TRUE marks the expanded
		// state until the next click clears it.
		if (toggleView.getTag() == null) {
			toggleView.setText(R.string.less);

			toggleView.setTag(Boolean.TRUE);

			descView.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		} else {
			toggleView.setText(R.string.more);

			toggleView.setTag(null);

			// The collapsed height is 50 scaled by screen density and truncated to int: at density
			// 1.5 it is 75 pixels.
			descView.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					(int) (viewer.getResources().getDisplayMetrics().density * 50.0F)));
		}
	}
}
