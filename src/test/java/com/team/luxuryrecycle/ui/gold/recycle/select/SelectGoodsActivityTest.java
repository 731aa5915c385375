/*
 * Two Robolectric checks. The select-goods screen shows its title and its back arrow finishes it,
 * and the shared ViewModelFactory can build a view model declared as a public static nested class.
 */
package com.team.luxuryrecycle.ui.gold.recycle.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.TextView;

import com.melmevio.lib_common.base.BaseViewModel;
import com.melmevio.lib_common.base.ViewModelFactory;
import com.team.luxuryrecycle.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SelectGoodsActivityTest {

    /** The screen opens with its title; the back arrow closes it. */
    @Test
    public void opensAndBackCloses() {
        SelectGoodsActivity activity = Robolectric.buildActivity(SelectGoodsActivity.class).setup().get();
        assertEquals("选择物品", ((TextView) activity.findViewById(R.id.tv_title_ctb)).getText().toString());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.iv_left_ctb).performClick();
        // Idling lets anything the back click posts run before isFinishing is read.
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    /**
     * The nested view model has a public constructor that takes only an Application, which is the
     * shape the factory is asked to build here.
     */
    public static class NestedViewModel extends BaseViewModel {
        public NestedViewModel(Application application) {
            super(application);
        }
    }

    /** The factory that builds a screen's own view model also builds one declared as a nested class. */
    @Test
    public void baseFactoryBuildsANestedViewModel() {
        // The factory is fetched with the Robolectric application, the same object a screen would
        // pass.
        Application app = RuntimeEnvironment.getApplication();
        // Only the type of the result is checked, so any instance of the requested class passes.
        assertTrue(ViewModelFactory.getInstance(app).create(NestedViewModel.class) instanceof NestedViewModel);
    }
}
