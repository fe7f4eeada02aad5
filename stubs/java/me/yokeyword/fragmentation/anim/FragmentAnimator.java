// Stand-in for the Fragmentation 1.x library (me.yokeyword, not served by any registry):
// a fragment's transition animations. This stand-in plays none, so it holds no animation resources.
package me.yokeyword.fragmentation.anim;

public class FragmentAnimator {
    public FragmentAnimator() {
    }
}
