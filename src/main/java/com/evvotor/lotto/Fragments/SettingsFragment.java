/*
 * Builds the settings screen from two preference XML files and ties notification topic switches to
 * Firebase Cloud Messaging topics and to consent state from AdHelper. Each key in
 * Config.onesignal_tag_map gets a switch listener that refuses a change until EU consent is
 * settled and notifications are allowed. It then subscribes or unsubscribes the topic named after
 * that key and reverts the switch if the request fails. The eu_consent switch turns tracking and
 * all topic switches on or off together; other entries open the consent form or web pages. Topic
 * switches start disabled when notifications are off or consent is missing.
 */
package com.evvotor.lotto.Fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import com.google.firebase.messaging.FirebaseMessaging;
import com.evvotor.lotto.App;
import com.evvotor.lotto.MainActivity;
import com.evvotor.lotto.R;
import com.evvotor.lotto.utils.AdHelper;
import com.evvotor.lotto.utils.Config;

import java.util.Map;

/**
 * Preference fragment
 */
public class SettingsFragment extends PreferenceFragmentCompat {


    /**
     * Unsubscribes from the specified topic.
     *
     * @param topic the topic to unsubscribe
     */
    private static void unsubscribe(String topic, SwitchPreferenceCompat pref) {
        // A null topic is ignored: no request is sent and the switch stays as it is.
        if(topic == null){
            return;
        }

        //Prepare topic
        String full_topic = "app.nationallotto.fl_" + topic;

        // The request is asynchronous; by the time the listener runs, the change listener has
        // already returned true and the switch shows off.
        FirebaseMessaging.getInstance().unsubscribeFromTopic(full_topic)
            .addOnCompleteListener(task -> {
                if(task.isSuccessful()) {
                    Log.d("FCM", "Unsubscribed from topic: " + topic);
                } else {
                    Log.e("FCM", "Failed to unsubscribe from topic: " + topic, task.getException());
                    if(pref != null) {
                        // On failure the switch is set back to checked, undoing the user's change.
                        pref.setChecked(true);
                    }
                }
            });
    }

    /**
     * Subscribes to the specified topic.
     *
     * @param topic the topic to subscribe
     */
    private static void subscribe(String topic, SwitchPreferenceCompat pref) {
        if(topic == null){
            return;
        }
        String full_topic = "app.nationallotto.fl_" + topic;

        FirebaseMessaging.getInstance().subscribeToTopic(full_topic)
            .addOnCompleteListener(task -> {
                if(task.isSuccessful()) {
                    Log.d("FCM", "Subscribed to topic: " + topic);
                } else {
                    Log.e("FCM", "Failed to subscribe to topic: " + topic, task.getException());
                    if(pref != null) {
                        // On failure the switch is set back to unchecked, undoing the user's
                        // change.
                        pref.setChecked(false);
                    }
                }
        });
    }

    private void setSettingsStatus(boolean enabled, String key){
        // Keys not found in the loaded XML give null and are skipped.
        SwitchPreferenceCompat topicSwitch = findPreference(key);
        if(topicSwitch != null) {
            topicSwitch.setEnabled(enabled);
        }
    }

    private void setSettingsChecked(boolean checked, String key){
        SwitchPreferenceCompat topicSwitch = findPreference(key);
        if(topicSwitch != null)
            topicSwitch.setChecked(checked);
    }

