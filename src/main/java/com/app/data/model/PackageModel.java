package com.app.data.model;

import android.text.TextUtils;

import com.app.data.repository.database.model.BranoDexModel;

/**
 * A video package as the package server returns it for a scanned code. The same four values are
 * stored in the prefs (AppSharedPrefStorage.savePackage) and in a vid_packages row.
 */
public class PackageModel {
    private String uri;
    private String apiKey;
    private String sha1;
    private int versionCode;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getSha1() {
        return sha1;
    }

    public void setSha1(String sha1) {
        this.sha1 = sha1;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    /**
     * The same rule as AppSharedPrefStorage.isConfigured: every string non-empty and a version
     * code above zero.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(uri) && !TextUtils.isEmpty(apiKey) && !TextUtils.isEmpty(sha1) && versionCode > 0;
    }

    /**
     * A vid_packages row with these values; the caller sets its barcode id.
     */
    public BranoDexModel convertToVidPkg() {
        return new BranoDexModel(0L, 0L, uri, apiKey, sha1, versionCode);
    }
}
