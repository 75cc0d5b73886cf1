package org.norsaza.android.apptracker;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Shows the Market and installed details of one app, as handed over by AppListActivity.
 */
public final class DetailsViewer extends Activity {

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		// The theme is applied before super.onCreate so that the window being created uses it.
		SettingsUtils.applyTheme(this);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.details_view);

		Intent intent = getIntent();
		String pkg = intent.getStringExtra("app_pkg");
		String name = intent.getStringExtra("app_name");
		ApplicationInfo info = intent.getParcelableExtra("app_info");
		byte[] iconData = intent.getByteArrayExtra("icon_data");

		ImageView icon = (ImageView) findViewById(R.id.img_app_icon);
		// An installed app's own icon comes first and the fetched bytes are the fallback. With
		// neither, the layout's icon stays.
		if (info != null) {
			icon.setImageDrawable(info.loadIcon(getPackageManager()));
		} else if (iconData != null) {
			icon.setImageBitmap(BitmapFactory.decodeByteArray(iconData, 0, iconData.length));
		}

		showText(R.id.app_name, name);
		showText(R.id.app_author, intent.getStringExtra("creator"));
		String version = intent.getStringExtra("version");
		// A version "1.2" with code 12 shows as "1.2 (12)"; a missing code shows as 0.
		showText(R.id.app_version, version == null ? getString(R.string.not_installed)
				: version + " (" + intent.getIntExtra("version_code", 0) + ")");
		String newVersion = intent.getStringExtra("new_version");
		// An app with no Market match has new version code -1.
		int newVersionCode = intent.getIntExtra("new_version_code", -1);
		// The Market line needs both the version name and a code other than -1; otherwise the
		// not-available text shows.
		showText(R.id.txt_market, newVersion == null || newVersionCode == -1 ? null
				: getString(R.string.market_ver) + ": " + newVersion + " (" + newVersionCode + ")");
		// An empty price means the app is free.
		String price = intent.getStringExtra("price");
		showText(R.id.app_price, "".equals(price) ? getString(R.string.free) : price);
		String rating = intent.getStringExtra("rating");
		// When a rating is present but the count extra is missing, it shows as 0 ratings.
		showText(R.id.app_info, rating == null ? null : AppListActivity.truncateAfterDot(rating)
				+ "  (" + intent.getIntExtra("rating_count", 0) + " " + getString(R.string.ratings) + ")");
		String downloads = intent.getStringExtra("downloads");
		showText(R.id.app_downloads, downloads == null ? null : downloads + " "
				+ getString(R.string.downloads));
		long size = intent.getLongExtra("size", 0);
		// Zero or a negative size counts as unknown rather than showing as an empty size.
		showText(R.id.app_size, size > 0 ? Formatter.formatFileSize(this, size) : null);
		showText(R.id.txt_recent, intent.getStringExtra("recent_change"));
		showText(R.id.txt_email, intent.getStringExtra("dev_email"));
		showText(R.id.txt_phone, intent.getStringExtra("dev_phone"));
		showText(R.id.txt_website, intent.getStringExtra("dev_website"));
		// The signer is looked up only for an installed app, i.e. when info is present.
		showText(R.id.txt_signer, info == null ? null : AppListActivity.getCertIssuer(this, pkg));
		showText(R.id.txt_desc, intent.getStringExtra("description"));

		TextView toggle = (TextView) findViewById(R.id.txt_more);
		toggle.setOnClickListener(new DescriptionToggleListener(this, toggle));

		findViewById(R.id.btn_comment).setOnClickListener(new DetailsClickListener(this, pkg,
				intent.getStringExtra("app_id"), name, intent.getIntExtra("rating_count", 0)));
		findViewById(R.id.btn_security).setOnClickListener(new OpenSecurityViewerListener(this,
				pkg, name, intent.getStringExtra("security")));
	}

	/**
	 * Every field falls back to the not-available text on null, so no view keeps its layout text.
	 */
	private void showText(int id, CharSequence value) {
		((TextView) findViewById(id)).setText(value == null ? getString(R.string.info_not_available)
				: value);
	}
}
