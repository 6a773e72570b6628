// Stand-in for the deep-link SDK's LinkProperties (not served here): the app only receives it; no members needed.
package io.branch.referral.util;

public class LinkProperties {
}
