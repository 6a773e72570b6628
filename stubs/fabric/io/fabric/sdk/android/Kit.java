// Stand-in for the crash/analytics SDK's Kit base type (not served here): what Fabric.Builder.kits() takes.
package io.fabric.sdk.android;

public abstract class Kit {
}
