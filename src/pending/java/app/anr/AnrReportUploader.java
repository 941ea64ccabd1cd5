/*
 * Collects ANR report files from the instrument cache folder and turns each into a report through
 * BrandCard.fromFile. It keeps only the valid reports, sorts them with ReportComparator and sends
 * the leading ones as a JSON array under "anr_reports". An AnrReportCallback with id 0 deletes the
 * files once the server confirms success. Every throwable along the way is logged to CrashGuard
 * instead of being thrown.
 */
package app.anr;

import comparators.ReportComparator;

import app.instrument.InstrumentUtils;
import app.receiver.AnrSettings;
import app.receiver.ReportFileFilter;

import crashguard.CrashGuard;
import reports.AnrReport;

import cards.BrandCard;
import collect.CollectionUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ranges.IntProgressionIterator;

import org.json.JSONArray;

public abstract class AnrReportUploader {

    public static final AtomicBoolean sending = new AtomicBoolean(false);

    public static final void upload() {
        File[] fileArrListFiles;
        // Nothing runs when CrashGuard has disabled this class or when AnrSettings reports ANR
        // reporting as disabled.
        if (CrashGuard.isDisabled(AnrReportUploader.class)) {
            return;
        }
        try {
            if (AnrSettings.isDisabled()) {
                return;
            }
            File cacheFolder = InstrumentUtils.getCacheFolder();
            // A missing cache folder and a null result from listFiles both become an empty array,
            // so the later steps see no reports and an empty JSON array is still sent.
            if (cacheFolder == null) {
                fileArrListFiles = new File[0];
            } else {
                // Only files that the report filter accepts are read.
                fileArrListFiles = cacheFolder.listFiles(new ReportFileFilter(2));
                if (fileArrListFiles == null) {
                    fileArrListFiles = new File[0];
                }
            }
            ArrayList arrayList = new ArrayList(fileArrListFiles.length);
            for (File file : fileArrListFiles) {
                arrayList.add(BrandCard.fromFile(file));
            }
            ArrayList arrayList2 = new ArrayList();
            for (Object obj : arrayList) {
                // Invalid reports are dropped here; they never reach the callback, so their files
                // are not deleted by it.
                if (((AnrReport) obj).isValid()) {
                    arrayList2.add(obj);
                }
            }
            // ReportComparator sets the order, and the entries at the front of the sorted list are
            // the ones sent.
            List listSortedWith = CollectionUtils2.sortedWith(new ReportComparator(4), arrayList2);
            JSONArray jSONArray = new JSONArray();
            // at most the first five reports are sent
            IntProgressionIterator it = kotlin.ranges.a_2.X(0, Math.min(listSortedWith.size(), 5)).iterator();
            // With 8 valid reports the bound is min(8, 5) = 5 and positions 0 to 4 are added; with
            // 3 reports the bound is 3.
            while (it.c) {
                jSONArray.put(listSortedWith.get(it.a()));
            }
            // The callback receives the whole sorted list, and id 0 selects its CrashGuard-guarded
            // path.
            InstrumentUtils.sendInstruments("anr_reports", jSONArray, new AnrReportCallback(0, listSortedWith));
        } catch (Throwable th) {
            CrashGuard.logError(th, AnrReportUploader.class);
        }
    }
}
