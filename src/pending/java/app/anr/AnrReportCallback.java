/*
 * Handles the server reply to an ANR report upload. When the response has no error and its JSON
 * has success set to true, it deletes the file of each report in the list it was given. Id 0 does
 * this only while CrashGuard has not disabled AnrReportUploader, and it logs unexpected throwables
 * to CrashGuard. Other ids run the same deletion without those guards. AnrReportUploader creates
 * it with id 0 and the sorted report list.
 */
package app.anr;

import app.instrument.InstrumentUtils;

import crashguard.CrashGuard;
import reports.AnrReport;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import requests.RequestCallback;
import requests.RequestResponse;

public final class AnrReportCallback implements RequestCallback {

    public final int id;
    public final List reports;

    public AnrReportCallback(int id, List list) {
        this.id = id;
        this.reports = list;
    }

    @Override // requests.RequestCallback
    public final void onCompleted(RequestResponse response) {
        List reportsCopy;
        switch (this.id) {
            case 0:
                reportsCopy = this.reports;
                if (!CrashGuard.isDisabled(AnrReportUploader.class)) {
                    try {
                        // On a transport error nothing is deleted, so the files stay in the cache
                        // folder and the next upload lists them again.
                        if (response.error == null) {
                            JSONObject jSONObject = response.json;
                            // getBoolean throws JSONException when "success" is missing or is not
                            // a boolean; this happens before any file is deleted.
                            if (jSONObject != null && jSONObject.getBoolean("success")) {
                                Iterator it = reportsCopy.iterator();
                                while (it.hasNext()) {
                                    InstrumentUtils.deleteFile(((AnrReport) it.next()).file);
                                }
                            }
                        }
                    } catch (JSONException unused) {
                        // A malformed reply is dropped without logging, and every report file is
                        // kept.
                        return;
                    } catch (Throwable th) {
                        // Any other throwable, including one from deleteFile, goes to CrashGuard
                        // tagged with the uploader class, so it does not leave the callback.
                        CrashGuard.logError(th, AnrReportUploader.class);
                        return;
                    }
                }
                break;
            // Unlike id 0, this branch ignores CrashGuard's disabled state, and throwables other
            // than JSONException pass out to the caller.
            default:
                reportsCopy = this.reports;
                try {
                    if (response.error == null) {
                        JSONObject jSONObject2 = response.json;
                        if (jSONObject2 != null && jSONObject2.getBoolean("success")) {
                            Iterator it2 = reportsCopy.iterator();
                            while (it2.hasNext()) {
                                InstrumentUtils.deleteFile(((AnrReport) it2.next()).file);
                            }
                        }
                    }
                } catch (JSONException unused2) {
                    break;
                }
                break;
        }
    }
}
