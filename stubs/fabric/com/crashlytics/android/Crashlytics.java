// Stand-in for the crash-reporting kit Crashlytics (not served here): only registered with Fabric; reports nothing.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