    private void setSettingsListener(String key, AdHelper adHelper){
        SwitchPreferenceCompat preference = findPreference(key);

        if(preference != null) {
            // Each mapped switch is made visible here, so keys in the XML but not in the map keep
            // their XML visibility.
            preference.setVisible(true);
            preference.setOnPreferenceChangeListener((preference1, newValue) -> {

                // Without consent, if whether it is needed is unknown (null) or true, the consent
                // flow starts and the change is refused; returning false keeps the old value.
                // Consent known to be not needed lets the change go on.
                if (! adHelper.get_eu_consent()){
                    if (adHelper.get_eu_consent_needed() == null || adHelper.get_eu_consent_needed()) {
                        adHelper.runOnConsentNeeded();
                        return false;
                    }
                }

                // Without notification permission the request is started and the change refused,
                // so the user must toggle again after granting it.
                if (! notificationEnabled()){
                    adHelper.requestNotificationsPermission();
                    return false;
                }

                if(newValue.equals(false)) {
                    unsubscribe(key, preference);
                } else {
                    subscribe(key, preference);
                }
                // Returning true lets the switch take its new value at once, before the messaging
                // service answers.
                return true;
            });
        }
    }

    private boolean notificationEnabled(){
        // Stays false if NotificationManagerCompat throws, so an error counts as notifications
        // disabled.
        boolean enabled = false;

        try{
            NotificationManagerCompat manager = NotificationManagerCompat.from(getContext());
            enabled = manager.areNotificationsEnabled();
        } catch (Exception ex){
            Log.e("INFO", "Notifications enabled: " + ex);
        }

        Log.e("INFO", "Notifications enabled: " + enabled);
        return enabled;
    }

    @Override
    public void onCreatePreferences(Bundle bundle, String s) {

        AdHelper adHelper = App.get_helper();
        MainActivity activity = (MainActivity) getActivity();

        //User preferences
        setPreferencesFromResource(R.xml.notifications , s);
        addPreferencesFromResource(R.xml.consent);

        // Only the map's keys are used here; its Boolean values are not read.
        Map<String, Boolean> map_prefs = Config.onesignal_tag_map;
        for (Map.Entry<String, Boolean> pref: map_prefs.entrySet()){
            setSettingsListener(pref.getKey(), adHelper);
        }

        // The eu_consent switch is set from the stored consent each time the screen is built.
        setSettingsChecked(adHelper.get_eu_consent(), "eu_consent");
        Preference eu_consent = findPreference("eu_consent");
        // This key and the ones below must exist in the loaded XML, since each result is used
        // without a null check.
        eu_consent.setOnPreferenceChangeListener((preference, newValue) -> {

            // Granting consent enables tracking and every topic switch, then logs the grant;
            // refusing does the reverse.
            if(newValue.equals(true)){
                adHelper.enableTracking();

                for (Map.Entry<String, Boolean> pref: map_prefs.entrySet()){
                    setSettingsStatus(true, pref.getKey());
                }
                adHelper.firebase_log_event("eu_consent", "granted", "true");
            }
            else{
                adHelper.disableTracking();

                for (Map.Entry<String, Boolean> pref: map_prefs.entrySet()){
                    setSettingsStatus(false, pref.getKey());
                }
                adHelper.firebase_log_event("eu_consent", "granted", "false");
            }

            return true;
        });

        Preference eu_consent_form = findPreference("eu_consent_form");
        eu_consent_form.setOnPreferenceClickListener(preference -> {
            adHelper.displayConsentForm();
            return true;
        });

        Preference privacy_policy = findPreference("eu_consent_privacy_policy");
        privacy_policy.setOnPreferenceClickListener(preference -> {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.privacy_policy_url))));
            return true;
        });

        Preference disclaimer = findPreference("disclaimer");
        disclaimer.setOnPreferenceClickListener(preference -> {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.terms_url))));
            return true;
        });

        Preference terms_conditions = findPreference("eu_consent_terms_conditions");
        terms_conditions.setOnPreferenceClickListener(preference -> {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.terms_url))));
            return true;
        });

        // This runs after the listeners are attached; switches are disabled, not unchecked, so
        // their stored values are kept.
        if (! notificationEnabled() || ! adHelper.get_eu_consent()){
            //Set to Disabled
            for (Map.Entry<String, Boolean> pref: map_prefs.entrySet()){
                setSettingsStatus(false, pref.getKey());
            }
        }

        // Clears the activity's loading state once the preferences are built.
        if (activity != null)
            activity.setLoading(false);
    }
}
