package org.norsaza.android.apptracker;

/**
 * The thread to fetch the supported language
 * 
 */
final class LanguageFetchThread extends Thread {

    final AppTrackerSettings settings;

    /**
     * Constructor
     * 
     * @param settings
     *            The AppTrackerSettings
     * @param threadName
     *            The thread name
     */
    LanguageFetchThread(final AppTrackerSettings settings, final String threadName) {
        super(threadName);
        this.settings = settings;
    }

    /**
     * Both outcomes use code 0; SettingsHandler tells them apart by the payload's type.
     */
    @Override
    public final void run() {
        try {
            final String[] languages = SettingsUtils.fetchSupportedLanguages();
            this.settings.handler.sendMessage(this.settings.handler.obtainMessage(
                    0, languages));
        } catch (Exception e) {
            // The exception itself is sent so the handler can log it and show its message.
            this.settings.handler.sendMessage(this.settings.handler.obtainMessage(
                    0, e));
        }
    }
}
