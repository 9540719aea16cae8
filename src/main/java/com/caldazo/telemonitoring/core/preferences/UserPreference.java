/*
 * Every setter writes with commit, so the change is written before the call returns. A null
 * Integer is stored by removing its key, and lists are kept as Gson JSON strings read back through
 * type tokens. Plain ints and booleans read as 0 or false when never written, and clear empties
 * the whole file at once.
 */
package com.caldazo.telemonitoring.core.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.caldazo.telemonitoring.models.Patient;
import com.caldazo.telemonitoring.models.PatientService;
import com.caldazo.telemonitoring.utils.SharedPreferencesKeys;
import com.caldazo.telemonitoring.utils.SharedPreferencesName;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user's data in the "prefs_user" file. Java getters and setters, so callers may use
 * both the property and the getX()/setX() forms.
 */
public class UserPreference {

    private final SharedPreferences sharedPref;

    public UserPreference(Context context) {
        sharedPref = context.getSharedPreferences(SharedPreferencesName.USER, Context.MODE_PRIVATE);
    }

    private String getString(String key) {
        // Null when the key was never written.
        return sharedPref.getString(key, null);
    }

    private void putString(String key, String value) {
        // commit returns only after the write, on the calling thread.
        sharedPref.edit().putString(key, value).commit();
    }

    private Integer getInteger(String key) {
        // contains distinguishes a missing key from a stored 0: no key gives null, and a stored 0
        // gives 0.
        return sharedPref.contains(key) ? sharedPref.getInt(key, 0) : null;
    }

    private void putInteger(String key, Integer value) {
        if (value == null) {
            // Null removes the key, so getInteger returns null again rather than 0.
            sharedPref.edit().remove(key).commit();
        } else {
            sharedPref.edit().putInt(key, value).commit();
        }
    }

    private <T> List<T> getList(String key, TypeToken<ArrayList<T>> type) {
        // A missing key reads as "[]", which is an empty list; a stored JSON null, such as
        // setPatients(null) writes, parses to null and also becomes an empty list. The type token
        // carries the element type that erasure would otherwise lose, so Gson builds real Patient
        // or PatientService objects.
        List<T> list = new Gson().fromJson(sharedPref.getString(key, "[]"), type.getType());
        return list != null ? list : new ArrayList<>();
    }

    public String getAccessToken() {
        return getString(SharedPreferencesKeys.ACCESS_TOKEN);
    }

    public void setToken(String access, String refresh) {
        // Both tokens go into one edit and one commit, so they always change together.
        sharedPref.edit()
                .putString(SharedPreferencesKeys.ACCESS_TOKEN, access)
                .putString(SharedPreferencesKeys.REFRESH_TOKEN, refresh)
                .commit();
    }

    public Integer getUserId() {
        return getInteger(SharedPreferencesKeys.USERID);
    }

    public void setUserId(Integer userId) {
        putInteger(SharedPreferencesKeys.USERID, userId);
    }

    public String getUsername() {
        return getString(SharedPreferencesKeys.USERNAME);
    }

    public void setUsername(String username) {
        putString(SharedPreferencesKeys.USERNAME, username);
    }

    public String getFullName() {
        return getString(SharedPreferencesKeys.NAME);
    }

    public void setFullName(String fullName) {
        putString(SharedPreferencesKeys.NAME, fullName);
    }

    public String getEmail() {
        return getString(SharedPreferencesKeys.EMAIL);
    }

    public void setEmail(String email) {
        putString(SharedPreferencesKeys.EMAIL, email);
    }

    public String getRole() {
        return getString(SharedPreferencesKeys.ROLE);
    }

    public void setRole(String role) {
        putString(SharedPreferencesKeys.ROLE, role);
    }

    public String getMobilePhoneNo() {
        return getString(SharedPreferencesKeys.MOBILEPHONENO);
    }

    public void setMobilePhoneNo(String mobilePhoneNo) {
        putString(SharedPreferencesKeys.MOBILEPHONENO, mobilePhoneNo);
    }

    public String getTelephoneCountryCode() {
        return getString(SharedPreferencesKeys.TELEPHONECOUNTRYCODE);
    }

    public void setTelephoneCountryCode(String telephoneCountryCode) {
        putString(SharedPreferencesKeys.TELEPHONECOUNTRYCODE, telephoneCountryCode);
    }

    /** The main patient of the signed-in user. */
    public Integer getPatientId() {
        return getInteger(SharedPreferencesKeys.PATIENTID);
    }

    public int getPatientId(int defaultValue) {
        // Uses the same key as getPatientId(); defaultValue is returned when the key is missing.
        return sharedPref.getInt(SharedPreferencesKeys.PATIENTID, defaultValue);
    }

    public void setPatientId(Integer patientId) {
        putInteger(SharedPreferencesKeys.PATIENTID, patientId);
    }

    /** The patient whose data is shown; 0 when none is chosen. */
    public int getViewPatientId() {
        return sharedPref.getInt("view_patientid", 0);
    }

    public void setViewPatientId(int viewPatientId) {
        sharedPref.edit().putInt("view_patientid", viewPatientId).commit();
    }

    public List<Patient> getPatients() {
        // Stored as one JSON string, so changing a single patient means saving the whole list
        // again through setPatients.
        return getList("patients", new TypeToken<ArrayList<Patient>>() {});
    }

    public void setPatients(List<Patient> patients) {
        putString("patients", new Gson().toJson(patients));
    }

    public List<PatientService> getPatientServices() {
        return getList("patient_services", new TypeToken<ArrayList<PatientService>>() {});
    }

    public void setPatientServices(List<PatientService> patientServices) {
        putString("patient_services", new Gson().toJson(patientServices));
    }

    public String getPasswordHash() {
        return getString(SharedPreferencesKeys.PASSWAORD_HASH);
    }

    public void setPasswordHash(String passwordHash) {
        putString(SharedPreferencesKeys.PASSWAORD_HASH, passwordHash);
    }

    public String getPasswordSalt() {
        return getString(SharedPreferencesKeys.PASSWORD_SALT);
    }

    public void setPasswordSalt(String passwordSalt) {
        putString(SharedPreferencesKeys.PASSWORD_SALT, passwordSalt);
    }

    public boolean getEnableFingerprint() {
        // False until it is enabled.
        return sharedPref.getBoolean(SharedPreferencesKeys.ENABLE_FINGERPRINT, false);
    }

    public void setEnableFingerprint(boolean enableFingerprint) {
        sharedPref.edit().putBoolean(SharedPreferencesKeys.ENABLE_FINGERPRINT, enableFingerprint).commit();
    }

    public List<PatientService> getDontShowServiceExpiredList() {
        return getList(SharedPreferencesKeys.SERVICE_EXPIRED_LIST, new TypeToken<ArrayList<PatientService>>() {});
    }

    public void setDontShowServiceExpiredList(List<PatientService> list) {
        putString(SharedPreferencesKeys.SERVICE_EXPIRED_LIST, new Gson().toJson(list));
    }

    public List<PatientService> getDontShowServiceWillExpireList() {
        return getList(SharedPreferencesKeys.SERVICE_WILL_EXPIRE_LIST, new TypeToken<ArrayList<PatientService>>() {});
    }

    public void setDontShowServiceWillExpireList(List<PatientService> list) {
        putString(SharedPreferencesKeys.SERVICE_WILL_EXPIRE_LIST, new Gson().toJson(list));
    }

    public void clear() {
        // Removes every key in this file in one commit, including the tokens, the viewed patient
        // and the stored lists.
        sharedPref.edit().clear().commit();
    }
}
