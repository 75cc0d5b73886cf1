/*
 * Binds each AppItem to a row of the app list. A row shows the name, a version line whose text and
 * name color give the update status, optional author, price, rating, downloads, size, date and
 * icon, a selection checkbox and a lock mark. Whether each optional view appears depends on the
 * item's null fields and on preferences read through SettingsUtils at every bind. Rows are
 * recycled, so each optional view's visibility is set on every bind to avoid showing stale state.
 */
package org.norsaza.android.apptracker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import java.io.File;
import java.util.HashSet;

/**
 * List adapter of AppListActivity
 */
class AppListAdapter extends ArrayAdapter
{
	/**
	 * Supplies the inflater, strings, preferences, package manager, icon loading and selection
	 * state used while binding.
	 */
	final AppListActivity activity;
	
	AppListAdapter (AppListActivity activity, Context context)
	{
		// Starts with an empty backing list. The same layout id is what getView inflates for new
		// rows.
		super(context, R.layout.app_item);
		this.activity = activity;
	}
	
	public View getView( int position, View convertView, ViewGroup parent )
	{
		View view = convertView;
		
		// Inflates a row only when no recycled view is offered. Passing false leaves attaching to
		// the list.
		if (view == null)
		{
			view = activity.getLayoutInflater().inflate(R.layout.app_item, parent, false);
		}
		
		AppItem app = (AppItem)getItem(position);
		
		TextView tv_app_name = (TextView)view.findViewById(R.id.app_name);
		// Falls back to the package name when no label is known.
		if (app.label != null)
		{
			tv_app_name.setText(app.label);
		} else
		{
			tv_app_name.setText(app.packageName);
		}
		
		// Read once per bind. It picks name colors that stay readable on the current theme.
		boolean light = SettingsUtils.useLightTheme(activity);
		
		TextView tv_app_version = (TextView)view.findViewById(R.id.app_version);
		tv_app_version.setVisibility(View.VISIBLE);
		
		// The status checks run in order: not installed, then not synced (no newVersion), then no
		// match (newVersionCode -1), then newVersionCode compared with uid.
		if (app.version == null) // not installed
		{
			StringBuilder sb = new StringBuilder();
			// For an app that is not installed, the newVersionCode is shown when no newVersion
			// is known, otherwise the newVersion.
			sb.append(activity.versionPrefix).append(' ');
			if (app.newVersion == null)
			{
				sb.append(app.newVersionCode);
			} else
			{
				sb.append(app.newVersion);
			}
			sb.append(" ")
				.append('(')
				.append(activity.getString(R.string.not_installed))
				.append(')');
			
			tv_app_version.setText(sb.toString());
			
			tv_app_name.setTextColor(light ? Color.BLACK : Color.WHITE);
		} else if (app.newVersion == null) // not synced
		{
			StringBuilder sb = new StringBuilder();
			sb.append(app.version).append(" ")
				.append('(')
				.append(activity.getString(R.string.not_synced))
				.append(')');
			
			tv_app_version.setText(sb.toString());
			
			tv_app_name.setTextColor(light ? Color.BLACK : Color.WHITE);
		} else if (app.newVersionCode == -1) // not matched
		{
			StringBuilder sb = new StringBuilder();
			sb.append(app.version).append(" ")
				.append('(')
				.append(activity.getString(R.string.no_match))
				.append(')');
			
			tv_app_version.setText(sb.toString());
			
			// Unmatched apps are gray on both themes.
			tv_app_name.setTextColor(Color.GRAY);
		} else if (app.newVersionCode > app.uid) // newer
		{
			// Example: with uid 12 and newVersionCode 15 the row lands here and shows the
			// installed version, then the newer label and the newVersion in parentheses.
			CharSequence text = new StringBuilder().append(app.version).append(" ")
				.append('(')
				.append(activity.getString(R.string.newer))
				.append(' ').append(app.newVersion)
				.append(')')
				.toString();
			
			// test permissions
			if (app.appInfo != null && app.permissions != null)
			{
				
				// Permission markers appear only for an update. expected is parsed from the
				// fetched permission list and actual is what the installed package holds. A null
				// from either step leaves the plain text.
				HashSet expected = AppListActivity.parseToSet(app.permissions);
				
				if (expected != null)
				{
					HashSet actual = SecurityViewer.getPackagePermissions(activity.getPackageManager(), app.packageName);
					if (actual != null)
					{
						boolean miss = SecurityViewer.hasMissingPermission(expected, actual);
						boolean extra = SecurityViewer.hasExtraPermission(expected, actual);
						
						// Three markers: one for both missing and extra permissions, one for
						// missing only, one for extra only. The plain text is HTML-escaped first
						// so its characters are not read as markup by Html.fromHtml.
						if (miss && extra)
						{
							text = Html.fromHtml(new StringBuilder(TextUtils.htmlEncode(text.toString())).append(" ")
								.append("<b><font color=\"#ffaa00\">&lt;!#&gt;</font></b>")
								.toString());
						} else if (miss)
						{
							text = Html.fromHtml(new StringBuilder(TextUtils.htmlEncode(text.toString())).append(" ")
								.append("<b><font color=\"#2196de\">&lt;!&gt;</font></b>")
								.toString());
						} else if (extra)
						{
							text = Html.fromHtml(new StringBuilder(TextUtils.htmlEncode(text.toString())).append(" ")
								.append("<b><font color=\"#f183bd\">&lt;#&gt;</font></b>")
								.toString());
						}
					}
				}
			}
			
			tv_app_version.setText(text);
			// blue on light theme, yellow otherwise
			tv_app_name.setTextColor(light ? 0xff2196de : Color.YELLOW);
		} else if (app.newVersionCode == app.uid) // latest
		{
			StringBuilder sb = new StringBuilder();
			sb.append(app.version).append(" ")
				.append('(')
				.append(activity.getString(R.string.latest))
				.append(")");
			
			tv_app_version.setText(sb.toString());
			// green
			tv_app_name.setTextColor(light ? 0xff009900 : 0xff00bb00);
		} else
		{
			// This branch is reached when newVersionCode is below uid; it reuses the "latest" label but is
			// colored pink.
			StringBuilder sb = new StringBuilder();
			sb.append(app.version).append(" ")
				.append('(')
				.append(activity.getString(R.string.latest))
				.append(")");
			
			tv_app_version.setText(sb.toString());
			// pink
			tv_app_name.setTextColor(0xfff183bd);
		}
		
		TextView tv_app_author = (TextView)view.findViewById(R.id.app_author);
		if (app.author == null)
		{
			tv_app_author.setVisibility(View.GONE);
		} else
		{
			tv_app_author.setVisibility(View.VISIBLE);
			tv_app_author.setText(app.author);
		}
		
		TextView tv_app_price = (TextView)view.findViewById(R.id.app_price);
		if (app.price == null)
		{
			tv_app_price.setVisibility(View.GONE);
		} else
		{
			tv_app_price.setVisibility(View.VISIBLE);
			
			// An empty price string means the app is free; null hides the price entirely.
			if (app.price.length() == 0)
			{
				tv_app_price.setText(R.string.free);
			} else
			{
				tv_app_price.setText(app.price);
			}
		}
		
		RatingBar rb_rating = (RatingBar)view.findViewById(R.id.rb_rating);
		
		// The star bar and the text line below both depend on rating being non-null, so they show
		// or hide together.
		if (app.rating == null)
		{
			rb_rating.setVisibility(View.GONE);
		} else
		{
			rb_rating.setVisibility(View.VISIBLE);
			// The rating must be a parseable float, or parseFloat throws while the row is bound.
			rb_rating.setRating(Float.parseFloat(app.rating));
		}
		
		TextView tv_app_rating = (TextView)view.findViewById(R.id.app_info);
		if (app.rating == null)
		{
			tv_app_rating.setVisibility(View.GONE);
		} else
		{
			tv_app_rating.setVisibility(View.VISIBLE);
			StringBuilder sb = new StringBuilder();
			// Builds the rating cut by truncateAfterDot, two spaces, then the count and the
			// localized word in parentheses.
			sb.append(AppListActivity.truncateAfterDot(app.rating)).append("  (")
				.append(app.ratingCount)
				.append(' ').append(activity.getString(R.string.ratings))
				.append(')');
			
			tv_app_rating.setText(sb.toString());
		}
		
		TextView tv_app_download = (TextView)view.findViewById(R.id.app_downloads);
		if (app.downloads == null)
		{
			tv_app_download.setVisibility(View.GONE);
		} else
		{
			tv_app_download.setVisibility(View.VISIBLE);
			StringBuilder sb = new StringBuilder();
			sb.append(app.downloads)
				.append(' ').append(activity.getString(R.string.downloads));
			
			tv_app_download.setText(sb.toString());
		}
		
		// show size
		TextView tv_app_size = (TextView)view.findViewById(R.id.app_size);
		if (SettingsUtils.getBooleanPref(activity, "show_size"))
		{
			tv_app_size.setVisibility(View.VISIBLE);
			// The size shown is the item's useCount, formatted by Formatter as a file size.
			tv_app_size.setText(Formatter.formatFileSize(activity, app.useCount));
		} else
		{
			tv_app_size.setVisibility(View.GONE);
		}
		
		// show date
		TextView tv_app_date = (TextView)view.findViewById(R.id.app_time);
		// The date comes from the package file's modification time, the same value the comparator
		// sorts on for its date key.
		if (SettingsUtils.getBooleanPref(activity, "show_date", false))
		{
			tv_app_date.setVisibility(View.VISIBLE);
			
			// The null checks are needed because new File with a null path throws.
			if (app.appInfo != null && app.appInfo.sourceDir != null)
			{
				File apk = new File(app.appInfo.sourceDir);
				tv_app_date.setText(DateUtils.formatDateTime(activity,
					apk.lastModified(),
					DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_YEAR));
			} else
			{
				tv_app_date.setText(R.string.unknown);
			}
		} else
		{
			tv_app_date.setVisibility(View.GONE);
		}
		
		// show icon
		ImageView iv_app_icon = (ImageView)view.findViewById(R.id.img_app_icon);
		if (SettingsUtils.getBooleanPref(activity, "show_icon"))
		{
			iv_app_icon.setVisibility(View.VISIBLE);
			
			Drawable icon = null;
			// Uses the soft-referenced icon when the collector has not cleared it, otherwise asks
			// the activity to load it. The system default activity icon is the last fallback.
			if (app.iconRef != null)
			{
				icon = (Drawable)app.iconRef.get();
			}
			if (icon == null)
			{
				icon = activity.loadIcon(app);
			}
			
			if (icon != null)
			{
				iv_app_icon.setImageDrawable(icon);
			} else
			{
				try
				{
					iv_app_icon.setImageDrawable(activity.getPackageManager().getDefaultActivityIcon());
				} catch (Exception e)
				{
					// Clears the image so a recycled row does not keep another app's icon.
					iv_app_icon.setImageDrawable(null);
					Log.e(AppListActivity.class.getName(), e.getLocalizedMessage());
				}
			}
		} else
		{
			iv_app_icon.setVisibility(View.GONE);
		}
		
		CheckBox ckb_app = (CheckBox)view.findViewById(R.id.ckb_app);
		if (activity.isSelectionEnabled())
		{
			ckb_app.setVisibility(View.VISIBLE);
			// the position of the array list
			ckb_app.setTag(position);
			// The tag is set before setChecked, so if a listener left from an earlier bind fires,
			// it sees this row's position.
			ckb_app.setChecked(app.selected);
			
			ckb_app.setOnCheckedChangeListener(activity.checkListener);
		} else
		{
			ckb_app.setVisibility(View.GONE);
		}
		
		// show lock icon if it is a forward-locked app
		View iv_lock = view.findViewById(R.id.img_lock);
		
		iv_lock.setVisibility(app.forwardLocked ? View.VISIBLE : View.GONE);
		
		return view;
	}
}
