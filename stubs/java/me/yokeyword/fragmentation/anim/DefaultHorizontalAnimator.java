// Stand-in for the Fragmentation 1.x library (me.yokeyword, not served by any registry):
// the horizontal slide animator; the library's own slide resources are not part of this build.
package me.yokeyword.fragmentation.anim;

public class DefaultHorizontalAnimator extends FragmentAnimator {
    public DefaultHorizontalAnimator() {
    }
}
