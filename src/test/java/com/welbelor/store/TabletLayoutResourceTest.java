package com.welbelor.store;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welbelor.marketplace.app.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** MainActivity locks phones to portrait and leaves tablets free by this flag. */
@RunWith(RobolectricTestRunner.class)
public class TabletLayoutResourceTest {
    /** Each test's Application starts the locator again, as a new process would. */
    @After
    public void stopLocator() {
        unnamed.ServiceLocator.stop();
    }

    @Test
    public void phonesUseThePhoneLayout() {
        assertFalse(RuntimeEnvironment.getApplication().getResources().getBoolean(R.bool.onside_is_tablet_layout));
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletsUseTheTabletLayout() {
        assertTrue(RuntimeEnvironment.getApplication().getResources().getBoolean(R.bool.onside_is_tablet_layout));
    }
}
