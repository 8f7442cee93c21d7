/*
 * Dialog button handler that opens a store link and then shuts the app down. When the URL is
 * non-empty, it builds a VIEW intent in a new task, pins it to the Play Store app if that package
 * is among the installed packages, and starts it; if no activity handles it, the error is only
 * logged. Whatever happens with the link, it then clears app state through AppCleaner and kills
 * its own process.
 */
package app.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Process;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StoreLinkClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final String url;

    public StoreLinkClickListener(Activity activity, String url) {
        this.url = url;
        this.activity = activity;
    }

    @Override 
    public final void onClick(DialogInterface dialogInterface, int which) {
        Context context = this.activity;
        String url = this.url;
        // With a null or empty URL, nothing is opened and the shutdown below still runs.
        if (url != null && !TextUtils.isEmpty(url)) {
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                intent.setFlags(268435456);
                try {
                    boolean hasPlayStore = false;
                    // Errors in the package lookup are caught on their own, so the intent still
                    // launches without a pinned package.
                    List<PackageInfo> installedPackages = context.getPackageManager().getInstalledPackages(8192);
                    Intrinsics.checkNotNullExpressionValue(installedPackages, "getInstalledPackages(...)");
                    if (installedPackages.size() > 0) {
                        Iterator it = installedPackages.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            PackageInfo packageInfo = (PackageInfo) it.next();
                            // The scan stops at the first package named com.android.vending.
                            if (!TextUtils.isEmpty(packageInfo.packageName) && "com.android.vending".equals(packageInfo.packageName)) {
                                hasPlayStore = true;
                                break;
                            }
                        }
                    }
                    if (hasPlayStore) {
                        intent.setPackage("com.android.vending");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // ActivityNotFoundException is caught below, so the shutdown steps always follow.
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
        String appPackageName = AppUtils2.appPackageName;
        AppCleaner.clearAll();
        // The process is killed and System.exit follows, so no code after the dialog click runs.
        Process.killProcess(Process.myPid());
        System.exit(0);
    }
}
