// Stand-in for the deep-link SDK's BranchUniversalObject (not served here): the app only receives it; no members needed.
package io.branch.indexing;

public class BranchUniversalObject {
}
