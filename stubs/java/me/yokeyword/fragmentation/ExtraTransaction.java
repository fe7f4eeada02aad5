// Stand-in for the Fragmentation 1.x library (me.yokeyword, not served by any registry):
// a start with extra options. Custom animations are accepted and not played.
package me.yokeyword.fragmentation;

public class ExtraTransaction {
    private final SupportFragment mFrom;

    ExtraTransaction(SupportFragment from) {
        mFrom = from;
    }

    public ExtraTransaction setCustomAnimations(int targetFragmentEnter, int currentFragmentPopExit,
            int currentFragmentPopEnter, int targetFragmentExit) {
        return this;
    }

    /** Like start, but the current top page stays shown under the new one. */
    public void startDontHideSelf(ISupportFragment toFragment) {
        mFrom.startInternal(toFragment, false);
    }
}
