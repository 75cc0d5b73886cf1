package org.norsaza.android.apptracker;

import android.widget.CompoundButton;

/**
 * The listener to keep track of the checked state for the list item
 * 
 */
final class ItemCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final AppListActivity list;

    /**
     * Constructor
     * 
     * @param list
     *            The ListActivity
     */
    ItemCheckedListener(final AppListActivity list) {
        this.list = list;
    }

    /**
     * The button's tag must hold the list position of its row.
     */
    @Override
    public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        ((AppItem) this.list.getListView().getItemAtPosition((Integer) buttonView.getTag())).selected = isChecked;

        if (isChecked) {
            this.list.showFooter();
        } else {
            // The footer is hidden only when the last checked item is cleared.
            if (AppListActivity.countSelected(this.list.getListView()) == 0) {
                this.list.hideFooter();
            }
        }
    }

}
