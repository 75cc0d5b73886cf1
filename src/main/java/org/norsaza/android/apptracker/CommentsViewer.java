/*
 * Shows an app's market comments in a list and lets the user refresh, translate, copy and clear
 * them. The target app comes from intent extras ("app_pkg", "app_id", "fetch_lang", "fetch_count",
 * "target_lang", "source_langs"). Fetching runs on a background thread built around
 * CommentsRefresher while a non-cancelable progress dialog is shown; requestThread and
 * progressDialog always refer to the newest request. The refresh dialogs (preference, custom
 * language, saved presets) all end in fetchComments, which is the single place a request starts.
 * LANG_FLAGS maps language codes to flag drawables for the rest of the program.
 */
package org.norsaza.android.apptracker;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.Spinner;

import com.flurry.android.FlurryAgent;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class CommentsViewer extends ListActivity {

	/**
	 * The mapping for language code and flag icon
	 */
	static final HashMap<String, Integer> LANG_FLAGS = new HashMap<String, Integer>();

	/**
	 * The progress dialog
	 */
	ProgressDialog progressDialog;

	/**
	 * The requester thread
	 */
	Thread requestThread;

	/**
	 * The default dialog click listener
	 */
	DialogInterface.OnClickListener stopLoadListener = new CancelLoadClickListener(this);

	/**
	 * The message handler
	 */
	Handler messageHandler = new CommentsHandler(this);

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		// The theme is applied before super.onCreate and setContentView so that the views inflated
		// from the layout pick it up.
		SettingsUtils.applyTheme(this);

		super.onCreate(savedInstanceState);

		setContentView(R.layout.comment_view);

		SettingsUtils.setAdVisible(this, SettingsUtils
				.getBooleanPref(this, "show_ad"));

		ImageButton refreshBtn = (ImageButton) findViewById(R.id.btn_refresh);
		refreshBtn.setOnClickListener(new CommentsViewerClickListener(this));

		getListView().setFastScrollEnabled(true);

		// Below API level 11 a long press on a row opens the copy-text context menu; at level 11
		// and above no context menu is registered here.
		if (SettingsUtils.sdkVersion < 11) {
			registerForContextMenu(getListView());
		}

		getListView().setOnItemClickListener(new CommentItemClickListener(this));

		// set list adapter
		setListAdapter(new CommentsAdapter(this, this));

		// The "auto_fetch" extra becomes forceNetwork; a caller that does not set it gets a
		// network fetch on open.
		refreshComments(getIntent().getBooleanExtra("auto_fetch", true));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final void onDestroy() {
		// just in case we haven't closed the dialog to avoid window leak
		if (progressDialog != null) {
			// Dismissing here keeps a dialog still open at destroy time from leaking its window;
			// the field is cleared so a later dismiss does not touch it again.
			progressDialog.dismiss();
			progressDialog = null;
		}
		// Only the reference is dropped; a request thread that is still running is not interrupted
		// here.
		requestThread = null;

		SettingsUtils.removeAd(this);

		super.onDestroy();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final void onStart() {
		super.onStart();

		// The analytics session opened here in onStart is closed in onStop, so the two calls
		// always come in pairs per visible period.
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final void onStop() {
		super.onStop();

		FlurryAgent.onEndSession(this);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		// The item ids 104, 105 and 103 must match the ids checked in onOptionsItemSelected.
		menu.add(0, 104, 0, R.string.clear).setIcon(
				android.R.drawable.ic_menu_close_clear_cancel);

		menu.add(0, 105, 0, R.string.presets)
				.setIcon(android.R.drawable.ic_menu_recent_history);

		menu.add(0, 103, 0, R.string.refresh)
				.setIcon(android.R.drawable.ic_menu_rotate);

		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == 104) {
			// Clearing needs the package name that keys the saved comments; without it only a
			// toast is shown.
			String pkg = getIntent().getStringExtra("app_pkg");
			if (TextUtils.isEmpty(pkg)) {
				SettingsUtils.showToast(this, R.string.no_app_id);
			} else {
				// confirm to clear the saved comments
				DialogInterface.OnClickListener clearClickListener = new DeleteCommentsClickListener(
						this, pkg);
				// Deletion runs only from the positive button; the negative button has no listener
				// and simply closes the dialog.
				new AlertDialog.Builder(this).setTitle(R.string.warning)
						.setPositiveButton(android.R.string.yes,
								clearClickListener).setNegativeButton(
								android.R.string.no, null).setMessage(
								R.string.clear_single_comment_warn).create()
						.show();
			}
			return true;
		} else if (item.getItemId() == 105) {
			removePresets();
			return true;
		} else if (item.getItemId() == 103) {
			showRefreshDialog();
			return true;
		}

		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		// Id 108 is the only context item; onContextItemSelected hands any other id to the
		// superclass.
		menu.add(0, 108, 0, R.string.copy_text);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final boolean onContextItemSelected(MenuItem item) {
		if (item.getItemId() == 108) {
			AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item
					.getMenuInfo();
			int position = menuInfo.position;

			// The position is range-checked because the list can change between the long press and
			// the menu selection.
			if (position >= 0 && position < getListView().getCount()) {
				MarketComment comment = (MarketComment) getListView()
						.getItemAtPosition(position);

				if (comment != null && !TextUtils.isEmpty(comment.text)) {
					ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
					if (clipboardManager != null) {
						clipboardManager.setText(comment.text);
						SettingsUtils.showToast(this, R.string.copy_text_hint);
					}
				}
			}

			return true;
		} else {
			return super.onContextItemSelected(item);
		}
	}

	/**
	 * Ask Google Translate for translation
	 * 
	 * @param comment
	 */
	final void translateComment(MarketComment comment) {
		// Without a known locale the source language cannot be chosen, so the user gets a toast
		// and no translation starts.
		if (comment.locale == null) {
			SettingsUtils.showToast(this, R.string.unknown_locale);
		} else {
			String toLang = getIntent().getStringExtra("target_lang");
			String fromLang;

			// The target language defaults to English, giving "en", when the intent carries none.
			if (TextUtils.isEmpty(toLang)) {
				toLang = Locale.ENGLISH.getLanguage();
			}

			fromLang = SettingsUtils.getLanguageCode(comment.locale);
			ArrayList<String> sourceLangList = getIntent()
					.getStringArrayListExtra("source_langs");

			// With no "source_langs" list every request uses "auto". With a list, a code not in it
			// is first renamed and checked again: for example "iw" becomes "he", which is kept if
			// the list has "he" and otherwise replaced by "auto". A code already in the list is
			// used unchanged.
			if (sourceLangList != null) {
				if (!sourceLangList.contains(fromLang)) {
					if ("zh".equals(fromLang)) {
						fromLang = "zh-CN";
					} else if ("nb".equals(fromLang)) {
						fromLang = "no";
					} else if ("iw".equals(fromLang)) {
						fromLang = "he";
					} else if ("in".equals(fromLang)) {
						fromLang = "id";
					}

					if (!sourceLangList.contains(fromLang)) {
						fromLang = "auto";
					}
				}
			} else {
				fromLang = "auto";
			}

			// The first attempt targets the translate app's query action, passing the text and
			// both languages under two sets of extra names.
			Intent gtIntent = new Intent("com.google.android.apps.translate.action.QUERY");
			gtIntent.putExtra("key_text_input", comment.text);
			gtIntent.putExtra("from", fromLang);
			gtIntent.putExtra("to", toLang);
			gtIntent.putExtra("key_language_from", fromLang);
			gtIntent.putExtra("key_language_to", toLang);

			List<ResolveInfo> list = getPackageManager().queryIntentActivities(
					gtIntent, 0);
			// The activity is started only when something resolves the intent, so startActivity
			// cannot fail for lack of a handler.
			if (list.size() > 0) {
				startActivity(gtIntent);
			} else {
				try {
					// The fallback opens the translate app's activity explicitly with a web URL
					// holding the URL-encoded text, source (sl) and target (tl) languages.
					gtIntent = new Intent(Intent.ACTION_VIEW);
					gtIntent.setClassName("com.google.android.apps.translate",
							"com.google.android.apps.translate.TranslateActivity");
					StringBuilder sb = new StringBuilder(
							"https://translate.google.com/?q=");
					sb.append(URLEncoder.encode(comment.text, "UTF-8"));
					sb.append("&sl=");
					sb.append(fromLang);
					sb.append("&tl=");
					sb.append(toLang);

					gtIntent.setData(Uri.parse(sb.toString()));
					list = getPackageManager().queryIntentActivities(gtIntent,
							0);
				} catch (UnsupportedEncodingException e) {
					// not possible
				}

				if (list.size() > 0) {
					startActivity(gtIntent);
				} else {
					// With no translate app at all, the user is told and offered a Market search
					// for the app through a chooser.
					SettingsUtils
							.showToast(this, R.string.google_translate_absent);

					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent
							.setData(Uri
									.parse("market://search?q=pname:com.google.android.apps.translate"));
					startActivity(Intent.createChooser(intent, null));
				}
			}
		}
	}

	/**
	 * Show up the dialog to choose the refresh options
	 */
	final void showRefreshDialog() {
		// construct the items
		ArrayList labels = new ArrayList();
		// Indexes 0 and 1 are the two fixed choices; preset labels start at index 2, in the same
		// order as tmpList, and the listener relies on that offset.
		labels.add(getString(R.string.use_pref));
		labels.add(getString(R.string.choose_lang));

		// check the presets
		ArrayList presetList = SettingsUtils.getCommentPresets(this);
		ArrayList tmpList = new ArrayList();
		if (presetList != null) {
			Iterator pr = presetList.iterator();
			while (pr.hasNext()) {
				Object[] preset = (Object[]) pr.next();

				// Presets whose language code gives no Locale are skipped, and because tmpList is
				// only filled here it stays aligned with the labels.
				String label = presetLabel(preset, true);
				if (label != null) {
					tmpList.add(preset);
					labels.add(label);
				}
			}
		}

		CommentOptionsClickListener listener = new CommentOptionsClickListener(
				this, tmpList);

		new AlertDialog.Builder(this).setTitle(R.string.refresh).setItems(
				(String[]) labels.toArray(new String[labels.size()]), listener)
				.create().show();
	}

	/**
	 * Get the preset label
	 * 
	 * @param preset
	 * @param ignoreUndef
	 * @return null if the language code is unsupported and ignoreUndef is set
	 */
	private String presetLabel(Object[] preset, boolean ignoreUndef) {
		// A preset array holds the language code at 0, the fetch count as an Integer at 1 and the
		// offset at 2. For example { "de", 10, 200 } gives the display name of German in the
		// default locale, then " - ", the count label for 10, and " (+200)".
		Locale loc = SettingsUtils.toLocale((String) preset[0]);

		// When ignoreUndef is false an unknown code is still labeled, with the "unknown" string,
		// so that every preset gets a label.
		if (ignoreUndef && loc == null) {
			return null;
		}

		return (loc == null ? getString(R.string.unknown)
				: loc.getDisplayLanguage())
				+ " - "
				+ AppTrackerSettings.fetchCountLabel(this, ((Integer) preset[1])
						.intValue()) + " (+" + preset[2] + ")";
	}

	/**
	 * Show the dialog to remove the selected presets
	 */
	private void removePresets() {
		ArrayList presetList = SettingsUtils.getCommentPresets(this);
		if (presetList != null) {
			// The same selectStatus array is the dialog's initial checked state, all false, is
			// updated by the multi-choice listener and is read by the remove listener, so its
			// length and order must match presetList.
			boolean[] selectStatus = new boolean[presetList.size()];

			// remove preset
			DialogInterface.OnClickListener removeListener = new RemoveCommentsListener(this,
					presetList, selectStatus);

			// multi-choice listener
			MultiChoiceListener selectListener = new MultiChoiceListener(this,
					selectStatus);

			// the preset labels
			String[] labels = new String[presetList.size()];
			int size = presetList.size();
			for (int i = 0; i < size; i++) {
				// ignoreUndef is false here so every preset keeps its index; skipping one would
				// shift selectStatus against presetList.
				labels[i] = presetLabel((Object[]) presetList.get(i), false);
			}

			new AlertDialog.Builder(this).setTitle(R.string.presets)
					.setPositiveButton(R.string.remove, removeListener)
					.setNegativeButton(R.string.close, null).setMultiChoiceItems(
							labels, selectStatus, selectListener).create()
					.show();
		} else {
			SettingsUtils.showToast(this, R.string.no_preset);
		}
	}

	/**
	 * Show up the dialog for user to customize the fetch paras
	 */
	final void showCustomRefreshDialog() {
		ScrollView parent = new ScrollView(this);
		View langView = getLayoutInflater().inflate(R.layout.lang_view, null);
		parent.addView(langView);

		final Spinner langSpinner = (Spinner) langView
				.findViewById(R.id.spn_lang);
		Spinner countSpinner = (Spinner) langView
				.findViewById(R.id.spn_fetch_count);
		Spinner offsetSpinner = (Spinner) langView
				.findViewById(R.id.spn_fetch_offset);

		ArrayList languageList = new ArrayList();
		ArrayList codeList = new ArrayList();
		// languageList and codeList are filled as parallel lists: the Locale at index i belongs to
		// the code at index i.
		AppTrackerSettings.collectLocales(languageList, codeList);

		// identify the last used
		String lastLang = SettingsUtils.getStringPref(this,
				"last_custom_refresh_lang");

		Locale sysLoc = Locale.getDefault();
		String sysLocLang = sysLoc.getLanguage();
		// The starting language is the first code equal to the last custom choice; failing that,
		// the entry matching the system language (the last one if several match); failing that,
		// index 0. A missing preference never equals a code, so it falls through to the system
		// language.
		int initPos = -1;
		// hold system lang, we may find it in the index list
		// if not, we use the first one
		int defPos = 0;
		String[] items = new String[languageList.size()];
		int size = languageList.size();
		for (int i = 0; i < size; i++) {
			Locale locale = (Locale) languageList.get(i);
			String code = (String) codeList.get(i);

			if (initPos == -1 && code.equals(lastLang)) {
				initPos = i;
			}

			if (code.equals(sysLocLang)) {
				defPos = i;
			}
			items[i] = locale.getDisplayLanguage();
		}

		if (initPos == -1) {
			// use system lang
			initPos = defPos;
		}

		ArrayAdapter adapter = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item,
				android.R.id.text1, items);
		adapter.setDropDownViewResource(android.R.layout.select_dialog_singlechoice);
		langSpinner.setAdapter(adapter);
		langSpinner.setSelection(initPos);

		// init values
		int countVal = SettingsUtils.getIntPref(this,
				"last_custom_refresh_count", 10);
		adapter = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item,
				android.R.id.text1, AppTrackerSettings
						.fetchCountLabels(this));
		adapter.setDropDownViewResource(android.R.layout.select_dialog_singlechoice);
		countSpinner.setAdapter(adapter);
		countSpinner.setSelection(AppTrackerSettings
				.fetchCountToIndex(countVal));

		// offsetVals and offsetItems are parallel; the listener gets offsetVals to map the chosen
		// spinner index back to a number.
		int[] offsetVals = new int[] { 0, 200, 400, 600, 800, 1000 };
		String[] offsetItems = new String[] { "0", "200", "400", "600", "800",
				"1000" };
		// countVal is reused here to hold the saved offset. A saved value not in offsetVals, such
		// as 300, leaves the spinner at index 0, offset 0.
		countVal = SettingsUtils.getIntPref(this,
				"last_custom_refresh_offset", 0);
		int offsetIndex = 0;
		int length = offsetVals.length;
		for (int i = 0; i < length; i++) {
			if (offsetVals[i] == countVal) {
				offsetIndex = i;
				break;
			}
		}

		adapter = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item,
				android.R.id.text1, offsetItems);
		adapter.setDropDownViewResource(android.R.layout.select_dialog_singlechoice);
		offsetSpinner.setAdapter(adapter);
		offsetSpinner.setSelection(offsetIndex);

		CheckBox presetCBox = (CheckBox) langView
				.findViewById(R.id.ckb_preset);

		// The listener gets the spinners, codeList and the preset checkbox themselves, so it reads
		// the user's choices when OK is pressed rather than now.
		DialogInterface.OnClickListener setListener = new CustomRefreshClickListener(this, codeList,
				langSpinner, countSpinner, offsetVals, offsetSpinner, presetCBox);

		new AlertDialog.Builder(this).setTitle(R.string.comments).setView(parent)
				.setPositiveButton(android.R.string.ok, setListener)
				.setNegativeButton(android.R.string.cancel, null).create()
				.show();
	}

	/**
	 * Refresh the comments
	 * 
	 * @param forceNetwork
	 */
	final void refreshComments(boolean forceNetwork) {
		// Integer.MIN_VALUE as maxCount and a null language pass no custom choice on to the
		// refresher; offset 0 starts from the first comment.
		fetchComments(forceNetwork, null, Integer.MIN_VALUE, 0);
	}

	/**
	 * Request for market comments
	 * 
	 * @param forceNetwork
	 * @param language
	 * @param maxCount
	 * @param offset
	 */
	final void fetchComments(boolean forceNetwork, String language,
			int maxCount, int offset) {
		// The package name from the intent keys the saved comments.
		String packageName = getIntent()
				.getStringExtra("app_pkg");
		// The app id is required for fetching; the fetch language and a count limit of 10 by
		// default are passed on to the refresher.
		String appId = getIntent().getStringExtra("app_id");
		String defaultLanguage = getIntent()
				.getStringExtra("fetch_lang");
		int countLimit = getIntent().getIntExtra("fetch_count", 10);

		// Without an app id the screen cannot show anything, so it closes itself after the toast.
		if (TextUtils.isEmpty(appId)) {
			SettingsUtils.showToast(this, R.string.no_app_id);
			finish();
		} else {
			// An earlier dialog is dismissed before the field is replaced, so at most one progress
			// dialog is shown.
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage(getString(R.string.init_comments));
			progressDialog.setIndeterminate(true);
			// The dialog cannot be cancelled with the back key; it stays up until code dismisses
			// it.
			progressDialog.setCancelable(false);
			progressDialog.show();

			// A request still running is interrupted before its reference is replaced;
			// Thread.interrupt only sets the flag, so the old refresher stops only if it checks
			// it.
			if (requestThread != null && requestThread.isAlive()
					&& !requestThread.isInterrupted()) {
				requestThread.interrupt();
			}

			// start fetching the comments
			requestThread = new Thread(
					new CommentsRefresher(this, packageName, forceNetwork,
							language, defaultLanguage, maxCount, countLimit, appId,
							offset), "CommentsRequester");
			requestThread.start();
		}
	}

	static {
		// Keys are two-letter language codes and values are drawable ids; a code not listed
		// returns null from the map.
		LANG_FLAGS.put("af", R.drawable.south_africa);
		LANG_FLAGS.put("ar", R.drawable.arab);
		LANG_FLAGS.put("az", R.drawable.azerbaijan);
		LANG_FLAGS.put("be", R.drawable.belarus);
		LANG_FLAGS.put("bg", R.drawable.bulgaria);
		LANG_FLAGS.put("bn", R.drawable.bangladesh);
		LANG_FLAGS.put("ca", R.drawable.catalonia);
		LANG_FLAGS.put("cs", R.drawable.czech);
		LANG_FLAGS.put("da", R.drawable.denmark);
		LANG_FLAGS.put("de", R.drawable.germany);
		LANG_FLAGS.put("dv", R.drawable.maldives);
		LANG_FLAGS.put("el", R.drawable.greece);
		LANG_FLAGS.put("en", R.drawable.usa);
		LANG_FLAGS.put("es", R.drawable.spain);
		LANG_FLAGS.put("et", R.drawable.estonia);
		LANG_FLAGS.put("fi", R.drawable.finland);
		LANG_FLAGS.put("fr", R.drawable.france);
		LANG_FLAGS.put("he", R.drawable.israel);
		LANG_FLAGS.put("hi", R.drawable.india);
		LANG_FLAGS.put("hr", R.drawable.croatia);
		LANG_FLAGS.put("ht", R.drawable.haiti);
		LANG_FLAGS.put("hu", R.drawable.hungary);
		LANG_FLAGS.put("hy", R.drawable.armenia);
		LANG_FLAGS.put("id", R.drawable.indonesia);
		// Java's Locale reports Indonesian as "in" and Hebrew as "iw", so both the old and new
		// codes are mapped ("in"/"id", "iw"/"he"), as are "nb" and "no" for Norwegian.
		LANG_FLAGS.put("in", R.drawable.indonesia);
		LANG_FLAGS.put("is", R.drawable.iceland);
		LANG_FLAGS.put("it", R.drawable.italy);
		LANG_FLAGS.put("iw", R.drawable.israel);
		LANG_FLAGS.put("ja", R.drawable.japan);
		LANG_FLAGS.put("ka", R.drawable.georgia);
		LANG_FLAGS.put("kk", R.drawable.kazakhstan);
		LANG_FLAGS.put("km", R.drawable.cambodja);
		LANG_FLAGS.put("ko", R.drawable.south_korea);
		LANG_FLAGS.put("ky", R.drawable.kyrgyzstan);
		LANG_FLAGS.put("lb", R.drawable.luxembourg);
		LANG_FLAGS.put("lo", R.drawable.laos);
		LANG_FLAGS.put("lt", R.drawable.lithuania);
		LANG_FLAGS.put("lv", R.drawable.latvia);
		LANG_FLAGS.put("mn", R.drawable.mongolia);
		LANG_FLAGS.put("mi", R.drawable.new_zealand);
		LANG_FLAGS.put("ms", R.drawable.malaysia);
		LANG_FLAGS.put("my", R.drawable.burma);
		LANG_FLAGS.put("nb", R.drawable.norway);
		LANG_FLAGS.put("ne", R.drawable.nepal);
		LANG_FLAGS.put("nl", R.drawable.netherlands);
		LANG_FLAGS.put("no", R.drawable.norway);
		LANG_FLAGS.put("pl", R.drawable.poland);
		LANG_FLAGS.put("pt", R.drawable.portugal);
		LANG_FLAGS.put("ro", R.drawable.romania);
		LANG_FLAGS.put("ru", R.drawable.russian);
		LANG_FLAGS.put("sa", R.drawable.india);
		LANG_FLAGS.put("sk", R.drawable.slovakia);
		LANG_FLAGS.put("sl", R.drawable.slovenia);
		LANG_FLAGS.put("sq", R.drawable.albania);
		LANG_FLAGS.put("sr", R.drawable.serbia);
		LANG_FLAGS.put("st", R.drawable.south_africa);
		LANG_FLAGS.put("sv", R.drawable.sweden);
		LANG_FLAGS.put("tg", R.drawable.tajikistan);
		LANG_FLAGS.put("th", R.drawable.thailand);
		LANG_FLAGS.put("tk", R.drawable.turkmenistan);
		LANG_FLAGS.put("tr", R.drawable.turkey);
		LANG_FLAGS.put("uk", R.drawable.ukraine);
		LANG_FLAGS.put("uz", R.drawable.uzbekistan);
		LANG_FLAGS.put("vi", R.drawable.vietnam);
		LANG_FLAGS.put("zh", R.drawable.china);
	}
}
