package org.norsaza.android.apptracker;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Expands or collapses the description text, using the toggle's tag as state.
 */
final class DescriptionToggleListener implements View.OnClickListener {

	final DetailsViewer viewer;

	private final TextView descView;

	DescriptionToggleListener(DetailsViewer viewer, TextView descView) {
		this.viewer = viewer;
		this.descView = descView;
	}

	@Override
	public final void onClick(View v) {
		TextView txt = (TextView) viewer.findViewById(R.id.txt_desc);

		// A null tag means collapsed; TRUE means expanded.
		if (descView.getTag() == null) {
			descView.setText(R.string.less);

			descView.setTag(Boolean.TRUE);

			txt.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		} else {
			descView.setText(R.string.more);

			descView.setTag(null);

			// Collapsed height is 50 dp converted to pixels, giving 75 px at density 1.5.
			txt.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					(int) (viewer.getResources().getDisplayMetrics().density * 50.0F)));
		}
	}
}
