// Stand-in for the Fragmentation 1.x library (me.yokeyword, not served by any registry):
// an AppCompatActivity that holds the root page and handles back: the shown pages (children first)
// get onBackPressedSupport, then the back stack pops, and with only the root left the activity finishes.
package me.yokeyword.fragmentation;

import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity {

    /** Puts the first page in the container (it is not on the back stack). */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        SupportHelper.loadRoot(getSupportFragmentManager(), containerId, toFragment);
    }

    public ISupportFragment getTopFragment() {
        return SupportHelper.getTopFragment(getSupportFragmentManager());
    }

    @Override
    public void onBackPressed() {
        if (!SupportHelper.dispatchBackPressed(getSupportFragmentManager(), false)) {
            onBackPressedSupport();
        }
    }

    /** Back press that no page consumed: pop a page, or finish when only the root is left. */
    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            SupportHelper.pop(getSupportFragmentManager());
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }
}
