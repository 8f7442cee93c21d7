// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads: 23.6.0 is not served, 25.5.0 lacks
// its play-services-ads-api, 19.0.1 lacks this API). There is no ad network here: nothing loads.
// The activity full-screen ads show in; nothing starts it here.
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
