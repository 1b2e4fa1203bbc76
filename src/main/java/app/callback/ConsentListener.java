/*
 * Callback for a change in consent, flagged as full or not.
 */
package app.callback;

public interface ConsentListener {

	void onConsentChanged(boolean fullConsent);

}
